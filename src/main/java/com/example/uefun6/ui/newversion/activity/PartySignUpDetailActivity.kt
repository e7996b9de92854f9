/*
 * Shows the sign-up form for one party: the logged-in user's avatar, name and real-name status,
 * the party's title, cover, time, address and price, an optional vest list and a choice of pay
 * method. init reads the party id from the extras and builds the vest adapter. onCreate draws the
 * cached user and asks the presenter for the party detail and vest list, which return through
 * resultData and resultVestList. Submit applies for free or requests a pay order, depending on
 * applyPrice. Main-thread EventBus handlers reload the user, replace vest rows and pass pay
 * results to the presenter.
 */
package com.example.uefun6.ui.newversion.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.CornerImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.example.uefun6.R
import com.example.uefun6.adpter.PartyVestRecAdapter
import com.example.jalvilia6.databinding.ActivityPartySignUpDetailBinding
import com.example.uefun6.ui.game.GamePlayWebActivity
import com.example.jalvilia6.ui.my.MyAuthenticationActivity
import com.example.jalvilia6.ui.newversion.activity.VestEditActivity
import com.example.jalvilia6.ui.newversion.presenter.PartySignUpDetailPresenter
import com.example.uefun6.ui.party.PartyDetailsActivity
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.IdentityAuthentication
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.VestBean
import com.jalvilia.uedata.tools.UserTools

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PartySignUpDetailActivity : NBBaseActivity<ActivityPartySignUpDetailBinding, PartySignUpDetailPresenter>() {

    companion object {

        /**
         * These values are only local markers for mPayStatus; on submit they are mapped to pay
         * type 1 (Alipay) or 2 (WeChat), so 11 and 10 themselves are never sent.
         */
        const val WE_PAY = 11
        const val ALI_PAY = 10

        /**
         * Starts this screen with bundle as extras; init reads the "partyId" string from it, so
         * without that key the id stays empty.
         */
        fun launch(activity: Activity, bundle: Bundle) {
            ActivityUtil.onBuild()
                .setNextActivity(PartySignUpDetailActivity::class.java)
                .setCurActivity(activity)
                .setExtras(bundle)
                .build().next()
        }
    }

    /**
     * Filled from the extras in init and used for both presenter requests, the detail screen and,
     * through toInt, the pay order.
     */
    private var mPartyId = ""

    /**
     * Starts as WE_PAY, so submit asks for pay type 2 unless the user taps the Alipay option.
     */
    private var mPayStatus = WE_PAY

    private lateinit var mVestAdapter: PartyVestRecAdapter

    private var user: UserInfo? = null
    /**
     * Set in initUserInfo and copied onto the add placeholder vest before it is opened for
     * editing; it stays null until then.
     */
    private var userIcon: String? = null

    /**
     * Null until resultData runs; while null, the submit branch sees a null price and goes to
     * requestPayOrder.
     */
    private var mActivityDetailBean: ActivityDetailBean? = null

    //是否实名认证
    private var isAuthentication: Boolean = false

    /**
     * Mirrors the vest CheckBox; only when it is true does submit send a vest id other than "0".
     */
    private var isVest = false

    /**
     * True when the party's applyType is null or non-zero; set in resultData, passed to
     * submitApply and used to choose which parts of the identity row are shown.
     */
    private var isApplyType = false

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("报名详情", R.mipmap.icon_back)
    }

    /**
     * Builds the vest adapter with two handlers: onEdit opens VestEditActivity with true for that
     * row, while a row tap acts only on the add placeholder, giving it the user's avatar and
     * opening the editor with false.
     */
    override fun init() {
        super.init()
        val bundle = intent.extras
        bundle?.let {
            mPartyId = it.getString("partyId", "")
        }
        user = UserTools.getInstance(curContext()).uerInfo
        mVestAdapter = PartyVestRecAdapter(curContext())
        mVestAdapter.setListener(object : PartyVestRecAdapter.OnListener {
            override fun onEdit(position: Int) {
                val vestBean = mVestAdapter.getData(position)
                VestEditActivity.launch(curActivity() as Activity, true, vestBean)
            }
        })
        mVestAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
            val vestBean = mVestAdapter.getData(position)
            if (vestBean.isAdd) {
                vestBean.avatar = userIcon
                VestEditActivity.launch(curActivity() as Activity, false, vestBean)
            }
        })
    }

    override fun initView() {
        findViewById<ConstraintLayout>(R.id.partySignUpDetailLabelCL).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.partySignUpDetailCertificationCL).setOnClickListener(this)
        findViewById<TextView>(R.id.partySignUpDetailSubmitIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.partySignUpDetailWePayCheckIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.partySignUpDetailAliPayCheckIV).setOnClickListener(this)
        // The checkbox drives both isVest and the list's visibility, so while the list is hidden,
        // submit ignores the vests.
        findViewById<CheckBox>(R.id.partySignUpDetailVestCheck)
            .setOnCheckedChangeListener { _, check ->
                isVest = check
                findViewById<RecyclerView>(R.id.partySignUpDetailVestRecView).visibility =
                    if (check) View.VISIBLE else View.GONE
            }
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.partySignUpDetailVestRecView).apply {
            adapter = mVestAdapter
            layoutManager = LinearLayoutManager(curContext())
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
    }

    /**
     * Draws the cached user first, then issues both requests; their results arrive in resultData
     * and resultVestList.
     */
    override fun onCreate() {
        setBindingBus(true)
        initUserInfo()
        onPresenter().requestActivityInfo(mPartyId)
        onPresenter().requestVestList()
    }

    override fun onClick(view: View) {
        when (view.id) {
            //实名认证
            R.id.partySignUpDetailCertificationCL -> {
                if (isAuthentication) {
                    //已认证跳入我的实名认证
                    MyAuthenticationActivity.launch(curActivity() as Activity)
                } else {
                    //未认证请求百度认证
                    onPresenter().requestBaiduAuthorize()
                }
            }

            //支付方式
            R.id.partySignUpDetailWePayCheckIV -> {
                selectPay(WE_PAY)
            }
            R.id.partySignUpDetailAliPayCheckIV -> {
                selectPay(ALI_PAY)
            }
            //提交
            R.id.partySignUpDetailSubmitIV -> {
                // "0" when the checkbox is off or the list is empty, otherwise the first row's id;
                // for example, isVest true with rows of id 7 and 9 gives "7".
                val vestId = if (isVest) if (ListUtil.isNotEmpty(mVestAdapter.getData())) mVestAdapter.getData(0).id.toString() else "0" else "0"
                // Only an applyPrice of exactly 0f takes the free path. Any other price, or null
                // before the detail arrives, builds a pay order; for example, 25f with Alipay
                // selected calls requestPayOrder(1, partyId, vestId).
                when (mActivityDetailBean?.applyPrice) {
                    0f -> onPresenter().submitApply(
                        mPartyId,
                        vestId,
                        findViewById<TextView>(R.id.partySignUpDetailSubmitIV),
                        isAuthentication,
                        isApplyType
                    )
                    //支付类型:1 支付宝,2 微信
                    else -> onPresenter().requestPayOrder(
                        if (mPayStatus == ALI_PAY) 1 else 2,
                        mPartyId.toInt(),
                        vestId.toInt()
                    )
                }
            }
            //跳入当前活动详情界面
            R.id.partySignUpDetailLabelCL -> {
                val intent = Intent(curContext(), PartyDetailsActivity::class.java)
                // The detail screen is given the id under "Party_id", a different key from the
                // "partyId" read in init.
                intent.putExtra("Party_id", mPartyId)
                startActivity(intent)
            }
        }
    }

    /**
     * Stores the choice and swaps both images, so the chosen option gets icon_sign_in_check_ and
     * the other gets icon_sign_in_check.
     */
    private fun selectPay(status: Int) {
        mPayStatus = status
        findViewById<ImageView>(R.id.partySignUpDetailWePayCheckIV)
            .setImageResource(if (status == WE_PAY) R.mipmap.icon_sign_in_check_ else R.mipmap.icon_sign_in_check)
        findViewById<ImageView>(R.id.partySignUpDetailAliPayCheckIV)
            .setImageResource(if (status == ALI_PAY) R.mipmap.icon_sign_in_check_ else R.mipmap.icon_sign_in_check)
    }

    /**
     * 初始化用户信息界面
     */
    private fun initUserInfo() {
        user?.let {
            isAuthentication = it.identityAuthStatus != 0
            userIcon = it.avatar
            Glide.with(curActivity() as FragmentActivity)
                .load(userIcon)
                .transform(CircleCrop())
                .placeholder(R.mipmap.icon_wode_touxiang)
                .into(findViewById<ImageView>(R.id.partySignUpDetailIconIV))
            it.nickname?.let { name ->
                findViewById<TextView>(R.id.partySignUpDetailUsernameIV).text = name
            }
            findViewById<ImageView>(R.id.partySignUpDetailCertificationIV).setImageDrawable(
                ContextCompat.getDrawable(
                    curContext(),
                    if (isAuthentication) R.mipmap.shiming_dingdan_icon else R.mipmap.weishiming
                )
            )

            if (isAuthentication) {
                onAuthText(it.identityAuthentication)
            } else {
                findViewById<TextView>(R.id.partySignUpDetailNameIV).text = "未实名"
            }
        }
    }

    //活动详情赋值
    fun resultData(info: ActivityDetailBean) {
        mActivityDetailBean = info
        isApplyType = info.applyType == null || info.applyType != 0
        findViewById<TextView>(R.id.partySignUpDetailTitleIV).text = info.name
        findViewById<CornerImageView>(R.id.partySignUpDetailCoverIV).setRoundCorner(UIUtil.dp2px(6f).toInt())
        Glide.with(curActivity() as FragmentActivity).load(info.thumb)
            .placeholder(R.mipmap.icon_wode_touxiang)
            .into(findViewById<CornerImageView>(R.id.partySignUpDetailCoverIV))
        findViewById<TextView>(R.id.partySignUpDetailToCertifiedIV).visibility =
            if (isApplyType) View.VISIBLE else View.GONE
        info.startTime?.let {
            findViewById<TextView>(R.id.partySignUpDetailTimeTV).isSelected = true
            findViewById<TextView>(R.id.partySignUpDetailTimeTV).text =
                "${DateUtils.dateFormat(it * 1000)}"
        }
        info.address?.let {
            findViewById<TextView>(R.id.partySignUpDetailLocationTV).isSelected = true
            findViewById<TextView>(R.id.partySignUpDetailLocationTV).text = it
        }
        info.applyPrice?.let {
            findViewById<TextView>(R.id.partySignUpDetailPriceTV).text = "$it"
            // A free party hides the pay title and options, in line with submit skipping the pay
            // order for 0f.
            if (it == 0f) {
                findViewById<TextView>(R.id.partySignUpDetailPayTitleIV).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.partySignUpDetailPayCL).visibility = View.GONE
            }
        }
        findViewById<TextView>(R.id.partySignUpDetailUsernameIV).setTextColor(
            ContextCompat.getColor(
                curContext(),
                if (isApplyType) R.color.color67 else R.color.color9B
            )
        )
        if (!isApplyType) {
            findViewById<ImageView>(R.id.partySignUpDetailCertificationIV).visibility = View.GONE
            findViewById<TextView>(R.id.partySignUpDetailNameIV).visibility = View.GONE
            findViewById<ImageView>(R.id.partySignUpDetailNextIV).visibility = View.GONE
            findViewById<CheckBox>(R.id.partySignUpDetailVestCheck).visibility = View.VISIBLE
            // Appends to the nickname already written by initUserInfo, which onCreate runs before
            // requesting this detail.
            findViewById<TextView>(R.id.partySignUpDetailUsernameIV).text =
                findViewById<TextView>(R.id.partySignUpDetailUsernameIV).text.toString() + " (我的账号)"
            // Copies the certification row's constraints, ties the username's bottom to the icon's
            // bottom and applies the result back to the same row.
            val set = ConstraintSet()
            set.clone(findViewById<ConstraintLayout>(R.id.partySignUpDetailCertificationCL))
            set.connect(
                R.id.partySignUpDetailUsernameIV,
                ConstraintSet.BOTTOM,
                R.id.partySignUpDetailIconIV,
                ConstraintSet.BOTTOM
            )
            set.applyTo(findViewById<ConstraintLayout>(R.id.partySignUpDetailCertificationCL))
            set.clear(R.id.partySignUpDetailCertificationCL)
        } else {
            findViewById<CheckBox>(R.id.partySignUpDetailVestCheck).visibility = View.GONE
        }
    }

    fun resultVestList(list: ArrayList<VestBean>) {
        // The range 0..0 matches only size 0, so an empty result gets one placeholder
        // VestBean(true), which the row tap opens for adding. Rows are appended with addData and
        // the whole list is redrawn.
        if (list.size in 0..0) {
            list.add(VestBean(true))
        }
        mVestAdapter.addData(list)
        mVestAdapter.notifyDataSetChanged()
    }

    /**
     * 回显当前实名认证姓名
     */
    private fun onAuthText(info: IdentityAuthentication?) {
        // Null info or name leaves the label as it is. Names longer than two characters keep the
        // first one plus a single "*": "张三丰" becomes "张*", while one- or two-character names are
        // shown in full.
        info?.name?.let {
            var name = it
            if (name.length > 2) {
                name = name.substring(0, 1) + "*"
            }
            findViewById<TextView>(R.id.partySignUpDetailNameIV).text = name
        }
    }

    fun resultBaiduUrl(url: String?) {
        // Opens the returned authorization URL in the web screen; a null url does nothing.
        url?.let {
            GamePlayWebActivity.launch(curContext(), it)
        }
    }

    /**
     * Receives plain String events; only "resetPartySignUpDetail" reloads the user from UserTools
     * and redraws the user section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetUserInfo(key: String) {
        if (key == "resetPartySignUpDetail") {
            user = UserTools.getInstance(curContext()).uerInfo
            initUserInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resultVestChange(event: EventMessage<VestBean>) {
        // Walks every row and puts the event's vest in place of the row with the same id and also
        // of the add placeholder, redrawing after each swap; the message must be non-null or !!
        // throws.
        if (event.code == "VestAddResult") {
            val list = mVestAdapter.getData()
            val bean = event.message!!
            for (i in 0 until list.size) {
                val vestBean = list[i]
                if (vestBean.id == bean.id) {
                    mVestAdapter.getData()[i] = bean
                    mVestAdapter.notifyDataSetChanged()
                }
                if (vestBean.isAdd) {
                    mVestAdapter.getData()[i] = bean
                    mVestAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wePayResult(event: EventMessage<String>) {
        if (event.code == "paySuccess") {
            onPresenter().onPaySuccess()
        } else if (event.code == "payError") {
            onPresenter().onPayError(event.message)
        }
    }

    override fun getRootViewId() = R.layout.activity_party_sign_up_detail

    override fun tryStatusBarContent() = true
}
