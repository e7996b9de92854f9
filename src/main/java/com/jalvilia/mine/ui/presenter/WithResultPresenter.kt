package com.jalvilia.mine.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.mine.ui.activity.WithResultActivity
import com.jalvilia.mine.ui.model.PurseListModel
import com.jalvilia.uedata.net.IUEService

/**
 * 提现结果只显示提现页交给它的内容，不请求服务器
 */
class WithResultPresenter : Presenter<IUEService, PurseListModel, WithResultActivity>()
