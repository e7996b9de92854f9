package com.jalvilia.main.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.bean.UserInfoDetail
import com.jalvilia.uedata.bean.UserLoginData
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.UserTools
import io.reactivex.Observable

/**
 * 登录: the three login requests need no token; setUserInfo stores the answer as the login.
 */
class LoginModel : Model<IUEService>() {

    /**
     * 发送短信验证码
     */
    fun sendSMSCode(phone: String): Observable<Result<SMSBean>> {
        return onBodeServer().buildService().sendSMSCode(phone).compose(RxSchedulers.ioMain())
    }

    /**
     * 验证码登录
     */
    fun sendCodeLogin(phone: String, code: String, androidId: String, msgId: String): Observable<Result<UserInfoDetail>> {
        return onBodeServer().buildService().sendCodeLogin(phone, code, androidId, msgId).compose(RxSchedulers.ioMain())
    }

    /**
     * 极光一键登录
     */
    fun auroraLogin(token: String, androidId: String): Observable<Result<UserInfoDetail>> {
        return onBodeServer().buildService().auroraLogin(token, androidId).compose(RxSchedulers.ioMain())
    }

    /**
     * 缓存登录信息: the token and the user's name, avatar and chat address (DataTools), and the
     * whole user (UserTools).
     */
    fun setUserInfo(detail: UserInfoDetail) {
        val userInfo = detail.userInfo ?: return
        val loginData = UserLoginData()
        loginData.id = userInfo.id
        loginData.token = detail.accessToken
        loginData.nickname = userInfo.nickname
        loginData.avatar = userInfo.avatar
        loginData.imServerAddress = detail.imServerAddress
        DataTools.getInstance().setUserInfo(loginData)
        UserTools.getInstance(null).setUserInfo(userInfo)
    }
}
