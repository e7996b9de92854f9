package com.jalvilia.mine.ui.bean

/**
 * One of the preset recharge amounts, in yuan.
 */
class RechargePriceBean(var price: Float)
