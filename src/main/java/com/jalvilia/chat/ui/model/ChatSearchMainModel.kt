/*
 * Adds no members to the base Model and only binds it to IUEService.
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.net.IUEService

class ChatSearchMainModel : Model<IUEService>(){
}
