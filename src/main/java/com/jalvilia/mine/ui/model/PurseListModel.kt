package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.CorrectBean
import com.jalvilia.uedata.bean.PurseListBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

class PurseListModel : Model<IUEService>() {
    fun getPurseList(start_time: String,end_time: String, trade_type: String,page: Int): Observable<Result<ArrayList<PurseListBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getPurseList(start_time,end_time,trade_type,page)
            .compose(RxSchedulers.ioMain())
    }

    fun checkPayPwdCorrect(payPassword: String): Observable<Result<CorrectBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).checkPayPwdCorrect(payPassword)
            .compose(RxSchedulers.ioMain())
    }
}
