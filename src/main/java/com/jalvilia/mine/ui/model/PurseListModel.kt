/*
 * Exposes the wallet's server calls as Observables: transaction paging, payment-password check,
 * set and reset, withdrawal, binding and unbinding payout accounts, SMS codes and an authorization
 * query. Every method builds a service with the current token in its headers, forwards its
 * arguments unchanged and composes the result with RxSchedulers.ioMain(). The reset and unbind
 * methods differ only in which verify type constant they add.
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.bean.CorrectBean
import com.jalvilia.uedata.bean.PurseListBean
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

class PurseListModel : Model<IUEService>() {
    /**
     * Filters and page are passed through as given; no defaults or range checks are applied here.
     */
    fun getPurseList(start_time: String,end_time: String, trade_type: String,page: Int): Observable<Result<ArrayList<PurseListBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getPurseList(start_time,end_time,trade_type,page)
            .compose(RxSchedulers.ioMain())
    }

    fun checkPayPwdCorrect(payPassword: String): Observable<Result<CorrectBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).checkPayPwdCorrect(payPassword)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * Sends the account type, amount and payment password as strings and returns a single
     * PurseListBean.
     */
    fun getWithover(accountType: String, amount: String, payPassword: String): Observable<Result<PurseListBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getWithover(accountType, amount, payPassword)
            .compose(RxSchedulers.ioMain())
    }

    fun setPayPassword(payPassword: String, oldPayPassword: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).setPayPassword(payPassword, oldPayPassword)
            .compose(RxSchedulers.ioMain())
    }

    fun resetPayPwd(payPassword: String, idCard: String, name: String): Observable<Result<String>> {
        // The identity path sends VERIFY_IDENTITY between the new password and the card number and
        // name; resetPayPwdSMS below sends VERIFY_SMS with a message id and code instead.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).resetPayPwd(payPassword, VERIFY_IDENTITY, idCard, name)
            .compose(RxSchedulers.ioMain())
    }

    fun resetPayPwdSMS(payPassword: String, msgId: String, code: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).resetPayPwdSMS(payPassword, VERIFY_SMS, msgId, code)
            .compose(RxSchedulers.ioMain())
    }

    fun bindPayPlatformAccount(type: Int, account: String, name: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).bindPayPlatformAccount(type, account, name)
            .compose(RxSchedulers.ioMain())
    }

    fun unbindPayAccountIDCard(type: Int, idCard: String, name: String): Observable<Result<String>> {
        // Same pairing as the reset calls: identity card and name here, message id and code in
        // unbindPayAccountSMS.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).unbindPayAccountIDCard(type, VERIFY_IDENTITY, idCard, name)
            .compose(RxSchedulers.ioMain())
    }

    fun unbindPayAccountSMS(type: Int, msgId: String, code: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).unbindPayAccountSMS(type, VERIFY_SMS, msgId, code)
            .compose(RxSchedulers.ioMain())
    }

    fun sendSMSCode(phone: String): Observable<Result<SMSBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).sendSMSCode(phone)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * Takes no arguments, so the only input here is the current token.
     */
    fun getBaiduAuthorize(): Observable<Result<ActivityRealnameData.ActivityDetails>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getBaiduAuthorize()
            .compose(RxSchedulers.ioMain())
    }

    companion object {
        /** verify_type of the wallet's reset and unbind calls: the identity card, or an SMS code. */
        private const val VERIFY_IDENTITY = "identity"
        /**
         * Pairs with VERIFY_IDENTITY; changing either string changes what every reset or unbind
         * request sends.
         */
        private const val VERIFY_SMS = "sms"
    }
}
