/*
 * Holds the main screen's two requests, an update check and the current user's info, each returned
 * as an Observable composed with RxSchedulers.ioMain().
 */
package com.jalvilia.main.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.UpdateData
import com.jalvilia.uedata.bean.UserInfoDetail
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

class MainModel : Model<IUEService>() {
    /**
     * 版本更新
     */
    fun appUpdate(): Observable<Result<UpdateData>> {
        // Built without a token, so the update check does not depend on login state.
        return onBodeServer().buildService().appUpdate().compose(RxSchedulers.ioMain())
    }

    /**
     * 获取用户信息
     */
    fun getSelfInfo(): Observable<Result<UserInfoDetail>> =
            onBodeServer().buildHeaderService(TokenUtils.getToken()).getSelfInfo().compose(RxSchedulers.ioMain())

}
