/*
 * Binds the base Presenter to IUEService, GroupMemberModel and GroupMemberActivity, and adds no
 * behavior of its own.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.chat.ui.activity.GroupMemberActivity
import com.jalvilia.chat.ui.model.GroupMemberModel
import com.jalvilia.uedata.net.IUEService

class GroupMemberPresenter : Presenter<IUEService,GroupMemberModel,GroupMemberActivity>(){

}
