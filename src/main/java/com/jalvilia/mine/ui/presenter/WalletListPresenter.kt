package com.jalvilia.mine.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.mine.ui.activity.WalletListActivity
import com.jalvilia.mine.ui.model.PurseListModel
import com.jalvilia.uedata.net.IUEService

/**
 * 钱包管理只打开其他页面，不请求服务器
 */
class WalletListPresenter : Presenter<IUEService, PurseListModel, WalletListActivity>()
