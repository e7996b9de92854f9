package com.jalvilia.main.ui.presenter

import cn.meldaTec.lib.mvp.impl.FgPresenter
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.fragment.HomeChatFragment
import com.jalvilia.main.ui.model.HomeChatModel
import com.jalvilia.uedata.net.IUEService

/**
 * 聊天首页逻辑层
 *
 */
class HomeChatPresenter : FgPresenter<IUEService, HomeChatModel, MainActivity, HomeChatFragment>(){
}
