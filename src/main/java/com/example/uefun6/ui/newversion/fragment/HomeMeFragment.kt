/*
 * Renders the user's profile area on the home "me" tab and routes taps on its rows to other
 * screens. init() reads the login flag before initView() runs, and initUserView() uses that flag
 * to choose between a logged-in layout (avatar, nickname, id and counts from UserTools) and a
 * logged-out prompt. Most onClick branches first call isLogin(view), which shows a login popup and
 * stops the branch while logged out. String messages on EventBus re-read the login state, so the
 * header can be redrawn after login or profile changes without rebuilding the fragment.
 */
package com.example.uefun6.ui.newversion.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseV4Fragment

import com.bumptech.glide.Glide
import com.example.uefun6.R
import com.example.uefun6.ui.game.GamePlayWebActivity
import com.example.uefun6.ui.login.LoginActivity
import com.example.jalvilia6.ui.my.MyAuthenticationActivity
import com.example.jalvilia6.ui.newversion.activity.MyPartyActivity
import com.example.uefun6.ui.newversion.activity.NoticeMainActivity
import com.example.uefun6.ui.newversion.activity.SignInActivity
import com.jalvilia.main.ui.presenter.HomeMePresenter
import com.example.uefun6.ui.personal.ChangeInfoActivity
import com.example.uefun6.utils.LoginTipsPopupWindow
import com.jalvilia.main.databinding.FragmentHomeMeBinding
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.mine.ui.activity.ComplaintsSuggestionsActivity
import com.jalvilia.mine.ui.activity.MyPurseActivity
import com.jalvilia.mine.ui.activity.SettingActivity
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.UserTools

