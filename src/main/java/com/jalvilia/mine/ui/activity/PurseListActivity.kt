/*
 * Shows one month's wallet transactions with income and expense totals, filtered by trade type.
 * The month label text and the trade_type field are the shared state: initView fills both and
 * sends the first request, and the month picker and the type dialog change them and call okhttp.
 * okhttp turns the label back into a start and end time in seconds and asks the presenter for
 * data. Pull-to-refresh and load-more send the same start_time, end_time and trade_type again. The
 * presenter answers through resultData or onError, which update the totals, the adapter and the
 * refresh indicators.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.time.TimeSelector

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityPurseListBinding
import com.jalvilia.mine.ui.activity.dialog.PurseTypeDialog
import com.jalvilia.mine.ui.adapter.PurseListAdapter
import com.jalvilia.mine.ui.presenter.PurseListPresenter
import com.jalvilia.uedata.bean.PurseListBean
import com.jalvilia.uedata.view.RefreshHeaderTools

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 钱包明细
 */
class PurseListActivity : NBBaseActivity<ActivityPurseListBinding, PurseListPresenter>() {

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setNextActivity(PurseListActivity::class.java).setCurActivity(activity).build().next()
        }
    }

    /**
     * Assigned in initView; a lateinit access before that throws, and both initRecView and
     * resultData use it.
     */
    lateinit var mAdapter: PurseListAdapter

    /**
     * okhttp stores these as Unix seconds built from the month label; initView takes its first
     * values straight from DateUtils.
     */
    var start_time = ""
    var end_time = ""

    /**
     * Kept in step with the all_jiaoyi label, because the month picker reads that label back to
     * choose which type to request.
     */
    var trade_type = ""   //1是收入  2是支出  其他是全部交易

    /**
     * Running totals across loaded pages; resultData restarts them from zero on a refresh and adds
     * to them on load-more.
     */
    private var totalShouru = 0.0f
    private var totalZhichu = 0.0f


    override fun tryStatusBarContent(): Boolean {
        return true
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_purse_list
    }

    override fun initView() {
        // okhttp later parses this label and needs it to contain both 年 and 月.
        findViewById<TextView>(R.id.select_year_moth).setText(DateUtils.getyearmonth())
        findViewById<LinearLayout>(R.id.li_select_year_moth).setOnClickListener(this)

        //全部交易
        findViewById<LinearLayout>(R.id.li_all_jiaoyi).setOnClickListener(this)


        findViewById<RecyclerView>(R.id.purse_list_recyclerview).layoutManager = LinearLayoutManager(this)
        mAdapter = PurseListAdapter(curContext(), R.layout.item_purse_list)
        mAdapter.setNullImageRes(R.mipmap.imgnull)
        mAdapter.setNullText("")  //这里是设置缺省图占位的，如果想在页面中显示文，则可以使用这个 mAdapter.setNullText("这里是缺省文字");
        /**** 这里根据页面情况进行更改  ****/
        mAdapter.setRecViewHeight((BodeLib.SCREEN_HEIGHT - ScreenUtils.getStatusHeight(curContext()) - (UIUtil.dp2px(200f))).toInt())
        findViewById<RecyclerView>(R.id.purse_list_recyclerview).adapter = mAdapter
        start_time = (DateUtils.getTimeOfMonthStart()).toString()
        end_time = (DateUtils.getSupportEndDayofMonth()).toString()
        trade_type = ""

        // The first request covers the current month and all trade types.
        onPresenter().commentPurseList(start_time, end_time, trade_type)

    }

    var timeSelector: TimeSelector? = null
    var page=0
    override fun onClick(view: View) {
        when (view.id) {
            R.id.li_select_year_moth -> {
                // The callback takes characters 0-4 and 5-7 of the picked time, so "2024-03-15
                // 00:00" becomes "2024年03月"; it then re-sends the request using the type shown in
                // the label, and sends nothing if the label matches none of the three texts.
                timeSelector = TimeSelector(this, TimeSelector.ResultHandler { time ->
                    findViewById<TextView>(R.id.select_year_moth).text = time?.substring(0, 4) + "年" + time?.substring(5, 7) + "月"
                    if (findViewById<TextView>(R.id.all_jiaoyi).text == "全部交易") {
                        trade_type = ""
                        okhttp("")
                    } else if (findViewById<TextView>(R.id.all_jiaoyi).text == "收入") {
                        trade_type = "1"
                        okhttp("1")
                    } else if (findViewById<TextView>(R.id.all_jiaoyi).text == "支出") {
                        trade_type = "2"
                        okhttp("2")
                    }
                }, DateUtils.getCurrentYear().toString() + "-07-07 00:00", (DateUtils.getCurrentYear() + 20).toString() + "-12-31 00:00");
                timeSelector!!.setMode(TimeSelector.MODE.YMD);
                timeSelector!!.show()
            }
            R.id.li_all_jiaoyi -> {
                // Choices 0, 1 and 2 select all, income or expense, and any other value falls back
                // to all; each choice sends a request for the month already on the label.
                var dialog = PurseTypeDialog()
                dialog.setListener(object : PurseTypeDialog.OnListener {
                    override fun onSuccess(num: Int) {
                        when (num) {
                            0 -> {
                                trade_type = ""
                                okhttp("")
                                findViewById<TextView>(R.id.all_jiaoyi).text = "全部交易"
                            }
                            1 -> {
                                trade_type = "1"
                                okhttp("1")
                                findViewById<TextView>(R.id.all_jiaoyi).text = "收入"
                            }
                            2 -> {
                                trade_type = "2"
                                okhttp("2")
                                findViewById<TextView>(R.id.all_jiaoyi).text = "支出"
                            }
                            else -> {
                                trade_type = ""
                                findViewById<TextView>(R.id.all_jiaoyi).text = "全部交易"
                                okhttp("")
                            }
                        }
                    }

                    override fun onClose() {
                        dialog.dismiss()
                    }
                })
                dialog.show(supportFragmentManager, "PurseTypeDialog")
            }
        }
    }

    /**
     * For example, the label "2024年3月" gives year "2024" and month "3". The parsed date is
     * 2024-03-01 00:00:01, so Calendar.MONTH is 2, and passing 2 + 1 yields "2024-03-01 00:00:00"
     * and "2024-03-31 23:59:59", each then reduced to seconds.
     */
    fun okhttp(type: String) {
        var mm = findViewById<TextView>(R.id.select_year_moth).text.toString()
        val year = mm.subSequence(0, mm.indexOf("年")).toString()
        val month = mm.subSequence(mm.indexOf("年") + 1, mm.indexOf("月")).toString()
        // Pads single digits so that "3" becomes "03" while "12" stays as is, giving the two-digit
        // month the yyyy-MM-dd pattern expects.
        val monthSYB = if (month.toInt() < 10) "0" + month.toInt() else month

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = sdf.parse("${year}-${monthSYB}-01 00:00:01")
        var cal = Calendar.getInstance()
        cal.time = date
        val time = cal.get(Calendar.MONTH)
        //这是开始的时间
        val monthStart = sdf.parse(getFirstDayTimeOfMonth(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1))
        //这是结束的时间
        val keyMonth = sdf.parse(getLastDayTimeOfMonth(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1))

        start_time = dateToLong(monthStart).toString()
        end_time = dateToLong(keyMonth).toString()
        // refresh is called before the request, matching the pull-to-refresh listener, so the
        // result is handled as a first page.
        onPresenter().refresh()
        onPresenter().commentPurseList(start_time, end_time, type)
    }

    override fun onCreate() {
        /**** 为SmartRefreshLayout初始化一下头 ****/
        RefreshHeaderTools().initRefreshLayout(findViewById(R.id.smartRefreshLayout), findViewById(R.id.smartRefreshHeader))

        // autoRefresh shows the header and fires the refresh listener set in initRecView.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()

    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.purse_list_recyclerview).run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(curContext())
        }

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).run {
            setOnRefreshListener {
                // Clears any no-more-data state left by resultData or onError, so loading more
                // works again after a refresh.
                setNoMoreData(false)
                onPresenter().refresh()
                // start_time and end_time hold the selected month's range, set in initView and
                // okhttp.
                onPresenter().commentPurseList(start_time, end_time, trade_type)
            }
            setOnLoadMoreListener {
                // loadMore is called before the request, so the same month and type are fetched as
                // the next page.
                onPresenter().loadMore()
                onPresenter().commentPurseList(start_time, end_time, trade_type)
            }
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("钱包明细")
        setNavigationLeftImageButton(R.mipmap.icon_back, CALLBACKImpl { isClick, _ -> finishAct() })
    }

    /**
     * Items of type 2 add to income, and items of type 3 add to expense with their sign flipped.
     * For example, a refresh page holding 10.5 (type 2) and -3.2 (type 3) shows 收入 ¥10.50 and 支出
     * ¥3.20, and a later page adds to those values.
     */
    fun resultData(list: ArrayList<PurseListBean>, isRefresh: Boolean) {
        val df = DecimalFormat("######0.00")
        var shouru = if (isRefresh) 0.0f else totalShouru
        var zhichu = if (isRefresh) 0.0f else totalZhichu
        if (list.size>0) {
            for (index in list.indices) {
                if (list[index].type==2){
                    shouru += list[index].amount
                }else if (list[index].type==3){
                    zhichu += list[index].amount*(-1)
                }
            }
        }
        totalShouru = shouru
        totalZhichu = zhichu
        findViewById<TextView>(R.id.zhichu).text = "支出 ¥" + df.format(zhichu)
        findViewById<TextView>(R.id.shouru).text = "收入 ¥" + df.format(shouru)


        // In both empty-list branches the indicators stop, loading is marked finished and the
        // adapter is given an empty list.
        if (!ListUtil.isNotEmpty(list) && mAdapter.getItemCount() == 0) {
            //加载空视图
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
            mAdapter.setData(ArrayList())
            mAdapter.notifyDataSetChanged()
        } else if (!ListUtil.isNotEmpty(list)) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
            mAdapter.setData(ArrayList())
            mAdapter.notifyDataSetChanged()
        } else {
            // A refresh replaces the list and scrolls back to the top, while later pages go
            // through setDataALL.
            if (isRefresh) {
                findViewById<RecyclerView>(R.id.purse_list_recyclerview).scrollToPosition(0)
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                mAdapter.setData(list)
                mAdapter.notifyDataSetChanged()
            } else {
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                mAdapter.setDataALL(list)
                mAdapter.notifyDataSetChanged()
            }

            // A page shorter than the page size is the last one; for example, with a size of 10
            // and 7 items, load-more is switched off.
            if (list.size < (onPresenter().pageSize())) {
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Loading stays switched off until a pull-to-refresh calls setNoMoreData(false).
     */
    fun onError() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
    }

    //获取指定月份的第一天
    fun getFirstDayTimeOfMonth(year: Int, month: Int): String {
        // The time zone comes from the current Calendar. month - 1 converts back to the 0-based
        // Calendar.MONTH.
        val c = Calendar.getInstance()
        c.set(year, month - 1, 1)
        // The actual minimum day is 1, so (2024, 3) returns "2024-03-01 00:00:00".
        c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH))
        return SimpleDateFormat("yyyy-MM-dd").format(c.time) + " 00:00:00"
    }

    //获取某月最后一天
    fun getLastDayTimeOfMonth(year: Int, month: Int): String {
        val c = Calendar.getInstance()
        // The day is set to 1 first so that today's date cannot push a short month forward before
        // its maximum is read.
        c.set(year, month - 1, 1)
        // Every month ends on its actual last day.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
        // For example, (2024, 2) returns "2024-02-29 23:59:59" and (2023, 2) returns "2023-02-28
        // 23:59:59".
        return SimpleDateFormat("yyyy-MM-dd").format(c.time) + " 23:59:59"
    }

    //将某个时间转成时间戳
    fun dateToLong(date: Date): Long {
        // Integer division truncates, so 1999 ms becomes 1 second.
        return date.time / 1000
    }

    //毫秒转化为秒
    fun getSeconds(midstr: Long): Long? {
        // Rounds to the nearest second instead of truncating, so 1500 ms gives 2 and 1499 ms gives
        // 1; BigDecimal prints the whole-number double without an exponent so that toLong can
        // parse it.
        val result = Math.rint(Math.round(midstr * 1.0 / 1000).toDouble())
        val big = BigDecimal(result)
        val number = big.toString()
        return number.toLong()
    }

}
