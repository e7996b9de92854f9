package com.jalvilia.uedata.adapter

import android.view.View

import com.jalvilia.uedata.bean.BannerBean
import com.zhpan.bannerview.BaseViewHolder

/**
 * The holder of one banner page; ViewBindingSampleAdapter binds its view.
 */
class ViewBindingSampleHolder(itemView: View) : BaseViewHolder<BannerBean>(itemView)