import kotlinx.android.synthetic.main.fragment_home_me.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMeFragment :
    BaseV4Fragment<FragmentHomeMeBinding, HomeMePresenter, MainActivity>(), View.OnClickListener {
    /**
     * Cached copy of DataTools.hasLogin(). It is re-read only in init() and the two event
     * handlers, so it can lag behind the real login state between those points.
     */
    private var isLogin: Boolean = false
    /**
     * Set only by initUserInfo(), so it stays false until a logged-in render has run.
     */
    private var isAuthentication: Boolean = false

    override fun init() {
        isLogin = DataTools.hasLogin()
    }

    override fun getRootViewId(): Int =
        R.layout.fragment_home_me

    override fun initView() {
        homeMeHeaderIV.layoutParams.apply {
            this as ViewGroup.MarginLayoutParams
            // Pushes the avatar below the status bar with 20dp of extra space. For example, if the
            // status bar is 72px and 20dp converts to 60px, the top margin is 132px. The cast
            // assumes the avatar's parent supplies margin params.
            topMargin = ScreenUtils.getStatusHeight(curContext()) + UIUtil.dp2px(20.0f).toInt()
        }
        homeMeEditLL.setOnClickListener(this)
        homeMeSignInIV.setOnClickListener(this)
        homeMeFollowNumTV.setOnClickListener(this)
        homeMeFollowTitleTV.setOnClickListener(this)
        homeMeFansNumTV.setOnClickListener(this)
        homeMeFansTitleTV.setOnClickListener(this)
        homeMeWanZiNumTV.setOnClickListener(this)
        homeMeWanZiTitleTV.setOnClickListener(this)
        homeMeWalletLL.setOnClickListener(this)
        homeMeActivityLL.setOnClickListener(this)
        homeMeAuthenticationLL.setOnClickListener(this)
        homeMeMessageLL.setOnClickListener(this)
        homeMeComplaintLL.setOnClickListener(this)
        homeMeSettingLL.setOnClickListener(this)
        // Runs after the listeners are attached, so the logged-out branch can also add the header
        // and nickname as click targets.
        initUserView()
    }

    /**
     * 设置用户信息的显示
     */
    private fun initUserView() {
        if (isLogin) {
            homeMeIdTV.visibility = View.VISIBLE
            homeMeEditLL.visibility = View.VISIBLE
            homeMeLoginPromptTV.visibility = View.GONE
            // While logged in, the avatar and nickname are display-only. Clearing their listeners
            // keeps the login branch in onClick from firing.
            homeMeHeaderIV.setOnClickListener(null)
            homeMeNicknameTV.setOnClickListener(null)
            initUserInfo()
        } else {
            homeMeNicknameTV.text = "点击登录"
            homeMeIdTV.visibility = View.GONE
            homeMeEditLL.visibility = View.GONE
            homeMeLoginPromptTV.visibility = View.VISIBLE
            // While logged out, the avatar and nickname act as login links that the last onClick
            // branch handles.
            homeMeHeaderIV.setOnClickListener(this)
            homeMeNicknameTV.setOnClickListener(this)
        }
    }

    override fun trySetupData(savedInstanceState: Bundle?) {
        setContentShown(true)
        setBindingBus(true)
    }

    /**
     * 权限认证返回
     */
    fun resultBaiduUrl(url: String) {
        GamePlayWebActivity.launch(curContext(), url)
    }

    /**
     * 刷新用户信息
     */
    private fun initUserInfo() {
        val uerInfo = UserTools.getInstance(curContext()).uerInfo
        Glide.with(curActivity()).load(uerInfo.avatar).into(homeMeHeaderIV)
        // A null nickname leaves the current text in place. That can be the "点击登录" prompt from an
        // earlier logged-out render.
        uerInfo.nickname?.let {
            homeMeNicknameTV.text = it
        }
        homeMeIdTV.text = "id: ${uerInfo.id}"
        // Any nonzero status counts as authenticated, and only 0 means not yet authenticated.
        isAuthentication = uerInfo.identityAuthStatus != 0
        homeMeFollowNumTV.text = uerInfo.idolTotal.toString()
        homeMeFansNumTV.text = uerInfo.fansTotal.toString()
        // A null seed value leaves whatever count was shown before.
        uerInfo.seed?.let {
            homeMeWanZiNumTV.text = it.toString()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.homeMeFansNumTV,
            R.id.homeMeFansTitleTV -> {
                // The guard returns true when the user is not logged in, after the popup has been
                // shown, so the rest of the branch is skipped.
                if (isLogin(v)) return
                //TODO 粉丝
            }
            R.id.homeMeFollowNumTV,
            R.id.homeMeFollowTitleTV -> {
                if (isLogin(v)) return
                //TODO 关注
            }
            R.id.homeMeWanZiNumTV,
            R.id.homeMeWanZiTitleTV -> {
                if (isLogin(v)) return
                //TODO 完子
            }
            R.id.homeMeEditLL -> {
                if (isLogin(v)) return
                startActivity(Intent(activity, ChangeInfoActivity::class.java))
            }
            R.id.homeMeSignInIV -> {
                if (isLogin(v)) return
                SignInActivity.launch(curActivity())
            }
            R.id.homeMeWalletLL -> {
                if (isLogin(v)) return
                //钱包
                MyPurseActivity.launch(curActivity())
            }
            R.id.homeMeActivityLL -> {
                if (isLogin(v)) return
                MyPartyActivity.launch(curActivity())
            }
            R.id.homeMeAuthenticationLL -> {
                //认证
                if (isLogin(v)) return
                // Authenticated users open their authentication details. Status 0 asks the
                // presenter to start authorization instead.
                if (isAuthentication) {
                    MyAuthenticationActivity.launch(curActivity())
                } else {
                    onPresenter().requestBaiduAuthorize()
                }
            }
            R.id.homeMeMessageLL -> {
                if (isLogin(v)) return
                //消息
                NoticeMainActivity.launch(curActivity())
            }
            R.id.homeMeComplaintLL -> {
                //投诉与建议
                if (isLogin(v)) return
                ComplaintsSuggestionsActivity.launch(curActivity())
            }
            // Settings is the one row reachable without logging in.
            R.id.homeMeSettingLL -> {
                SettingActivity.launch(curActivity())
            }
            R.id.homeMeHeaderIV, R.id.homeMeNicknameTV -> {
                //登陆
                LoginActivity.launch(curContext())
            }
        }
    }

    /**
     * 未登录时弹出登录提示，返回是否未登录
     */
    private fun isLogin(view: View): Boolean {
        // The popup is centred on the window and anchored to the tapped view only to get a window
        // token.
        if (!isLogin) {
            LoginTipsPopupWindow(activity)
                .showAtLocation(view, Gravity.CENTER, 0, 0)
        }
        return !isLogin
    }

    //<editor-fold desc="Event">
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestUserInfo(msg: String) {
        // EventBus delivers every posted String to both subscribers, so each handler filters by
        // the message value. Both of these messages re-read the login state and redraw the header.
        if ("requestUserInfo" == msg || "resetPartySignUpDetail" == msg) {
            isLogin = DataTools.hasLogin()
            initUserView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(msg: String) {
        // Only the flag is updated here, so later taps pass the login guard. The displayed views
        // change only when a redraw message arrives.
        if ("onLoginSuccess" == msg) {
            isLogin = DataTools.hasLogin()
        }
    }

    //</editor-fold>
}
