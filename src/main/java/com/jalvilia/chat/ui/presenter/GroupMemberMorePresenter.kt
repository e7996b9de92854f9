package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.chat.ui.activity.GroupMemberMoreActivity
import com.jalvilia.chat.ui.model.GroupMemberMoreModel
import com.jalvilia.uedata.net.IUEService

/**
 * <pre>
 *     包        名 ：com.jalvilia.chat.ui.presenter
 *     功能描述 ：更多群成员界面
 * </pre>
 */
class GroupMemberMorePresenter : Presenter<IUEService,GroupMemberMoreModel, GroupMemberMoreActivity>() {
}
