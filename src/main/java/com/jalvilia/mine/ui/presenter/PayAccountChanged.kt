package com.jalvilia.mine.ui.presenter

import cn.meldaTec.lib.IActivity
import org.greenrobot.eventbus.EventBus

/**
 * After a payout account is bound or unbound: the account list shows loading ("bindPayInfoMoment")
 * until the user info asked for with "resetUserInfo" comes back as "bindPayInfo"; this screen closes.
 */
internal fun IActivity.onPayAccountChanged(text: String) {
    showToast(text)
    EventBus.getDefault().post("bindPayInfoMoment")
    EventBus.getDefault().post("resetUserInfo")
    finishAct()
}
