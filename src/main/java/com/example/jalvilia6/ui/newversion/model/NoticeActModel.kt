/*
 * Fetches one type of the user's notices as a list, with the token header read at call time and
 * RxSchedulers.ioMain applied.
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.NoticeActBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

class NoticeActModel : Model<IUEService>() {

    /**
     * The user's notices of one type (activity reminders).
     */
    fun getNoticeActIndex(type: Int): Observable<Result<ArrayList<NoticeActBean>>> {
        // The type is passed through unchecked, and no page number is sent.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getNoticeActIndex(type).compose(
            RxSchedulers.ioMain())
    }
}
