package com.jalvilia.main.ui.presenter

import cn.meldaTec.lib.mvp.impl.FgPresenter
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.fragment.ChatFollowFragment
import com.jalvilia.main.ui.model.ChatFollowModel
import com.jalvilia.uedata.net.IUEService

/**
 * 关注页逻辑层
 *
 */
class ChatFollowPresenter : FgPresenter<IUEService, ChatFollowModel, MainActivity, ChatFollowFragment>(){
}
