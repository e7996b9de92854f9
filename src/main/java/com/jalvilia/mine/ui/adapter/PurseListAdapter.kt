/*
 * Binds wallet transaction records to recycler rows. The adapter hands each PurseListBean to its
 * holder, which picks an amount style, a label and an icon from the record's type, then fills in
 * the serial number and a month-day-time stamp. Rows are filled only through setValue, and every
 * view is reached through the holder's binding mBD.
 */
package com.jalvilia.mine.ui.adapter

import android.content.Context
import android.text.Html
import android.view.View

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ItemPurseListBinding
import com.jalvilia.uedata.bean.PurseListBean

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PurseListAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<PurseListAdapter.HolderView, PurseListBean>(context, itemLayout) {

    override fun onBindViewHolder(holder: HolderView, data: PurseListBean, position: Int) {
        holder.setValue(data)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        // Every view type gets the same holder, built with the adapter's context so that Glide can
        // load icons against it.
        return HolderView(itemView, context)
    }


    inner class HolderView(itemView: View, context: Context) :
        RecViewHolder<ItemPurseListBinding>(itemView, context) {

        fun setValue(data: PurseListBean) {
            // The pattern keeps at least one integer digit and exactly two decimals, so 3.456
            // becomes 3.46 and 5 becomes 5.00.
            val aa = DecimalFormat("######0.00")
            if (data.type == 1) {
                // Only positive amounts print plainly. Zero and negative amounts are wrapped in a
                // colored font tag and parsed by Html.fromHtml, so -12.5 is shown as -12.50. Types
                // 2 to 5 repeat this same split.
                if (data.amount > 0) {
                    mBD.itemPurseMoney.text = aa.format(data.amount)
                } else {
                    mBD.itemPurseMoney.text = Html.fromHtml(
                        ("<font color='#E04646'>" + aa.format(data.amount)
                                + "</font>")
                    )
                }
                mBD.itemPurseName.text = "活动报名"
                Glide.with(context).load(R.mipmap.canjiahuodong)
                    .placeholder(R.mipmap.canjiahuodong)
                    .into(mBD.itemPurseTypes)
            } else if (data.type == 2) {
                if (data.amount > 0) {
                    mBD.itemPurseMoney.text = aa.format(data.amount)
                } else {
                    mBD.itemPurseMoney.text = Html.fromHtml(
                        ("<font color='#E04646'>" + aa.format(data.amount)
                                + "</font>")
                    )
                }
                mBD.itemPurseName.text = "充值"
                Glide.with(context).load(R.mipmap.chongzhi)
                    .placeholder(R.mipmap.chongzhi)
                    .into(mBD.itemPurseTypes)
            } else if (data.type == 3) {
                if (data.amount > 0) {
                    mBD.itemPurseMoney.text = aa.format(data.amount)
                } else {
                    mBD.itemPurseMoney.text = Html.fromHtml(
                        ("<font color='#E04646'>" + aa.format(data.amount)
                                + "</font>")
                    )
                }
                // Type 3 reads withdrawal_info with !!, so such a record must carry it. Status 0,
                // 1 and 2 each set a two-color label, with status 2 showing refuse_reason in the
                // second color; any other status leaves the label as it was.
                if (data.withdrawal_info!!.status == 0) {
                    mBD.itemPurseName.text = Html.fromHtml("<font color='#292929'>提现-</font><font color='#F28927'>等待审核</font>")
                } else if (data.withdrawal_info!!.status == 1) {
                    mBD.itemPurseName.text = Html.fromHtml("<font color='#292929'>提现-</font><font color='#F2C827'>已通过</font>")
                } else if (data.withdrawal_info!!.status == 2) {
                    mBD.itemPurseName.text = Html.fromHtml("<font color='#292929'>提现-</font><font color='#E04646'>" + data.withdrawal_info!!.refuse_reason + "</font>")
                }
                Glide.with(context).load(R.mipmap.tixian)
                    .placeholder(R.mipmap.tixian)
                    .into(mBD.itemPurseTypes)
            } else if (data.type == 4) {
                if (data.amount > 0) {
                    mBD.itemPurseMoney.text = aa.format(data.amount)
                } else {
                    mBD.itemPurseMoney.text = Html.fromHtml(
                        ("<font color='#E04646'>" + aa.format(data.amount)
                                + "</font>")
                    )
                }
                mBD.itemPurseName.text = "活动分账"
                // Types 3, 4 and 5 share the same icon resource.
                Glide.with(context).load(R.mipmap.tixian)
                    .placeholder(R.mipmap.tixian)
                    .into(mBD.itemPurseTypes)
            } else if (data.type == 5) {
                if (data.amount > 0) {
                    mBD.itemPurseMoney.text = aa.format(data.amount)
                } else {
                    mBD.itemPurseMoney.text = Html.fromHtml(
                        ("<font color='#E04646'>" + aa.format(data.amount)
                                + "</font>")
                    )
                }
                mBD.itemPurseName.text = "提现退回"
                Glide.with(context).load(R.mipmap.tixian)
                    .placeholder(R.mipmap.tixian)
                    .into(mBD.itemPurseTypes)
            }
            mBD.itemPursePurseRunw.text = "交易流水号：" + data.serial_number
            // created_at is taken as whole seconds and scaled to milliseconds for Date.
            val date = Date(data.created_at.toLong() * 1000)
            var h: String? = ""
            var m: String? = ""
            var s: String? = ""
            try {
                val sdf = SimpleDateFormat("HH:mm")
                val c: Calendar = Calendar.getInstance()
                c.setTime(date)
                // Calendar.MONTH counts from 0, hence the +1; for example, MONTH 2, DAY_OF_MONTH 5
                // and a time of 14:30 give 3月5日14:30.
                h = (c.get(Calendar.MONTH) + 1).toString()
                try {
                    m = c.get(Calendar.DAY_OF_MONTH).toString()
                    s = sdf.format(date)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                // If anything in the outer block throws, all three parts are reset to empty
                // strings, leaving only the month and day suffix characters.
                h = ""
                m = ""
                s = ""
                e.printStackTrace()
            }
            // Uses the device's default time zone and locale, since neither the Calendar nor the
            // SimpleDateFormat is given one.
            mBD.itemPurseTime.text = h + "月" + m + "日" + s
        }
    }

}
