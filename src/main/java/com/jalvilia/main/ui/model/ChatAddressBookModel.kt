package com.jalvilia.main.ui.model

import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.net.IUEService

/**
 * 通讯录
 */
class ChatAddressBookModel : Model<IUEService>() {

}
