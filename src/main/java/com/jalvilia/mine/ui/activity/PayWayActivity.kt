/*
 * Lets the user pick one of two payment methods for a price passed in by `launch`, then submits
 * the recharge order through the presenter. `isPayState` starts at -1 and becomes `ALI_PAY` or
 * `WE_PAY` through row clicks or checkbox changes, which keep the two boxes opposite. Submit
 * refuses while nothing is chosen. `onCreate` turns on event-bus binding, so `wePayResult`
 * receives payment results on the main thread and forwards them to the presenter.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityPayWayBinding
import com.jalvilia.mine.ui.presenter.PayWayPresenter

import java.text.DecimalFormat

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayWayActivity : NBBaseActivity<ActivityPayWayBinding, PayWayPresenter>(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {


    companion object {
         private const val PRICE = "price"
        /**
         * These codes are passed as the payment type to `payRechargeOrder`.
         */
        private const val ALI_PAY = 1
        private const val WE_PAY = 2

        fun launch(activity: Activity, price: Float) {
            val bundle = Bundle()
            bundle.putFloat(PRICE, price)
            ActivityUtil.onBuild()
                    .setNextActivity(PayWayActivity::class.java)
                    .setCurActivity(activity)
                    .setExtras(bundle)
                    .build()
                    .next()
        }
    }


    private var mPrice: Float = 0f

    /**
     * The pattern keeps exactly two decimals, so a price of 12.5f is shown as "12.50".
     */
    private val DF = DecimalFormat("0.00")

    /**
     * -1 means no method has been chosen yet. This is the value the submit branch checks for.
     */
    private var isPayState = -1

    override fun getRootViewId(): Int {
        return R.layout.activity_pay_way
    }

    override fun init() {
        super.init()
        intent.extras?.apply {
            mPrice = getFloat(PRICE, 0f)
        }

    }

    override fun initView() {

        findViewById<CheckBox>(R.id.payWayAliPayCB).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.payWayWePayCB).setOnCheckedChangeListener(this)
        findViewById<ConstraintLayout>(R.id.payWayAliPayCL).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.payWayWePayCL).setOnClickListener(this)
        findViewById<Button>(R.id.payWebSubmitTV).setOnClickListener(this)
        findViewById<TextView>(R.id.payWayPriceTV).text = DF.format(mPrice)

    }

    override fun onCreate() {
        setBindingBus(true)
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.payWayAliPayCL -> {
                isPayState = ALI_PAY
                // Setting `isChecked` also fires `onCheckedChanged` when the state actually
                // changes, and that handler writes the same `isPayState`, so the two paths agree.
                findViewById<CheckBox>(R.id.payWayAliPayCB).isChecked = true
                findViewById<CheckBox>(R.id.payWayWePayCB).isChecked = false
            }
            R.id.payWayWePayCL -> {
                isPayState = WE_PAY
                findViewById<CheckBox>(R.id.payWayAliPayCB).isChecked = false
                findViewById<CheckBox>(R.id.payWayWePayCB).isChecked = true
            }
            R.id.payWebSubmitTV -> {
                // A toast is shown instead of an order until a method is picked.
                if (isPayState == -1) {
                    showToast("请选择支付方式")
                } else onPresenter().payRechargeOrder(isPayState, mPrice)
            }
        }
    }


    // 两种支付方式互斥选中
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Each branch handles a change on the other box and forces this box to the opposite state.
        // For example, unchecking the Ali box runs the second branch: `isPayState` becomes
        // `WE_PAY` and the We box is checked. That nested callback sets the Ali box to false,
        // which is already its state, so no further event fires and the recursion stops. As a
        // result, the boxes cannot both end unchecked.
        if (buttonView != findViewById<CheckBox>(R.id.payWayAliPayCB)) {
            isPayState = if (isChecked) WE_PAY else ALI_PAY
            findViewById<CheckBox>(R.id.payWayAliPayCB).isChecked = !isChecked
        }
        if (buttonView != findViewById<CheckBox>(R.id.payWayWePayCB)) {
            isPayState = if (isChecked) ALI_PAY else WE_PAY
            findViewById<CheckBox>(R.id.payWayWePayCB).isChecked = !isChecked
        }

    }

    /**
     * Only the codes "paySuccess" and "payError" are handled; any other code is ignored. For
     * errors, the event message is passed on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wePayResult(event: EventMessage<String>) {
        when (event.code) {
            "paySuccess" -> {
                onPresenter().onPaySuccess()
            }
            "payError" -> {
                onPresenter().onPayError(event.message)
            }
        }
    }

    override fun initNavigationBar() {

        // The title comes from a string resource rather than a literal.
        val title = resources.getString(R.string.my_purse_chongzhi)
        setNavigationTitle(title)
        setNavigationLeftImageButton(R.mipmap.icon_back, CALLBACKImpl { code, result ->
            finishAct()
        })
    }


}
