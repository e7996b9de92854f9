/*
 * Hosts three bottom-tab fragments in one container; they are created with the activity and kept
 * in fragmentList as home 0, chat 1, me 2. A tab click calls switchContent to add or show the
 * chosen fragment and hide the current one, then changeBottomMenu to restyle all three tabs.
 * trySetupData opens the home tab, turns on bus binding and, when logged in, requests the user's
 * info and starts the chat service. String bus messages either refresh that info or wipe login
 * data and return to the login screen.
 */
package com.jalvilia.main.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import cn.meldaTec.lib.ActivityCache
import cn.meldaTec.lib.BaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.example.jalvilia6.communitychat.Chat_service
import com.jalvilia.main.R
import com.jalvilia.main.ui.fragment.HomeChatFragment
import com.jalvilia.main.ui.fragment.HomeMainFragment
import com.example.uefun6.ui.newversion.fragment.HomeMeFragment
import com.jalvilia.main.ui.presenter.MainPresenter
import com.jalvilia.uedata.net.RequestAPI
import com.jalvilia.uedata.tools.DataTools

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主界面
 */
class MainActivity : BaseActivity<MainPresenter>() {
    /**
     * Fragment now shown; null until the first switchContent call.
     */
    private var mFragment: Fragment? = null
    private val homeFragment: HomeMainFragment = HomeMainFragment()
    private val chatFragment: HomeChatFragment = HomeChatFragment()
    private val meFragment: HomeMeFragment = HomeMeFragment()
    /**
     * Index order must match the positions passed to changeBottomMenu in trySetupData and onClick.
     */
    private val fragmentList = ArrayList<Fragment>()

    override fun getRootViewId(): Int = R.layout.activity_main

    override fun initView() {
        mainBottomHome.setOnClickListener(this)
        mainBottomChat.setOnClickListener(this)
        mainBottomMe.setOnClickListener(this)
        fragmentList.add(homeFragment)
        fragmentList.add(chatFragment)
        fragmentList.add(meFragment)
    }

    override fun trySetupData() {
        setBindingBus(true)
        // Opening home first sets mFragment before any tab click can reach the show/hide branch.
        switchContent(fragmentList[0])
        changeBottomMenu(0)
        if (DataTools.hasLogin()) {
            onPresenter().requestSelfInfo()
            startService(Intent(this, Chat_service::class.java))//启动社区聊天服务
        }
    }

    override fun onClick(view: View) {
        if (view == mainBottomHome) {
            switchContent(fragmentList[0])
            changeBottomMenu(0)
        } else if (view == mainBottomChat) {
            switchContent(fragmentList[1])
            changeBottomMenu(1)
        } else if (view == mainBottomMe) {
            switchContent(fragmentList[2])
            changeBottomMenu(2)
        }
    }

    private fun switchContent(mTargetFragment: Fragment) {
        // Re-tapping the active tab starts no transaction.
        if (mTargetFragment == mFragment) return
        val fm: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        // A first visit adds the fragment tagged with its class name; later visits only toggle
        // visibility, so tab fragments stay alive instead of being rebuilt.
        if (!mTargetFragment.isAdded) {
            mFragment?.let {
                transaction.hide(it)
            }
            transaction.add(R.id.mainFragment, mTargetFragment, mTargetFragment.javaClass.name).commit()
        } else {
            // In this class a fragment only becomes added through the branch above, which also
            // sets mFragment, so the assertion holds along these paths.
            transaction.hide(mFragment!!).show(mTargetFragment).commit()
        }
        mFragment = mTargetFragment
    }

    /**
     * Each row compares its own index with position, e.g. 1 highlights chat and dims home and me;
     * any other value dims all three.
     */
    private fun changeBottomMenu(position: Int) {
        mainBottomHomeIV.setImageDrawable(ContextCompat.getDrawable(curContext(), if (position == 0) R.mipmap.icon_main_home else R.mipmap.icon_main_home_))
        mainBottomChatIV.setImageDrawable(ContextCompat.getDrawable(curContext(), if (position == 1) R.mipmap.icon_main_chat else R.mipmap.icon_main_chat_))
        mainBottomMeIV.setImageDrawable(ContextCompat.getDrawable(curContext(), if (position == 2) R.mipmap.icon_main_me else R.mipmap.icon_main_me_))
        mainBottomHomeTV.setTextColor(ContextCompat.getColor(curContext(), if (position == 0) R.color.color29 else R.color.colorB8))
        mainBottomChatTV.setTextColor(ContextCompat.getColor(curContext(), if (position == 1) R.color.color29 else R.color.colorB8))
        mainBottomMeTV.setTextColor(ContextCompat.getColor(curContext(), if (position == 2) R.color.color29 else R.color.colorB8))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The presenter sees the key first; returning true consumes it and skips default handling.
        return if (onPresenter().onKeyDown(keyCode, event)) true else super.onKeyDown(keyCode, event)
    }

    /**
     * Both subscribers take String, so every String event reaches both and each filters for its
     * own values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(msg: String) {
        if (msg == "onLoginSuccess" || msg == "resetUserInfo") {
            onPresenter().requestSelfInfo()
        }
    }

    /**
     * 登录失败，需要去落地页手机登录，并清除全部无用数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginError(key: String) {
        if (key == "LOGIN_ERROR") {
            // Clears request state, opens login with isFinish true, wipes stored data and login
            // info, then finishes every cached activity.
            RequestAPI.getInstance(this).clear()
            LoginActivity.launch(curActivity(), true)
            DataTools.getInstance().clearClassALL()
            DataTools.getInstance().clearLoginInfo()
            ActivityCache.getInstance().finishAll()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 200 is forwarded, with the raw grantResults array.
        if (requestCode == 200) {
            onPresenter().onRequestPermissions(grantResults)
        }
    }

    override fun tryStatusBarContent(): Boolean = true

    companion object {
        fun launch(activity: Activity, isFinish: Boolean = false) {
            ActivityUtil
                    .onBuild()
                    .setNextActivity(MainActivity::class.java)
                    .setCurActivity(activity)
                    .setFinish(isFinish)
                    .build()
                    .next()
        }
    }
}
