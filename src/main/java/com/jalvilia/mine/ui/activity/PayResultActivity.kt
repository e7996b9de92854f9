/*
 * Shows the outcome of a payment. `launch` packs a success flag and a message into the extras, and
 * `init` reads them back into `isSuccess` and `resultText`. `initView` then uses the flag to
 * choose the button label, the icon and whether the service link is shown. The submit button and
 * the back arrow both reach `onClick`, which hands the outcome to the presenter's success or error
 * handler.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityPayResultBinding
import com.jalvilia.mine.ui.presenter.PayResultPresenter

/**
 * 支付结果
 */
class PayResultActivity : NBBaseActivity<ActivityPayResultBinding, PayResultPresenter>(), View.OnClickListener {

    private var isSuccess = false
    private var resultText = ""

    companion object {
        private const val IS_SUCCESS = "IsSuccess"
        private const val RESULT_TEXT = "resultText"


        /**
         * The bundle keys written here must match the ones `init` reads. `isSuccess` is also
         * passed to `setFinish`, so the caller's finishing depends on the outcome.
         */
        fun launch(activity: Activity, isSuccess : Boolean,resultText: String) {
            val bundle = Bundle()
            bundle.putBoolean(IS_SUCCESS,isSuccess)
            bundle.putString(RESULT_TEXT,resultText)
            ActivityUtil.onBuild()
                    .setNextActivity(PayResultActivity::class.java)
                    .setCurActivity(activity)
                    .setExtras(bundle)
                    .setFinish(isSuccess)
                    .build()
                    .next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_pay_result
    }

    override fun init() {
        super.init()
        // With no extras, the fields keep their defaults of false and an empty string, so the
        // failure layout is shown.
        intent.extras?.apply {
            isSuccess = getBoolean(IS_SUCCESS)
            // `Bundle.getString` with a default returns that default for a missing or null value,
            // so the `!!` never throws here.
            resultText = getString(RESULT_TEXT,"")!!
        }

    }

    override fun initView() {
        // An empty message falls back to a fixed failure text whatever `isSuccess` is.
        findViewById<TextView>(R.id.payResultContentTV).text = if (TextUtils.isEmpty(resultText)) "支付失败" else resultText
        val btn = findViewById<Button>(R.id.payResultSubmitBTN)
        btn.setOnClickListener(this)
        if (isSuccess){
            findViewById<Button>(R.id.payResultSubmitBTN).text = "确定"
            findViewById<TextView>(R.id.payResultServiceTV).visibility = View.GONE
            findViewById<ImageView>(R.id.payResultIconIV).setImageResource(R.mipmap.wancheng_button)
        }else{
            findViewById<Button>(R.id.payResultSubmitBTN).text = "重新充值"
            findViewById<TextView>(R.id.payResultServiceTV).visibility = View.VISIBLE
            // The service link gets a click listener only in the failure branch, so `onClick` can
            // reach the complaints screen only after a failed payment.
            findViewById<TextView>(R.id.payResultServiceTV).setOnClickListener(this)
            findViewById<ImageView>(R.id.payResultIconIV).setImageResource(R.mipmap.jinggao_red)
        }

    }

    override fun onClick(view: View) {
        // The views are matched by comparing the clicked view with each looked-up view, not by id.
        if (view == findViewById<Button>(R.id.payResultSubmitBTN)){
            if (isSuccess){
                onPresenter().onPaySuccess()
            }else{
                onPresenter().onPayError()
            }
        }else if (view == findViewById<TextView>(R.id.payResultServiceTV)){
            ComplaintsSuggestionsActivity.launch(curActivity() as Activity)
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("充值结果")
        setNavVisibilityLine()
        // Back replays a submit click, so leaving the screen runs the same presenter handler as
        // the button.
        setNavigationLeftImageButton(R.mipmap.icon_back, CALLBACKImpl { code, result ->
            findViewById<Button>(R.id.payResultSubmitBTN).performClick()
        })
    }

    override fun onCreate() {
    }
}
