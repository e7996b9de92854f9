/*
 * Loads a sponsor's profile and paged party list, and follows or unfollows that user. Each call
 * wraps the matching IUEService request with the current token and RxSchedulers.ioMain().
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.ActivityInfoBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

class SponsorDetailModel : Model<IUEService>() {

    /**
     * 获取 个人详细信息
     * */

    fun getUserInfo(userId:Int): Observable<Result<UserInfo>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getUserInfo(userId).compose(
            RxSchedulers.ioMain())
    }

    /**
     * 获取 个人派对列表
     * */

    fun getUserActivityList(userId:Int,page:Int): Observable<Result<ArrayList<ActivityInfoBean>>> {
        // page is forwarded as given; this class keeps no page counter, so the caller tracks which
        // page comes next.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getUserActivityList(userId,page).compose(
            RxSchedulers.ioMain())
    }

    //关注用户
    fun follow(toUserId:String): Observable<Result<String>> {
        // The target id is a String here but an Int in getUserInfo, so a caller holding an Int id
        // must convert it.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).follow(toUserId).compose(
            RxSchedulers.ioMain())
    }

    //取消用户关注
    fun cancelFollow(toUserId:String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).cancelFollow(toUserId).compose(
            RxSchedulers.ioMain())
    }



}
