package com.jalvilia.chat.ui.model

import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.net.IUEService

/**
 * <pre>
 *     包        名 ：com.jalvilia.chat.ui.model
 *     功能描述 ：群公告界面
 * </pre>
 */
class GroupNoticeModel : Model<IUEService>() {
}
