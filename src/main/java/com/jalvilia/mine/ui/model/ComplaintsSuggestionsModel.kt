/*
 * Wraps two feedback requests as Observables. One posts the feedback text, image list and phone;
 * the other uploads a single file as multipart form data tagged with the current user's id. Both
 * go through a token-header service and are composed with RxSchedulers.ioMain().
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ComplaintsSuggestionsModel : Model<IUEService>() {

    fun selfFeedBack(
        images: String, content: String, phone: String
    ): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).selfFeedBack(
            images, content, phone
        )
            .compose(RxSchedulers.ioMain())
    }

    fun uploadFile(file: File): Observable<Result<String>> {
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("uploadfile", file.name, requestFile)
        val id = RequestBody.create(
            MediaType.parse("text/plain"),
            (DataTools.getInstance().getUserInfo()?.id ?: -1).toString()
        )

        // Unlike selfFeedBack, this call passes a base address read from the ue.server system
        // property, with a built-in default when it is unset.
        return onBodeServer().buildHeaderService(TokenUtils.getToken(), System.getProperty("ue.server", "http://203.0.113.1:3001/")).uploadFile(
            body, id
        ).compose(RxSchedulers.ioMain())
    }
}
