/*
 * Binds the base Presenter to IUEService, ChatSearchMoreModel and ChatSearchMoreActivity, and adds
 * no behavior of its own.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.chat.ui.activity.ChatSearchMoreActivity
import com.jalvilia.chat.ui.model.ChatSearchMoreModel
import com.jalvilia.uedata.net.IUEService

class ChatSearchMorePresenter : Presenter<IUEService,ChatSearchMoreModel, ChatSearchMoreActivity>() {
}
