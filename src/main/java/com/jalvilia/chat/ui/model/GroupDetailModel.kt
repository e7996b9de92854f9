package com.jalvilia.chat.ui.model

import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.net.IUEService

/**
 * <pre>
 *     包        名 ：com.jalvilia.chat.ui.model
 *     功能描述 ：群聊详情Model
 * </pre>
 */
class GroupDetailModel : Model<IUEService>() {

}
