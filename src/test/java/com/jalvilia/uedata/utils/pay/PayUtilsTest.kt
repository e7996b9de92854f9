/*
 * Checks that a call to PayUtils.onAliPay in this environment ends with an EventMessage whose code
 * is payError on the default EventBus. The test instance is itself the subscriber: the handler
 * stores the event and counts down the latch. The test waits up to five seconds before reading the
 * code. Unregistering in finally takes the instance off the bus even when an assertion fails.
 */
package com.jalvilia.uedata.utils.pay

import android.app.Activity

import cn.meldaTec.lib.bean.EventMessage

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PayUtilsTest {
    /**
     * A single count, so the first EventMessage delivered releases the wait.
     */
    private val answered = CountDownLatch(1)
    private var answer: EventMessage<*>? = null

    @Subscribe
    fun onPayResult(event: EventMessage<*>) {
        answer = event
        answered.countDown()
    }

    @Test
    fun anUnpaidAlipayOrderPostsPayError() {
        EventBus.getDefault().register(this)
        try {
            PayUtils.onAliPay("order=1", Robolectric.buildActivity(Activity::class.java).get())
            assertTrue(answered.await(5, TimeUnit.SECONDS))
            assertEquals("payError", answer!!.code)
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }
}
