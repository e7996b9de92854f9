/*
 * An Application subclass that fills in JalviliaApp's setup hook and its color and loading-text
 * values. trySetupData sets the Glide tag id, MultiDex, activity lifecycle callbacks, the chat
 * service intent, ARouter and JVerificationInterface. The callbacks count started activities. When
 * the count goes from 0 to 1 and the stored user has a token, they start Chat_service. When the
 * count drops back to 0, they stop it. Companion fields act as process-wide shared state, and
 * isfirstapp and changeAPP tell the first trip to the foreground from later returns.
 */
package com.example.jalvilia6

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.meldaTec.common.request.IRetrofitService
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.ViewTarget
import com.example.jalvilia6.communitychat.Chat_service
import com.jalvilia.uedata.JalviliaApp
import com.jalvilia.uedata.bean.UserLoginData
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.net.RequestAPI
import com.jalvilia.uedata.tools.DataTools
import io.socket.client.Socket

/**
 * Description      JalviLia
 */

class UEApplication : JalviliaApp() {
    /**
     * Targets Chat_service; the lifecycle callbacks start and stop whatever intent is stored here,
     * including one replaced through setIntent1.
     */
    private var intent: Intent? = null
    /**
     * Activities between onActivityStarted and onActivityStopped; 0 means none is started.
     */
    private var mFinalCount: Int = 0


    override fun trySetupData() {
        // Glide then keeps its request under this view tag id and leaves the view's plain tag
        // free.
        ViewTarget.setTagId(R.id.glide_tag)
        MultiDex.install(this)
        frontSwitch()//APP切换到前台/后台事件
        intent = Intent(this, Chat_service::class.java)


        // ARouter logging and debug mode are turned on only when the manifest marks the app
        // debuggable.
        if (isApkInDebug()) {
            ARouter.openLog()     // 打印日志
            ARouter.openDebug()
        }

        ARouter.init(this)
        // Unlike ARouter's debug mode, this one is turned on for every build.
        JVerificationInterface.setDebugMode(true)

        JVerificationInterface.init(this)




    }

    fun getIntent1(): Intent? {
        return intent
    }

    fun setIntent1(intent: Intent?) {
        this.intent = intent
    }

    /**
     * 获取app前后台状态
     */
    private fun frontSwitch() {
        registerActivityLifecycleCallbacks( object: Application.ActivityLifecycleCallbacks
        {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {
                // Example: the first activity moves the count from 0 to 1 and runs the check
                // below. A second activity started on top moves it to 2 and does nothing.
                mFinalCount++;
                //如果mFinalCount ==1，说明是从后台到前台
                Log.e("onActivityStarted", mFinalCount.toString()+"");
                if (mFinalCount == 1) {
                    // The !! throws if getInstance returns null; a missing user or an empty token
                    // leaves the service stopped.
                    var userInfo:UserLoginData?= DataTools.getInstance()!!.getUserInfo()
                    if(userInfo==null){

                        return
                    }
                    if (!TextUtils.isEmpty(userInfo.token))
                    {
                        startService(intent)

                        // On the first start since the process began, "1" becomes "2" and
                        // changeAPP is left alone. On later returns, changeAPP is set true, and
                        // nothing here resets it.
                        if(isfirstapp=="1")
                            isfirstapp="2"
                        else
                            changeAPP=true

                    }
                }

            }

            override fun onActivityPaused(activity: Activity) {

            }
            override fun onActivityStopped(activity: Activity) {

                mFinalCount--;
                //如果mFinalCount ==0，说明是前台到后台
                Log.i("onActivityStopped", mFinalCount.toString()+"");
                // This runs whenever the count reaches 0, whether or not the service was started.
                if (mFinalCount == 0) {
                    stopService(intent)
                }

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

        })
    }

    override fun requestAPI(): IRetrofitService<IUEService> {
        return RequestAPI.getInstance(this) as IRetrofitService<IUEService>
    }

    override fun barColor(): Int {
        return  getAppColor(R.color.Color333)
    }

    override fun textColor(): Int {
        return  getAppColor(R.color.Color333)
    }

    /**
     * 加载状态框(ProgressDialog)
     */
    override fun loadBgDrawable(): Int {
        return  getAppColor(R.color.colorTheme)
    }

    /**
     * 加载框背景
     */
    override fun progressBgColor(): Int {
        return  getAppColor(R.color.ColorWhite)
    }

    override fun reloadText(): String {
        return "加载中..."
    }

    override fun reloadTextColor(): Int {
        return  getAppColor(R.color.Color333)
    }

    override fun reloadBgDrawable(): Int {
        return  getAppColor(R.color.Color333)

    }

    /**
     * Turns a color resource id into a color int through ContextCompat.
     */
    private fun getAppColor(color: Int): Int {
        return ContextCompat.getColor(this, color)
    }
    /**
     * Returns true for every build, unlike isApkInDebug, which reads the manifest flag.
     */
    override fun isDebug(): Boolean {
        return true
    }

    //获取是否是调试模式(标记位)
    fun isApkInDebug(): Boolean {
        try {
            val appInfo = getApplicationContext().getApplicationInfo();
            // FLAG_DEBUGGABLE is set when the manifest has android:debuggable true, as debug
            // builds do.
            return (appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (e:Exception) {
           return false;
        }
    }

    companion object {
        const val IS_1_VERSION = false              //是否是1.0版本

        var changeAPP:Boolean?=false//用来检查app是否切换到后台

        private val TAG = "JIGUANG-Example"
        var mSocket: Socket?=null

        @JvmField
        var json:String?=null
        /**
         * Starts as "1" per process and is changed to "2" by the first foreground start in
         * onActivityStarted.
         */
        var isfirstapp:String?="1"
        var CHAT_SERVER_URL:String=""//聊天室地址
    }




}
