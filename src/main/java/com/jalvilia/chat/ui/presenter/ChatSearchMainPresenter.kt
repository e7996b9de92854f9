/*
 * Binds the base Presenter to IUEService, ChatSearchMainModel and ChatSearchMainActivity, and adds
 * no behavior of its own.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.chat.ui.activity.ChatSearchMainActivity
import com.jalvilia.chat.ui.model.ChatSearchMainModel
import com.jalvilia.uedata.net.IUEService

class ChatSearchMainPresenter : Presenter<IUEService,ChatSearchMainModel, ChatSearchMainActivity>() {
}
