/*
 * Wraps the two sign-in endpoints. Each builds the service with the current token and applies
 * RxSchedulers.ioMain, then returns the Observable for the presenter to subscribe.
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.SignBean
import com.jalvilia.uedata.bean.SignSuccessBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

/**
 * The daily sign-in: this week's state, and signing in today.
 */
class SignInModel : Model<IUEService>() {

    fun getWeekStatistics(): Observable<Result<SignBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getWeekStatistics().compose(
            RxSchedulers.ioMain())
    }

    /**
     * Takes no arguments; the user is known only through the token header.
     */
    fun onSign(): Observable<Result<SignSuccessBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).onSign().compose(
            RxSchedulers.ioMain())
    }
}
