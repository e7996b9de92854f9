/*
 * Shows the weekly sign-in screen: a seven-day grid, a running seed total and a streak counter.
 * onCreate requests the week statistics, and resultData fills the streak and the grid only when
 * exactly seven days come back. Tapping today's unsigned cell calls requestSign with its position.
 * resultSign then updates the labels and marks that cell signed. mSignBean from resultData and
 * userInfoData from initView are the bases that resultSign adds to.
 */
package com.example.uefun6.ui.newversion.activity

import android.app.Activity
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil

import com.example.uefun6.R
import com.example.uefun6.adpter.SignInRecAdapter
import com.example.jalvilia6.databinding.ActivitySignInBinding
import com.example.uefun6.ui.newversion.presenter.SignInPresenter
import com.example.uefun6.view.tools.SignInGridDecoration
import com.jalvilia.uedata.bean.SignBean
import com.jalvilia.uedata.bean.SignRecord
import com.jalvilia.uedata.bean.SignSuccessBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.tools.UserTools

import kotlinx.android.synthetic.main.activity_sign_in.*

class SignInActivity : NBBaseActivity<ActivitySignInBinding, SignInPresenter>() {
    private var mSignBean: SignBean? = null
    // Read once in initView. resultSign adds the reward to this cached seed value.
    private var userInfoData: UserInfo?= null
    private lateinit var mAdapter: SignInRecAdapter
    override fun getRootViewId(): Int = R.layout.activity_sign_in
    override fun tryStatusBarContent(): Boolean = true
    override fun init() {
        super.init()
        mAdapter = SignInRecAdapter(curContext())
        mAdapter.setItemClickListener(ItemClickListenerIMPL { view, pos ->
            val bean = mAdapter.getData(pos)
            // Only today's cell reacts. Unsigned sends a sign request with its grid position,
            // already signed shows a toast, and taps on other days are ignored.
            if (bean.isToday == 1 && bean.signRecord == null) {
                onPresenter().requestSign(pos)
            } else if (bean.isToday == 1 && bean.signRecord != null) {
                showToast("今日已签")
            }
        })
    }

    override fun initView() {
        userInfoData = UserTools.getInstance(curContext()).uerInfo
        userInfoData?.let {
            // A null seed leaves the label unchanged. toInt drops any fraction, so 12.7 shows as
            // 12.
            val seed = it.seed ?: return@let
            (signInWanziNumTV as TextView).text = seed.toInt().toString()
        }
    }

    override fun initRecView() {
        val layoutManager = GridLayoutManager(curContext(), 3)
        // Three columns, with position 6 spanning all three. Days 0–2 and 3–5 fill two rows, and
        // the seventh day sits alone on a third.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The seventh day takes a whole row
            override fun getSpanSize(position: Int): Int = if (position == 6) 3 else 1
        }
        (signInRecView as RecyclerView).adapter = mAdapter
        signInRecView.layoutManager = layoutManager
        signInRecView.addItemDecoration(SignInGridDecoration(UIUtil.dp2px(10f)))
    }

    override fun initNavigationBar() {
        setNavigationTitle("玩籽", R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun onCreate() {
        onPresenter().requestWeekStatistics()
    }

    fun resultData(bean: SignBean) {
        mSignBean = bean
        // The same streak count is passed to the adapter, as well as shown in the label.
        bean.continuitySignDays?.let {
            (signInContinuousNumTV as TextView).text = it.toInt().toString()
            mAdapter.setContinuitySignDays(it.toInt())
        }
        if (ListUtil.isNotEmpty(bean.weekDays)) {
            // Any week list that does not have exactly seven days leaves the grid empty.
            if (bean.weekDays!!.size == 7) {
                val size = bean.weekDays!!.size
                // Defaults to 0 if no day is flagged as today. For example, if isToday is 1 at
                // index 3, position becomes 3.
                var position = 0
                if (size > 0) {
                    for (i in 0 until size) {
                        if (bean.weekDays!![i].isToday == 1) {
                            position = i
                            break
                        }
                    }
                }
                mAdapter.setTodayPosition(position)
                mAdapter.addData(bean.weekDays!!)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    fun resultSign(position: Int, bean: SignSuccessBean) {
        var coins = 0
        // For example, a cached seed of 12.0 and a reward of 5 displays 17.
        userInfoData?.seed?.let { coins = it.toInt() }
        (signInWanziNumTV as TextView).text = (coins + bean.seed).toString()
        // The streak shown is the streak from resultData plus one. For example, 3 becomes 4, and
        // with no data it becomes 1.
        var continuitySignDays = 0
        mSignBean?.continuitySignDays?.let { continuitySignDays = it.toInt() }
        (signInContinuousNumTV as TextView).text = (++continuitySignDays).toString()
        // Giving the cell a SignRecord makes the next tap on it show the toast instead of
        // requesting another sign-in.
        mAdapter.getData(position).signRecord = SignRecord().apply { seed = bean.seed }
        mAdapter.notifyItemChanged(position)
    }

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setNextActivity(SignInActivity::class.java).setCurActivity(activity).build()
                .next()
        }
    }
}
