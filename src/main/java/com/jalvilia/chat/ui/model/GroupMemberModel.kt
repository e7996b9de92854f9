package com.jalvilia.chat.ui.model

import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.net.IUEService

/**
 * <pre>
 *     包        名 ：com.jalvilia.chat.ui.model
 *     功能描述 ：群成员界面Model
 * </pre>
 */
class GroupMemberModel : Model<IUEService>() {
}
