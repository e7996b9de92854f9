/*
 * Backs an organiser's profile: it loads a user's info and their paged activity list, and follows
 * or unfollows them. Every request carries the token from TokenUtils and is composed with
 * RxSchedulers.ioMain().
 */
package com.jalvilia.main.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.ActivityInfoBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

class SponsorModel : Model<IUEService>() {

    /**
     * 获取用户信息
     */
    fun getUserInfo(userId: Int): Observable<Result<UserInfo>> {
        // The token is read at call time, so a login that happens later takes effect on the next
        // request.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getUserInfo(userId).compose(RxSchedulers.ioMain())
    }

    /**
     * 获取用户发起列表
     */
    fun getUserActivityList(userId: Int, page: Int): Observable<Result<ArrayList<ActivityInfoBean>>> {
        // page is passed through unchanged, so any paging rule is left to the caller and the
        // server.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getUserActivityList(userId, page).compose(RxSchedulers.ioMain())
    }

    /**
     * 关注
     */
    fun follow(toUserId: String): Observable<Result<String>> {
        // Takes the target id as a String, while the two profile queries above take an Int userId.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).follow(toUserId).compose(RxSchedulers.ioMain())
    }

    /**
     * 取消关注
     */
    fun cancelFollow(toUserId: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).cancelFollow(toUserId).compose(RxSchedulers.ioMain())
    }


}
