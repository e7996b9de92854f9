/*
 * Creates and edits vests, each request sent with the current token and scheduled by
 * RxSchedulers.ioMain().
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.VestBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

class VestEditModel : Model<IUEService>() {


    /**
     * 创建 新马甲
     * */
    fun addVest(avatar: String, nickname: String): Observable<Result<VestBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .addVest(avatar,nickname).compose(
                RxSchedulers.ioMain())
    }


    /**
     * 修改 马甲列表
     * */
    fun updateVest(avatar: String, nickname: String,vestId:String): Observable<Result<String>> {
        // Unlike addVest, this returns a String result rather than a VestBean; vestId selects
        // which vest receives the new avatar and nickname, and it is passed last.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .updateVest(avatar,nickname,vestId).compose(
                RxSchedulers.ioMain())
    }


}
