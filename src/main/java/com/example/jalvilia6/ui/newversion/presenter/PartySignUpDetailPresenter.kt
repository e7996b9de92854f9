/*
 * Drives the party sign-up detail screen: loads the activity detail, the vest list and an
 * authorization URL through the model and pushes each result to the activity. Signing up goes
 * either straight through submitApply or through requestPayOrder. requestPayOrder launches Alipay
 * or WeChat pay via PayUtils, and onPaySuccess and onPayError close that flow. showPrompt is
 * shared by the sign-up and payment outcomes, and it finishes the activity when the dialog is
 * dismissed after a success.
 */
package com.example.jalvilia6.ui.newversion.presenter

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.example.jalvilia6.R
import com.example.uefun6.ui.newversion.activity.PartySignUpDetailActivity
import com.example.jalvilia6.ui.newversion.model.PartySignUpDetailModel
import com.example.uefun6.utils.AuthenticationTipsPopupWindow
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.bean.PayBean
import com.jalvilia.uedata.bean.VestBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.utils.pay.PayUtils
import com.jalvilia.uedata.widget.PromptDialog

class PartySignUpDetailPresenter : Presenter<IUEService, PartySignUpDetailModel, PartySignUpDetailActivity>() {

    /**
     * Null rows on success only produce a failure toast; the UI receives nothing.
     */
    fun requestActivityInfo(partyId: String) {
        onBodeModel().getActivityInfo(partyId)
                .subscribe(onBaseObserver(true,
                        CALLBACKImpl<Result<ActivityDetailBean>> { isOk, result ->
                            if (result.rows != null) {
                                onBodeUI().resultData(result.rows!!)
                            } else {
                                ToastUtil.showToast("数据获取失败")
                            }
                        })
                )
    }

    /**
     * Private, so it is reached only via submitApply. Success shows a prompt that finishes the
     * activity on dismiss. Failure toasts the server message and shows an error prompt that leaves
     * the screen open.
     */
    private fun requestActivityApply(partyId: String, vestId: String) {
        onBodeModel().getActivityApply(partyId, vestId)
                .subscribe(onBaseObserver(false, false, null,
                        CALLBACKImpl<Result<String>> { isOk, result ->
                            showPrompt(R.mipmap.icon_sumit_ok, "报名成功",true)
                        },
                        CALLBACKImpl<String>{ _, result -> onBodeUI().showToast(result)
                            showPrompt(R.mipmap.icon_error,"报名失败",false)
                        })
                )
    }

    /**
     * Null rows are ignored without feedback; otherwise only the url field is passed on.
     */
    fun requestBaiduAuthorize() {
        onBodeModel().getBaiduAuthorize()
                .subscribe(onBaseObserver(false,
                        CALLBACKImpl<Result<ActivityRealnameData.ActivityDetails>> { isOk, result ->
                            if (result.rows != null) {
                                onBodeUI().resultBaiduUrl(result.rows!!.url)
                            }
                        }))
    }

    fun submitApply(partyId: String, vestId: String, view:View, isAuthentication: Boolean, isApplyType: Boolean) {

        // The popup blocks the request only when the user is not authenticated and isApplyType is
        // true; in every other combination the apply request is sent.
        if (!isAuthentication&&isApplyType){
            AuthenticationTipsPopupWindow(onBodeUI()).showAtLocation(view, Gravity.CENTER,0,0)
            return
        }
        requestActivityApply(partyId, vestId)
    }

    fun requestVestList() {
        // Null or empty rows become an empty list, so resultVestList always receives a list.
        onBodeModel().getVestList()
                .subscribe(onBaseObserver(false, false, null,
                        CALLBACKImpl<Result<ArrayList<VestBean>>> { isOk, result ->
                            onBodeUI().resultVestList(if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList())
                        },
                        CALLBACKImpl<String>{ _, result -> ToastUtil.showToast(result) }))
    }

    fun requestPayOrder(payType: Int, activityId: Int, vestId: Int) {
        // payType 1 selects Alipay; any other value selects WeChat pay.
        onBodeModel().getPayOrder(payType, activityId, 1, vestId)
                .subscribe(onBaseObserver(true, false, null,
                        CALLBACKImpl<Result<PayBean>> { isOk, result ->
                            if (result.rows == null) {
                                ToastUtil.showToast("订单信息获取失败")
                                return@CALLBACKImpl
                            }
                            val payData = result.rows!!
                            // Loading is shown only if the payload for the chosen method exists.
                            // For example, payType 1 with a null aliPayString shows no loading and
                            // starts no payment, without any message.
                            if ((if (payType == 1) payData.aliPayString else payData.wxParams) != null) {
                                onBodeUI().showLoading("正在获取支付信息")
                            }
                            if (payType == 1) {
                                payData.aliPayString?.let {
                                    PayUtils.onAliPay(it, onBodeUI())
                                }
                            } else {
                                payData.wxParams?.let {
                                    PayUtils.onWeChatPay(it, onBodeUI())
                                }
                            }
                        },
                        CALLBACKImpl<String>{ _, result -> ToastUtil.showToast(result) }
                        )
                )

        // Hide the payment loading indicator after three seconds
        Handler(Looper.getMainLooper()).postDelayed({
            // This is posted when the request is subscribed, not when it answers, so loading is
            // dismissed 3000 ms after the call however long the response or payment takes.
            onBodeUI().dismissLoading()
        }, 3000)
    }

    /**
     * Same success outcome as a direct sign-up: dismiss loading, then show a prompt that finishes
     * the activity.
     */
    fun onPaySuccess() {
        onBodeUI().dismissLoading()
        showPrompt(R.mipmap.icon_sumit_ok, "报名成功",true)

    }

    fun onPayError(text: String?) {
        onBodeUI().dismissLoading()
        // A null text only dismisses the loading; an empty text shows the default failure message
        // instead.
        text?.let {
            showPrompt(R.mipmap.icon_error, if (TextUtils.isEmpty(it)) "支付失败" else it,false)
        }
    }

    /**
     * isFinish defaults to false. When true, a dismiss listener is attached that calls finishAct,
     * so closing the dialog closes the screen.
     */
    private fun showPrompt(imgResId: Int, content: String, isFinish: Boolean = false) {
        val promptDialog = PromptDialog()
        promptDialog.imgResId = imgResId
        promptDialog.setText(content)
        promptDialog.show(onBodeUI().supportFragmentManager, "PromptDialog")
        if (isFinish) {
            promptDialog.setOnListener(object : PromptDialog.OnDismissListener {
                override fun onDismiss() {
                    onBodeUI().finishAct()
                }
            })
        }
    }


}
