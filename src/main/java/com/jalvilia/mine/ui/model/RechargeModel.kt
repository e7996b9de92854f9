package com.jalvilia.mine.ui.model

import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.net.IUEService

/**
 * The recharge screen asks the server for nothing: its amounts are preset, and the order is made
 * on the pay way screen.
 */
class RechargeModel : Model<IUEService>()
