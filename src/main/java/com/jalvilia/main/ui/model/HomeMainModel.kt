/*
 * Wraps the home screen's network calls: each method builds a service through onBodeServer(),
 * calls one endpoint and returns an Observable of a Result composed with RxSchedulers.ioMain(), so
 * presenters only need to subscribe. All calls but the banner one send the token read from
 * TokenUtils at call time.
 */
package com.jalvilia.main.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.BannerBean
import com.jalvilia.uedata.bean.MyCommunityBean
import com.jalvilia.uedata.bean.ResidentialBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

class HomeMainModel : Model<IUEService>() {

    /**
     * 获取顶部广告轮播
     */
    fun getBannerList(classType: Int): Observable<Result<ArrayList<BannerBean>>> {
        // Uses buildService() with no token, so the banner list can be fetched by a user who is
        // not logged in.
        return onBodeServer().buildService().getBannerList(classType).compose(RxSchedulers.ioMain())
    }

    /**
     * 获取 我在周边数据
     */
    fun getNearMeIndex(page: Int, cityId: String): Observable<Result<ArrayList<ResidentialBean>>> {
        // The token is read again on every call, so a login or logout between calls changes which
        // header is sent.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getNearMeIndex(page, cityId).compose(RxSchedulers.ioMain())
    }

    /**
     * 切换我的小区(形象地址)
     */
    fun switchResidential(residentialId: Int): Observable<Result<MyCommunityBean>> {
        // Returns the community data after the switch, which the presenter shows straight away.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).switchResidential(residentialId).compose(RxSchedulers.ioMain())
    }

    /**
     * 获取我的小区列表
     */
    fun getResidentialInfoList(): Observable<Result<MyCommunityBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getResidentialInfoList().compose(RxSchedulers.ioMain())
    }
}
