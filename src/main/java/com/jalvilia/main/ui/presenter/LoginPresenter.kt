/*
 * Drives the login screen through two paths. In the SMS path, sendSMSCode stores the returned
 * SMSBean, and sendCodeLogin later needs its msgId. In the one-tap path, initEnd reads the
 * device's Android ID and then starts the JVerification flow. Both paths end the same way: the
 * model sends the ID with the credentials, a non-null UserInfoDetail is saved through the model,
 * the string "onLoginSuccess" is posted on the default EventBus, and startMain opens the main
 * screen. initEnd must run before either login call, because both read the lateinit mAndroidId.
 */
package com.jalvilia.main.ui.presenter

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.main.ui.activity.LoginActivity
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.model.LoginModel
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.bean.UserInfoDetail
import com.jalvilia.uedata.net.IUEService

import org.greenrobot.eventbus.EventBus

import java.util.regex.Pattern

class LoginPresenter : Presenter<IUEService, LoginModel, LoginActivity>() {

    /**
     * Set only by a sendSMSCode response whose rows are non-null; it stays null until then, and a
     * later response without rows keeps the earlier value.
     */
    private var smsBean: SMSBean? = null

    /**
     * Read once in initEnd and sent with both login requests; reading it before initEnd throws,
     * since the field is lateinit.
     */
    private lateinit var mAndroidId: String

    override fun initEnd() {
        // Read before initJiGuang so that the one-tap callback, which calls auroraLogin, already
        // finds the ID set.
        mAndroidId = Settings.System.getString(onBodeUI().contentResolver, Settings.Secure.ANDROID_ID)
        initJiGuang()
    }

    /**
     * 发送短信验证码
     */
    fun sendSMSCode(phone: String) {
        // Any server message is shown as a toast; the failure callback is empty, so a failed
        // request shows nothing from this method.
        val baseObserver = onBaseObserver(true, false, null, CALLBACKImpl { _, result: Result<SMSBean> ->
            if (result.getMessage() != null) onBodeUI().showToast(result.getMessage())
            if (result.getRows() != null) smsBean = result.getRows()
        }, CALLBACKImpl { _, _: String ->
        })
        onBodeModel().sendSMSCode(phone).subscribe(baseObserver)
    }

    /**
     * 登录
     */
    fun sendCodeLogin(phone: String, code: String) {
        // With no stored msgId from sendSMSCode, the call returns without a request or any message
        // to the user.
        if (smsBean != null && smsBean!!.msgId != null) {
            onBodeModel().sendCodeLogin(phone, code, mAndroidId, smsBean!!.msgId!!)
                .subscribe(onBaseObserver(true, false, null, CALLBACKImpl { _, result: Result<UserInfoDetail> ->
                    if (result.getRows() != null) {
                        // The user is stored before the event is posted and the main screen opens,
                        // so both can read the new user.
                        onBodeModel().setUserInfo(result.getRows()!!)
                        EventBus.getDefault().post("onLoginSuccess")
                        startMain()
                    } else onBodeUI().showToast("登录失败")
                }, CALLBACKImpl { _, result: String ->
                    onBodeUI().showToast(result)
                }))
        }
    }

    /**
     * 极光一键登录
     */
    private fun auroraLogin(token: String) {
        // The token comes from the one-tap callback for code 6000; success and failure handling
        // match sendCodeLogin.
        onBodeModel().auroraLogin(token, mAndroidId)
            .subscribe(onBaseObserver(true, false, null, CALLBACKImpl { _, result: Result<UserInfoDetail> ->
                if (result.getRows() != null) {
                    onBodeModel().setUserInfo(result.getRows()!!)
                    EventBus.getDefault().post("onLoginSuccess")
                    startMain()
                } else onBodeUI().showToast("登录失败")
            }, CALLBACKImpl { _, result: String ->
                onBodeUI().showToast(result)
            }))

    }

    /**
     * 极光一键登录初始化
     */
    private fun initJiGuang() {
        // If the SDK reports one-tap login as unavailable, nothing below runs, so neither the
        // loading dialog nor the delayed reminder toast appears.
        if (!JVerificationInterface.checkVerifyEnable(onBodeUI())) return
        val builder = JVerifyUIConfig.Builder()
            .setAuthBGImgPath("main_bg")//设置授权页面背景图
            .setStatusBarHidden(true)
            .setNavColor(Color.WHITE)
            .setNavText("登录")
            .setNavTextColor(Color.WHITE)
            .setNavReturnImgPath("umcsdk_return_bg")
            .setLogoWidth(130)
            .setLogoHeight(130)
            .setLogoHidden(false)
            .setLogoOffsetY(80)
            .setLogoImgPath("login_uefunlogo")
            .setNumberColor(-0xcccccd)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextColor(-0xb9b9ba)
            .setLogBtnImgPath("shape_login_submit")//设置登录按钮背景图路径
            .setLogBtnHeight(44)
            .setLogBtnOffsetY(400)
            .setAppPrivacyOne("《用户协议》", "https://www.studio.example/game/h5/xieyi.html")
            .setAppPrivacyTwo("《隐私政策》", "https://www.studio.example/game/h5/yinsi.html")
            .setPrivacyText("同意", "和", "、", "")
            .setAppPrivacyColor(-0x636364, -0xb9b9ba)
            .setUncheckedImgPath("umcsdk_uncheck_image")
            .setCheckedImgPath("umcsdk_check_image")
            .setSloganTextColor(-0x666667)
            .setNumFieldOffsetY(350)
            .setSloganOffsetY(230)
            .setNumberSize(18)
            .setPrivacyState(false)
            .setNavTransparent(false)
            .setPrivacyOffsetY(30)
        // The UI config is set before loginAuth so that the auth page opens with it.
        JVerificationInterface.setCustomUIWithConfig(builder.build())
        JVerificationInterface.loginAuth(onBodeUI(), false, { i, s, s1 ->
            LogUtils.e("code=$i ,operator=$s1")
            // Only code 6000 passes s on as the token; every other code is logged and ends the
            // loading.
            if (i == 6000) auroraLogin(s) else onBodeUI().dismissLoading()
        }, object : AuthPageEventListener() {
            // Every auth page event, whatever its cmd, ends the loading dialog.
            override fun onEvent(cmd: Int, msg: String) {
                LogUtils.e("[onEvent]. [$cmd]message=$msg")
                onBodeUI().dismissLoading()
            }
        })
        // Loading is shown after loginAuth is called and is dismissed by either callback.
        onBodeUI().showLoading("请稍后~")
        // The agreement reminder is posted 1500 ms later on the main thread, whatever the auth
        // page has done by then.
        Handler(Looper.getMainLooper()).postDelayed({
            onBodeUI().showToast("请先同意用户协议及隐私策略才可以登录")
        }, 1500)
    }

    /**
     * 检查手机号是否合法
     */
    fun checkPhoneNum(num: String): Boolean {
        // Needs exactly 11 digits: a matched three-digit prefix, then 8 more. For example,
        // 13812345678 matches (13[0-9] then 8 digits), while 15412345678 fails because 15 may not
        // be followed by 4. Input with spaces or a country prefix also fails.
        return Pattern.compile("^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[5-9])|(166)|(19[8,9]))\\d{8}$")
            .matcher(num).matches()
    }

    /**
     * 跳转主页
     */
    fun startMain() {
        // Reached from both success paths; it also closes the one-tap auth page.
        MainActivity.launch(onBodeUI(), true)
        JVerificationInterface.dismissLoginAuthActivity()
    }
}
