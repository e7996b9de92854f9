package com.jalvilia.main.ui.model

import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.net.IUEService

/**
 * 聊天首页
 */
class HomeChatModel : Model<IUEService>() {

}
