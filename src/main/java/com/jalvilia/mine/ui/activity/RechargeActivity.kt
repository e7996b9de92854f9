/*
 * Lets the user pick or type a top-up amount and hands it to the payment screen. Price options
 * from the presenter fill a three-column grid. Tapping an option writes its price into the amount
 * field. The field's watcher trims and limits what is typed, highlights the option that matches
 * it, and enables or disables the submit button. Flags on the activity tell the watcher whether an
 * edit came from a tap or from typing.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.mine.R
import com.jalvilia.mine.adapter.RechargePriceRecAdapter
import com.jalvilia.mine.databinding.ActivityPurseRechargeBinding
import com.jalvilia.mine.ui.presenter.RechargePresenter
import com.jalvilia.mine.view.RechargeGridDecoration
import com.jalvilia.uedata.router.IWeb
import com.jalvilia.uedata.tools.UserTools
import kotlinx.android.synthetic.main.activity_purse_recharge.*

class RechargeActivity : NBBaseActivity<ActivityPurseRechargeBinding, RechargePresenter>() {

    companion object {

        /**
         * Opens this screen from the given activity, with no extras.
         */
        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                .setNextActivity(RechargeActivity::class.java)
                .setCurActivity(activity)
                .build().next()
        }
    }

    // Holds the price options and the index of the highlighted one, where -1 means none is
    // highlighted.
    private lateinit var mAdapter: RechargePriceRecAdapter

    ///是否是选中充值列表更改金额
    private var isCheckResult = false

    ///判断当前EditText是否为空 用于事件修改 true to empty
    private var isEditEmpty = true

    ///判断当前提交按钮是否是禁用状态 true to not enabled
    private var isSubmitStatus = true

    ///判断当前提交按钮是否是启用状态 true to enabled
    private var isSubmitNotStatus = true

    override fun tryStatusBarContent(): Boolean {
        return true
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_purse_recharge
    }

    override fun init() {
        super.init()
        mAdapter = RechargePriceRecAdapter(curContext(), R.layout.item_purse_recharge_price)
        // The flag is set before setText because setText runs the watcher at once. The flag makes
        // the watcher skip changePrice, which would otherwise search the list again for the option
        // just tapped.
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
            isCheckResult = true
            mAdapter.check = position
            val dataItem = mAdapter.getDataItem(position)
            money.setText(dataItem.price.toString())
        })
    }

    override fun initView() {

        now_recharge.setOnClickListener(this)
        recharge_xieyi.setOnClickListener(this)
        purseRechargeEditExitIV.setOnClickListener(this)

        // The button starts disabled; changeSubmitStatus enables it once the field is not empty.
        now_recharge.isEnabled = false

        money.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Each setText call inside this method runs the watcher again for the new text, so
                // every correction is handled in a nested pass.
                var address = s.toString()
                isEditEmpty = TextUtils.isEmpty(address)
                purseRechargeEditExitIV.visibility = if (isEditEmpty) View.GONE else View.VISIBLE
                // Keeps at most two decimals. For example, "12.345" has its dot at index 2,
                // leaving 3 digits after it, so it is cut to "12.34".
                if (address.contains(".") && address.length - 1 - address.indexOf(".") > 2) {
                    address = address.subSequence(0, address.indexOf(".") + 3).toString()
                    money.setText(address)
                    money.setSelection(address.length)
                }
                // A leading zero may only be followed by a dot. "05" becomes "0" and this pass
                // returns early, so the nested pass for "0" updates the highlight and the button.
                if (address.startsWith("0") && address.length > 1) {
                    val substring = address.substring(1, 2)
                    if (substring != ".") {
                        money.setText(address.subSequence(0, 1))
                        money.setSelection(1)
                        return
                    } else {
                        // Only a four-character "0.xx" value is checked. "0.00" parses to 0.0,
                        // which is below 0.01, so the field is set to "0.01". "0.0" has only three
                        // characters and is not corrected here.
                        if (address.length == 4) {
                            val value = address.toDouble()
                            if (value < 0.01) {
                                Toast.makeText(
                                    this@RechargeActivity,
                                    "最小为0.01",
                                    Toast.LENGTH_SHORT
                                ).show()

                                money.setText("0.01")

                                money.setSelection(money.text.toString().trim().length)


                            }
                        }
                    }
                }
                // When a tap caused the edit, the tapped option stays highlighted and the button
                // is enabled. When the user typed, the matching option is searched for.
                if (isCheckResult) {
                    isEditEmpty = false
                    isCheckResult = false
                    changeSubmitStatus()
                } else {
                    changePrice(address)
                    changeSubmitStatus()
                }
            }
        })

        val uerInfo = UserTools.getInstance(curContext()).uerInfo
        purseRechargeBalanceTV.text = "当前余额为 ￥${uerInfo.money}"
    }

    override fun initRecView() {
        purseRechargeRecView.run {

            adapter = mAdapter

            layoutManager = GridLayoutManager(curContext(), 3)

            addItemDecoration(RechargeGridDecoration(UIUtil.dp2px(10f)))

            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.now_recharge -> {
                // Text that is not a number counts as 0, so it gets the same toast as zero or a
                // negative amount.
                val fl = money.text.toString().toFloatOrNull() ?: 0f
                if (fl <= 0f) {
                    ToastUtil.showToast("请大于0元")
                    return
                }

                PayWayActivity.launch(curActivity(), fl)
            }
            R.id.recharge_xieyi -> {
                val web = ARouter.getInstance().build("/app/web/WebActivity").navigation() as IWeb
                web.nextWebActivity(
                    curActivity(),
                    "https://www.recharge.example/game/h5/pay.html",
                    "用户充值协议"
                )
            }

            // Clearing the field runs the watcher, which hides this icon and disables the button.
            // The highlight is then removed here, because changePrice returns early when the field
            // is empty.
            R.id.purseRechargeEditExitIV -> {
                money.setText("")
                this.isCheckResult = false
                mAdapter.check = -1
            }
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        val title = resources.getString(R.string.my_purse_chongzhi)
        setNavigationTitle(title, R.mipmap.icon_back)
    }

    override fun onCreate() {
        // Fills the grid with the presenter's price list and redraws it.
        mAdapter.data = onPresenter().getPriceList()
        mAdapter.notifyDataSetChanged()
    }

    // Scans the list for the first price equal to the typed amount, parsed as a Float. Text that
    // does not parse gives null, which matches no price.
    private fun changePrice(address: String) {
        if (isEditEmpty) return
        this.isCheckResult = false
        val listData = mAdapter.data
        if (ListUtil.isNotEmpty(listData)) {
            var flag = false
            var i = 0
            val len = listData!!.size - 1
            // The post-increment makes i run from 1 to size, so i - 1 is the list index. For a
            // list of 3, the indexes checked are 0, 1 and 2.
            while (i++ <= len) {
                if (address.toFloatOrNull() == listData[i - 1].price) {
                    mAdapter.check = i - 1
                    flag = true
                    break
                }
            }
            // When nothing matches, the highlight is removed and the whole grid redrawn.
            if (!flag) {
                mAdapter.check = -1
                mAdapter.notifyDataSetChanged()
            }
        }

    }

    ///改变当前提交按钮状态
    private fun changeSubmitStatus() {
        // The two flags start both true and then flip as a pair. The button is only touched when
        // its state actually changes.
        if (!isEditEmpty) {
            if (this.isSubmitStatus) {
                this.isSubmitStatus = false
                this.isSubmitNotStatus = true
                now_recharge.isEnabled = true
            }
        } else {
            if (this.isSubmitNotStatus) {
                this.isSubmitNotStatus = false
                this.isSubmitStatus = true
                now_recharge.isEnabled = false
            }
        }
    }


}
