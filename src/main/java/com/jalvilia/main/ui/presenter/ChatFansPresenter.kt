package com.jalvilia.main.ui.presenter

import cn.meldaTec.lib.mvp.impl.FgPresenter
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.fragment.ChatFansFragment
import com.jalvilia.main.ui.model.ChatFansModel
import com.jalvilia.uedata.net.IUEService

/**
 * 粉丝页逻辑层
 *
 */
class ChatFansPresenter : FgPresenter<IUEService, ChatFansModel, MainActivity, ChatFansFragment>(){
}
