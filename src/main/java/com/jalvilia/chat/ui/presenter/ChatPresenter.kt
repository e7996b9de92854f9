/*
 * Binds the base Presenter to IUEService, ChatModel and ChatActivity without adding behavior.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.chat.ui.activity.ChatActivity
import com.jalvilia.chat.ui.model.ChatModel
import com.jalvilia.uedata.net.IUEService

class ChatPresenter : Presenter<IUEService,ChatModel, ChatActivity>() {
}
