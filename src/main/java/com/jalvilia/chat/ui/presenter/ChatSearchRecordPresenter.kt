/*
 * Binds the base Presenter to IUEService, ChatSearchRecordModel and ChatSearchRecordActivity, and
 * adds no behavior of its own.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.chat.ui.activity.ChatSearchRecordActivity
import com.jalvilia.chat.ui.model.ChatSearchRecordModel
import com.jalvilia.uedata.net.IUEService

class ChatSearchRecordPresenter : Presenter<IUEService,ChatSearchRecordModel, ChatSearchRecordActivity>() {
}
