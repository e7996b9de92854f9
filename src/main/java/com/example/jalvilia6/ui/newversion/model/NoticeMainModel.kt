/*
 * Fetches the notice types for the notice overview in one request, with no paging, using the token
 * read at call time.
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.NoticeMainBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

class NoticeMainModel : Model<IUEService>() {

    /**
     * The notice types, each with its latest notice.
     */
    fun getNoticeTypeList(): Observable<Result<ArrayList<NoticeMainBean>>> {
        // RxSchedulers.ioMain is applied here, so callers subscribe to the result directly.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getNoticeTypeList().compose(
            RxSchedulers.ioMain())
    }
}
