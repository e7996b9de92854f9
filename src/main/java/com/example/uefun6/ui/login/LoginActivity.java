/*
 * Runs the login screen, which offers three routes: carrier one-tap login through the
 * JVerification SDK, started as soon as the activity is created; SMS code login; and entry to the
 * main screen as a guest after stored user data is cleared. Both signed-in routes post to the
 * server with FinalHttp, parse the reply into Result<UserInfoDetail>, store the user through
 * onData and leave through startMain. Shared state links the clicks: isCheck gates submit and
 * guest entry, isClickCode requires a code request before submit, and msgId carries the SMS id
 * from sendCode into codeLogin. The loading dialog opened in initJ, codeLogin and onLogin is
 * closed by the network or SDK callbacks or by startMain.
 */
package com.example.uefun6.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.meldaTec.common.model.Result;
import cn.meldaTec.common.util.LogUtils;
import cn.meldaTec.common.util.ToastUtil;
import cn.meldaTec.common.util.UIUtil;
import cn.meldaTec.lib.widget.CountDown;

import com.example.uefun6.MActivity;
import com.example.uefun6.MainActivity;
import com.example.uefun6.R;
import com.example.uefun6.ui.webview.WebActivity;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.main.databinding.ActivityLoginBinding;
import com.jalvilia.uedata.bean.UserInfo;
import com.jalvilia.uedata.bean.UserInfoDetail;
import com.jalvilia.uedata.bean.UserLoginData;
import com.jalvilia.uedata.tools.CommunityTools;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.LocationTools;
import com.jalvilia.uedata.tools.UserTools;

import java.util.regex.Pattern;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:登录页面
 */
public class LoginActivity extends MActivity implements View.OnClickListener{

