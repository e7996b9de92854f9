package com.jalvilia.chat.ui.model

import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.net.IUEService

/**
 * <pre>
 *     包        名 ：com.jalvilia.chat.ui.model
 *     功能描述 ：群成员查找界面Model
 * </pre>
 */
class GroupMemberSearchModel : Model<IUEService>() {
}
