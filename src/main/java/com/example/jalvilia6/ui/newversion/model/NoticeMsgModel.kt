/*
 * Fetches one type of the user's message notices in one request, with the token header read at
 * call time.
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.NoticeMsgBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

class NoticeMsgModel : Model<IUEService>() {

    /**
     * The user's notices of one type (comments and replies).
     */
    fun getNoticeMsgIndex(type: Int): Observable<Result<ArrayList<NoticeMsgBean>>> {
        // No page number is sent with the type, and RxSchedulers.ioMain is applied before
        // returning.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getNoticeMsgIndex(type).compose(
            RxSchedulers.ioMain())
    }
}