    /**
     * Assigned in onCreate by the data binding call, so initView and initJ must run after it.
     */
    private ActivityLoginBinding mBD;
    /**
     * Set to true once a phone number passes checkPhoneNum and a code is requested, and never
     * reset, so submit stays allowed even if that request failed.
     */
    private boolean isClickCode = false;
    /**
     * Mirrors the agreement checkbox and gates both the submit button and guest entry.
     */
    private boolean isCheck = false;
    /**
     * Filled from data.msg_id only when the send-code reply has code 200; otherwise it stays empty
     * and codeLogin still posts it as msg_id.
     */
    private String msgId = "";//验证码id

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }


    @Override
    public boolean isNavTop() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before initView, because every view reference there goes through mBD.
        mBD = DataBindingUtil.setContentView(this, R.layout.activity_login);

        initView();
        initJ();
    }

    private void initView() {
        // bg_ is the submit background while the agreement box is unchecked, and bg is used once
        // it is checked, as the listener below switches them.
        Drawable bg_ = ContextCompat.getDrawable(curContext(), R.drawable.shape_login_submit_);
        Drawable bg = ContextCompat.getDrawable(curContext(), R.drawable.shape_login_submit);

        // Offsets the top icon by 38dp, converted to pixels and truncated to int.
        setNavTopMargin(mBD.loginTopIconIV, (int) UIUtil.INSTANCE.dp2px(38f));

        mBD.loginCodeTV.setTextColor(ContextCompat.getColor(curContext(), R.color.colorTheme));
        mBD.loginCodeTV.setOnClickListener(this);
        mBD.loginSubmitBTN.setOnClickListener(this);
        mBD.loginMainTV.setOnClickListener(this);
        mBD.loginBottomTV2.setOnClickListener(this);
        mBD.loginBottomTV4.setOnClickListener(this);

        mBD.loginCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isCheck = isChecked;
            mBD.loginSubmitBTN.setBackground(isChecked ? bg : bg_);
        });
    }

    /**
     * Configures the JVerify auth page and starts one-tap login. When checkVerifyEnable reports
     * the network unsupported, it returns with no dialog and no toast, and only the SMS form
     * remains.
     */
    private void initJ() {
        //判断网络环境是否支持当前功能
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            return;
        }

        // Colors are ARGB ints, so 0xff333333 is opaque dark grey. setPrivacyState(false) makes
        // the auth page's agreement box start unchecked.
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setAuthBGImgPath("main_bg")
                .setStatusBarHidden(true)
                .setNavColor(0xffffffff)
                .setNavText("登录")
                .setNavTextColor(0xffffffff)
                .setNavReturnImgPath("umcsdk_return_bg")   //返回图标
                .setLogoWidth(130)
                .setLogoHeight(130)
                .setLogoHidden(false)
                .setLogoOffsetY(80)
                .setLogoImgPath("login_uefunlogo")
                .setNumberColor(0xff333333)

                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xff464646)
                .setLogBtnImgPath("shape_login_submit")
                .setLogBtnHeight(44)
                .setLogBtnOffsetY(400)

                .setAppPrivacyOne("《用户协议》", "https://www.app-host.example/game/h5/xieyi.html")
                .setAppPrivacyTwo("《隐私政策》", "https://www.app-host.example/game/h5/yinsi.html")
                .setPrivacyText("同意", "和","、","")
                .setAppPrivacyColor(0xff9c9c9c,0xff464646)
                .setUncheckedImgPath("umcsdk_uncheck_image")        //设置复选框未选中时图片
                .setCheckedImgPath("umcsdk_check_image")            //选中图片
                .setNavTransparent(false)
                .setSloganTextColor(0xff999999)
                .setNumFieldOffsetY(350)
                .setSloganOffsetY(230)
                .setNumberSize(18)
                .setPrivacyState(false)
                .setPrivacyOffsetY(30)
                .build();

        JVerificationInterface.setCustomUIWithConfig(uiConfig);

        JVerificationInterface.loginAuth(curContext(), false, (code, content, operator) -> {
            LogUtils.INSTANCE.e("code=" + code + " ,operator=" + operator);
            // Only result code 6000 passes content on to onLogin as the token. Every other result
            // is logged and closes the loading dialog.
            if (6000 == code)
                onLogin(content);
            else
                dismissProgressDialog();
        }, new AuthPageEventListener() {
            // Every auth page event closes the loading dialog, not only the result callback.
            @Override
            public void onEvent(int cmd, String msg) {
                LogUtils.INSTANCE.e("[onEvent]. [" + cmd + "]message=" + msg);
                dismissProgressDialog();
            }
        });

        // Shown after loginAuth is called; the result callback or an auth page event closes it.
        showLoadingDialog();

        // Posted to the main looper 1.5 s later, whatever the auth result is, as a reminder that
        // the agreement must be accepted.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ToastUtil.showToast(curContext(),"请先同意用户协议及隐私策略才可以登录");
        },1500);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginBottomTV2:
                WebActivity.launch(curActivity(), "https://www.app-host.example/game/h5/xieyi.html", "用户协议");
                break;

            case R.id.loginBottomTV4:
                WebActivity.launch(curActivity(), "https://www.app-host.example/game/h5/yinsi.html", "隐私政策");
                break;

            case R.id.loginCodeTV: {
                // checkPhoneNum must accept the number first. For example, "13812345678" passes
                // and "12345" is rejected with a message.
                String phone = mBD.loginPhoneET.getText().toString();
                if (!checkPhoneNum(phone)){
                    showMessage("请输入正确的手机号");
                    return;
                }

                // The countdown starts before the server replies, so it runs even when sending the
                // code fails.
                isClickCode = true;
                onTimerView();
                sendCode(phone);
            }
            break;

            case R.id.loginSubmitBTN: {
                // Checks run in this order: agreement, code requested, phone non-empty, code
                // non-empty. The phone format is not checked again here, so a number edited after
                // requesting the code is sent as typed.
                if (!isCheck) {
                    showMessage("请先同意用户协议及隐私协议");
                    return;
                }

                if (!isClickCode){
                    showMessage("先请获取验证码");
                    return;
                }

                String phone = mBD.loginPhoneET.getText().toString();
                String code = mBD.loginCodeET.getText().toString();

                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入验证码");
                    return;
                }
                codeLogin(phone,code);
            }
            break;

            case R.id.loginMainTV: {
                if (!isCheck) {
                    showMessage("请先同意用户协议及隐私协议");
                    return;
                }
                // Guest entry clears the user, community, login and location stores before
                // MainActivity starts with login_status "2", so no earlier session carries over.
                UserTools.getInstance(curContext()).clear();
                CommunityTools.getInstance(curContext()).clear();
                DataTools.getInstance().clearLoginInfo();
                LocationTools.getInstance().clearLocation();

                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("login_status", "2");
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     *  验证码定时
     */
    private void onTimerView() {
        // Runs for 60000 ms with a tick every 1000 ms, which is 60 ticks on the code text view,
        // using the two given colors.
        new CountDown(60000, 1000, mBD.loginCodeTV, Color.parseColor("#F2C827"), Color.parseColor("#9C9C9C")).start();
    }

    /**
     *  发送验证码
     * @param phone  手机号码
     */
    private void sendCode(String phone) {
        // Posts only the phone number to Variable.sendSmsCode; the reply is read as raw JSON
        // rather than Result.
        FinalHttp finalHttp = new FinalHttp();
        AjaxParams params = new AjaxParams();
        params.put("phone",phone);

        AjaxCallBack ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String strResult) {
                // An empty reply shows a generic message. A reply that fails to parse leaves
                // jsonObject null, so nothing is shown at all.
                if (TextUtils.isEmpty(strResult)) {
                    showMessage("数据异常");
                    return;
                }
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(strResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (jsonObject!=null) {
                    // The server message is shown for every code, but msgId is stored only when
                    // code is 200.
                    showMessage(jsonObject.optString("message"));
                    if (jsonObject.optInt("code") == 200)
                        msgId = jsonObject.optJSONObject("data").optString("msg_id");
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // A network failure also closes the one-tap auth page before showing the error.
                JVerificationInterface.dismissLoginAuthActivity(true, (code, msg) -> {
                });
                LogUtils.INSTANCE.e("errorNo = " + errorNo + ", strMsg = " + strMsg);
                showMessage(strMsg);
            }
        };
        finalHttp.post(Variable.sendSmsCode, params, ajaxCallBack);
    }

    /**
     *  短信验证码登录接口
     * @param phone 手机号码
     * @param code 验证码
     */
    private void codeLogin(String phone,String code) {
        // The device's ANDROID_ID setting is sent as device_id along with the phone, code and
        // msgId.
        @SuppressLint("HardwareIds") String device_id = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        FinalHttp finalHttp = new FinalHttp();
        AjaxParams params = new AjaxParams();
        params.put("phone",phone);
        params.put("code",code);
        params.put("device_id", device_id);
        params.put("msg_id", msgId);
        // Shown before the post. Each callback branch below, or startMain, closes it.
        showLoadingDialog();

        AjaxCallBack ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String strResult) {
                if (TextUtils.isEmpty(strResult) || strResult == null) {
                    dismissProgressDialog();
                    return;
                }

                Result<UserInfoDetail> result = new Gson().fromJson(strResult, new TypeToken<Result<UserInfoDetail>>() {
                }.getType());

                // Success is decided by the parsed code field being 200. On failure the dialog is
                // closed here, because only the success path goes through startMain.
                if (result.getCode() == 200) {
                    onData((UserInfoDetail) result.getRows());
                    startMain();
                }else {
                    showMessage(result.getMessage());
                    dismissProgressDialog();
                }
            }

            // Network failure logs the error, closes the auth page, shows the message and closes
            // the dialog.
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                LogUtils.INSTANCE.e("errorNo = " + errorNo + ", strMsg = " + strMsg);
                JVerificationInterface.dismissLoginAuthActivity(true, (code, msg) -> {
                });
                showMessage(strMsg);
                dismissProgressDialog();
            }
        };
        finalHttp.post(Variable.smsCodeLogin, params, ajaxCallBack);
    }

    /**
     * 获取验证的token
     * @param token token
     */
    private void onLogin(String token) {
        // Exchanges the one-tap token from loginAuth for user data at Variable.address_login,
        // sending the device's ANDROID_ID as well.
        showLoadingDialog();
        @SuppressLint("HardwareIds") String device_id = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        FinalHttp finalHttp = new FinalHttp();
        AjaxParams params = new AjaxParams();
        params.put("token", token);
        params.put("device_id", device_id);

        AjaxCallBack ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String strResult) {
                super.onSuccess(strResult);
                if (TextUtils.isEmpty(strResult) || strResult == null) {
                    dismissProgressDialog();
                    return;
                }

                Result<UserInfoDetail> result = new Gson().fromJson(strResult, new TypeToken<Result<UserInfoDetail>>() {
                }.getType());
                if (result.getCode() == 200) {
                    onData((UserInfoDetail) result.getRows());
                    startMain();
                }else {
                    showMessage(result.getMessage());
                }
                // Runs on both branches, unlike codeLogin. After success, startMain has already
                // closed the dialog, so it is dismissed twice.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // Failure closes the auth page and the dialog but shows no message.
                JVerificationInterface.dismissLoginAuthActivity(true, (code, msg) -> {
                });
                dismissProgressDialog();
            }
        };
        finalHttp.post(Variable.address_login, params, ajaxCallBack);
    }

    //缓存用户信息，可以抽方法写在工具类
    private void onData(UserInfoDetail data) {
        // Copies the id, access token, nickname, avatar and IM server address into a UserLoginData
        // and hands it to DataTools; data and its user info are used without null checks.
        UserInfo userInfo = data.getUserInfo();
        UserLoginData loginData = new UserLoginData();
        loginData.setId(data.getUserInfo().getId());
        loginData.setToken(data.getAccessToken());
        loginData.setNickname(userInfo.getNickname());
        loginData.setAvatar(userInfo.getAvatar());
        loginData.setImServerAddress(data.getImServerAddress());
        DataTools.getInstance().setUserInfo(loginData);
    }

    //跳转首页
    private void startMain() {
        // Order matters: the dialog closes before the activity finishes, MainActivity starts,
        // subscribers receive the string event "onLoginSuccess", and the one-tap auth page is
        // closed last.
        dismissProgressDialog();
        startActivity(new Intent(curContext(),MainActivity.class));
        EventBus.getDefault().post("onLoginSuccess");
        finish();
        JVerificationInterface.dismissLoginAuthActivity(true, (code, msg) -> {
        });
    }

    /**
     * 检验手机号输入
     */
    private boolean checkPhoneNum(String phoneNum) {
        // Accepts exactly 11 digits: a three-digit prefix from the listed groups followed by 8
        // digits. For example, "19812345678" passes, "15412345678" fails because 15[^4] excludes
        // 154, and "17912345678" fails because 17[0-8] stops at 178. The pattern is compiled again
        // on each call.
        return Pattern.compile("^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[5-9])|(166)|(19[8,9]))\\d{8}$").matcher(phoneNum).matches();
    }

}
