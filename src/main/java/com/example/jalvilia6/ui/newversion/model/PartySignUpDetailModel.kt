/*
 * Backs the party sign-up detail screen with five requests: activity details, applying with a
 * chosen vest, the authorisation check, the vest list and creating a payment order. Every call
 * follows one chain: token, header service from onBodeServer(), the matching IUEService method,
 * then RxSchedulers.ioMain(). Nothing is cached, so each call issues a fresh request.
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.bean.PayBean
import com.jalvilia.uedata.bean.VestBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

class PartySignUpDetailModel : Model<IUEService>() {


    /**
    获取 活动详细信息
     */
    fun getActivityInfo(activityId: String): Observable<Result<ActivityDetailBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getActivityInfo(activityId).compose(
                RxSchedulers.ioMain())
    }

    /**
    * 获得 活动申请
     */
    fun getActivityApply(activityId: String,vestId:String): Observable<Result<String>> {

        // The literal "1" is always sent as the middle argument, so callers choose only activityId
        // and vestId; vestId is a String here but an Int in getPayOrder.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getActivityApply(activityId,"1",vestId).compose(
                RxSchedulers.ioMain())
    }

    /**
     * 判断 是否需要授权
     */

    fun getBaiduAuthorize(): Observable<Result<ActivityRealnameData.ActivityDetails>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getBaiduAuthorize().compose(
            RxSchedulers.ioMain())
    }

    //获取马甲列表
    fun getVestList(): Observable<Result<ArrayList<VestBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getVestList().compose(
            RxSchedulers.ioMain())
    }

    //获取 支付订单
    fun getPayOrder(payType:Int,activityId:Int,platform:Int,vestId:Int): Observable<Result<PayBean>> {
        // All four arguments are Int and are passed by position, so swapping two at a call site
        // still compiles.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getPayOrder(payType,activityId,platform,vestId).compose(
            RxSchedulers.ioMain())
    }


}
