package com.jalvilia.main.ui.model

import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.net.IUEService

/**
 * 启动页
 */
class WelcomeModel : Model<IUEService>() {

}
