package com.jalvilia.main.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

/**
 * 我的页
 */
class HomeMeModel : Model<IUEService>() {

    /**
     * 获取百度人脸认证地址; built on each read, with the token stored at that moment.
     */
    val baiduAuthorize: Observable<Result<ActivityRealnameData.ActivityDetails>>
        get() = onBodeServer().buildHeaderService(TokenUtils.getToken()).getBaiduAuthorize().compose(RxSchedulers.ioMain())
}
