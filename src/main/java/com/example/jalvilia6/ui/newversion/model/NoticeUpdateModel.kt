/*
 * Fetches one type of the user's update notices in a single request, with the token header read at
 * call time.
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.NoticeUpdateBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

class NoticeUpdateModel : Model<IUEService>() {

    /**
     * The user's notices of one type (app updates).
     */
    fun getNoticeUpdateIndex(type: Int): Observable<Result<ArrayList<NoticeUpdateBean>>> {
        // No page number is sent, which matches the update screen loading the whole list at once.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getNoticeUpdateIndex(type).compose(
            RxSchedulers.ioMain())
    }
}
