/*
 * Fills rows of interaction messages: the title as a prompt, the update date, the sender's avatar
 * and nickname, and an optional message body. newHolder builds a HolderView, and onBindViewHolder
 * passes each item to setValue. Each bind hides the body view first. It is shown again only when a
 * non-empty string is found under info.msgData.content.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.text.TextUtils
import android.view.View

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.example.jalvilia6.databinding.ItemNoticeMsgBinding
import com.jalvilia.uedata.bean.NoticeMsgBean

class NoticeMsgRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<NoticeMsgRecAdapter.HolderView, NoticeMsgBean>(context, itemLayout) {

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemNoticeMsgBinding>(itemView, context) {

        /**
         * Twenty-two dp in pixels, the corner radius for the avatar view.
         */
        private val dp22 = UIUtil.dp2px(22f).toInt()

        init {
            // The rounding is set once per holder and applies to every avatar loaded into it
            // later.
            mBD.noticeMsgIconIV.setRoundCorner(dp22)
        }

        fun setValue(data: NoticeMsgBean, position: Int) {

            data.title?.let {
                mBD.noticeMsgPromptTV.text = it
            }

            data.updatedAt?.let {
                // updatedAt is multiplied by 1000, so it is taken as seconds.
                mBD.noticeMsgTimeTV.text = DateUtils.getTime(it * 1000, "yyyy/MM/dd")
            }

            data.fromUserInfo?.let {
                // When fromUserInfo is null, the avatar and nickname are not touched. No
                // placeholder is set for this load.
                Glide.with(context).load(it.avatar).into(mBD.noticeMsgIconIV)
                it.nickname?.let {
                    mBD.noticeMsgNicknameTV.text = it
                }
            }

            // Hiding the body here means a reused row that showed a body in its last bind does not
            // keep it.
            mBD.noticeMsgContentTV.visibility = View.GONE
            data.info?.let {
                it.msgData?.let {
                    it.content?.let {
                        // The content view is hidden above and only shown again here. When content
                        // is null or empty, the view stays hidden.
                        if (!TextUtils.isEmpty(it)) {
                            mBD.noticeMsgContentTV.visibility = View.VISIBLE
                            mBD.noticeMsgContentTV.text = it
                        }
                    }
                }
            }

        }
    }

    override fun onBindViewHolder(holder: HolderView, data: NoticeMsgBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

}
