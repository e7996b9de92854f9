/*
 * Supplies the poster template screen with its category list and a paged template list for one
 * category, each as an Observable built with the current token and RxSchedulers.ioMain().
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.PosterItemBean
import com.jalvilia.uedata.bean.PosterTypeBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

class PosterTemplateModel : Model<IUEService>(){




    /**
     * 获取 模板 分类列表
     * */
    fun getThumbClassifyIndex(): Observable<Result<ArrayList<PosterTypeBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getThumbClassifyIndex().compose(
            RxSchedulers.ioMain())
    }
    /**
     * 获取 模板 列表
     * */
    fun getThumbIndex(classifyId:Int,page:Int): Observable<Result<ArrayList<PosterItemBean>>> {
        // classifyId and page pass straight through without checks, so any value, zero included,
        // reaches the server.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getThumbIndex(classifyId,page).compose(
            RxSchedulers.ioMain())
    }
}
