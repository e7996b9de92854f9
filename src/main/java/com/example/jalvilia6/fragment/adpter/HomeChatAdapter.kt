/*
 * Binds each Msg to one row of a home chat list: the base adapter inflates item_home_chat_real per
 * row and calls convert with that row's holder and Msg, which fills the name, content and time
 * texts and the avatar.
 */
package com.example.jalvilia6.fragment.adpter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.jalvilia6.R
import com.example.jalvilia6.chat.entity.Msg

class HomeChatAdapter(data: List<Msg>) : BaseQuickAdapter<Msg, BaseViewHolder>(R.layout.item_home_chat_real,data) {

    companion object {
        var change = true
    }



    override fun convert(helper: BaseViewHolder, item: Msg) {

        val name = helper.getView<TextView>(R.id.tv_chat_name)
        val content = helper.getView<TextView>(R.id.tv_chat_tips)
        val time = helper.getView<TextView>(R.id.time)
        val chatDanliaoHead = helper.getView<ImageView>(R.id.chat_danliao_head)

        time.text = item.postdateChat
        content.text = item.content
        name.text = item.username

        // The default avatar shows while headUrl loads and stays if the load fails; the image is
        // center-cropped into the head view.
        Glide.with(mContext).load(item.headUrl)
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .error(R.mipmap.icon_wode_touxiang)
                .into(chatDanliaoHead)

    }

}
