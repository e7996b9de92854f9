package com.jalvilia.main.ui.presenter

import cn.meldaTec.lib.mvp.impl.FgPresenter
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.fragment.ChatTalkFragment
import com.jalvilia.main.ui.model.ChatTalkModel
import com.jalvilia.uedata.net.IUEService

/**
 * 聊天页逻辑层
 *
 */
class ChatTalkPresenter : FgPresenter<IUEService, ChatTalkModel, MainActivity, ChatTalkFragment>(){
}
