/*
 * Wraps four signed-in requests about the user's own parties as Observables for a presenter: the
 * paged party list, the remaining places of an activity, cancelling a sign-up and cancelling an
 * application. Each method reads the current token and builds a header-carrying IUEService through
 * onBodeServer(). It then forwards its argument unchanged and applies RxSchedulers.ioMain(). No
 * state is kept between calls, so they can run in any order.
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.ActivitySurplusBean
import com.jalvilia.uedata.bean.MyPartyBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class MyPartyModel : Model<IUEService>() {




    /**
     * 获得 我的派对
     */
    @FormUrlEncoded
    @POST("self/activity_management/index")
    fun getActivityManagementList(page: Int): Observable<Result<ArrayList<MyPartyBean>>> {
        // The token is read when this method is called, not when the Observable is subscribed, so
        // an Observable held past a token change still sends the old token.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getActivityManagementList(page).compose(
            RxSchedulers.ioMain())
    }

    /**
     * 获得活动剩余 名额
     */
    @FormUrlEncoded
    @POST("index/activity_surplus_apply_quantity")
    fun getActivitySurplus(activityId: String): Observable<Result<ActivitySurplusBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getActivitySurplus(activityId).compose(
            RxSchedulers.ioMain())
    }


    /**
     * 取消 报名
     * */
    @FormUrlEncoded
    @POST("self/activity_management/cancel")
    fun cancelActivityManagement(activityId: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).cancelActivityManagement(activityId).compose(
            RxSchedulers.ioMain())
    }

    /**
     * 取消 申请
     * */
    @FormUrlEncoded
    @POST("self/activity/cancel_apply")
    fun cancelActivityApply(activityId: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).cancelActivityApply(activityId).compose(
            RxSchedulers.ioMain())
    }
}
