package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.chat.ui.activity.GroupMemberDeleteActivity
import com.jalvilia.chat.ui.model.GroupMemberDeleteModel
import com.jalvilia.uedata.net.IUEService

/**
 * <pre>
 *     包        名 ：com.jalvilia.chat.ui.presenter
 *     功能描述 ：删除群聊成员Present
 * </pre>
 */
class GroupMemberDeletePresenter : Presenter<IUEService,GroupMemberDeleteModel, GroupMemberDeleteActivity>() {
}
