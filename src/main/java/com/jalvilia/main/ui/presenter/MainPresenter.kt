/*
 * Sets up the main screen. initEnd starts the analytics, push and X5 web SDKs on a background
 * thread. It then starts location and preloads the image selector when the matching permissions
 * are already granted, and otherwise asks for both permissions. onRequestPermissions finishes that
 * work once the user answers. requestSelfInfo stores the fetched user, posts refresh events, and
 * registers a push alias and tags at most once each per presenter, guarded by two flags; onKeyDown
 * asks for a second back press before exiting.
 */
package com.jalvilia.main.ui.presenter

import android.Manifest
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.jiguang.analytics.android.api.JAnalyticsInterface
import cn.jpush.android.api.JPushInterface
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.donkingliang.imageselector.utils.ImageSelector
import com.tencent.smtt.sdk.QbSdk
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.model.MainModel
import com.jalvilia.uedata.bean.LocationBean
import com.jalvilia.uedata.bean.UpdateData
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.UserInfoDetail
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.LocationTools
import com.jalvilia.uedata.tools.UserTools
import com.jalvilia.uedata.utils.JPushUnits

import org.greenrobot.eventbus.EventBus

class MainPresenter : Presenter<IUEService, MainModel, MainActivity>() {

    /**
     * Set on the first non-zero user id, so later self-info refreshes do not register the alias
     * again.
     */
    private var isJPushAlias = false//默认未设置别名

    /**
     * Set on the first non-empty groupIds, so tags are registered only once per presenter.
     */
    private var isJPushTag = false//默认未设置标签

    /**
     * Marks that initEnd already preloaded the image selector, so onRequestPermissions skips a
     * second preload.
     */
    private var isInitImg = false//默认未初始化图片选择器

    /**
     * Created on the first onLocation call and reused on later calls.
     */
    private var mLocationClient: AMapLocationClient? = null

    private val mLocationOption = AMapLocationClientOption()

    /**
     * Each fix only stores latitude and longitude; the address that the option asks for is not
     * read here.
     */
    private val mLocationListener = AMapLocationListener { location ->
        setLocation(location.latitude, location.longitude)
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means there has been none yet.
     */
    private var mPressedTime = 0L

    override fun initEnd() {
        initSDK()
        // Becomes true when either permission is missing, and then both are requested together.
        var hasPermission = false
        if (ContextCompat.checkSelfPermission(onBodeUI(), Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {//没有开启定位权限
            hasPermission = true
        } else onLocation()
        if (ContextCompat.checkSelfPermission(onBodeUI(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            isInitImg = true
            ImageSelector.preload(onBodeUI())
        } else hasPermission = true
        if (hasPermission) {
            ActivityCompat.requestPermissions(
                onBodeUI(),
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                200
            )
        }
    }

    private fun initSDK() {
        // Runs on a new plain thread so SDK start-up does not block initEnd; each SDK receives the
        // application context, and debug mode is switched on for analytics and push.
        Thread(Runnable {
            JAnalyticsInterface.init(onBodeUI().applicationContext)
            JAnalyticsInterface.setDebugMode(true)
            JPushInterface.setDebugMode(true)
            JPushInterface.init(onBodeUI().applicationContext)
            //x5webview内核初始化
            val callback: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
                // Only logs whether the X5 view finished initializing; nothing acts on the result.
                override fun onViewInitFinished(arg0: Boolean) {
                    // x5內核初始化完成回调接口
                    Log.d("app", " onViewInitFinished is $arg0")
                }

                override fun onCoreInitFinished() {}
            }
            //x5内核初始化接口
            QbSdk.initX5Environment(onBodeUI().applicationContext, callback)
        }).start()
    }

    fun requestAppUpdate() {
        // Success does nothing with the update data; only a failure shows a toast.
        val baseObserver = onBaseObserver(false, false, null, CALLBACKImpl { _, _: Result<UpdateData> ->

        }, CALLBACKImpl { _, result: String ->
            onBodeUI().showToast(result)
        })
        onBodeModel().appUpdate().subscribe(baseObserver)
    }

    fun requestSelfInfo() {
        // A non-null row is expected to carry a non-null userInfo; null rows skip resultData
        // without any message.
        val baseObserver = onBaseObserver(false, false, null,
            CALLBACKImpl { _, result: Result<UserInfoDetail> ->
                if (result.getRows() != null) resultData(result.getRows()!!.userInfo!!)
            }, CALLBACKImpl { _, result: String ->
                onBodeUI().showToast(result)
            })
        onBodeModel().getSelfInfo().subscribe(baseObserver)
    }

    private fun resultData(info: UserInfo) {
        // The user is saved before the events are posted, so listeners read the new info.
        UserTools.getInstance(onBodeUI()).setUserInfo(info)
        EventBus.getDefault().post("resetPartySignUpDetail")
        EventBus.getDefault().post("RechargeSuccess")
        EventBus.getDefault().post("bindPayInfo")
        // An id of 0 registers no alias and leaves the flag false, so a later refresh can still
        // set it.
        if (info.id != 0 && !isJPushAlias) {
            isJPushAlias = true
            JPushUnits.newInstance(onBodeUI()).setJPushAlias(info.id.toString())
        }
        // groupIds is split on commas, and duplicates collapse in the set: for example, "3,5,3"
        // becomes the tags {3, 5}.
        if (!TextUtils.isEmpty(info.groupIds) && !isJPushTag) {
            isJPushTag = !isJPushTag
            val split =
                info.groupIds!!.split(",".toRegex())
                    .toTypedArray()
            val tags: Set<String> = HashSet(split.toList())
            JPushUnits.newInstance(onBodeUI()).setJPushTag(tags)
        }
    }

    fun onRequestPermissions(grantResults: IntArray) {
        if (grantResults.isNotEmpty()) {
            // Only the first result, location, decides the outcome. When location is granted, the
            // image selector is also preloaded if initEnd did not do it, without checking the
            // storage result.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED)
                onBodeUI().showToast("未开启定位权限,请手动到设置去开启权限")
            else {
                onLocation()
                if (!isInitImg) ImageSelector.preload(onBodeUI())
            }
        } else onBodeUI().showToast("未开启定位权限,请手动到设置去开启权限")
    }

    /**
     * 位置赋值
     */
    private fun setLocation(lat: Double, lng: Double) {
        // The bean goes to the LocationTools instance returned by getInstance.
        val bean = LocationBean()
        bean.lat = lat
        bean.lng = lng
        LocationTools.getInstance().setLocation(bean)
    }

    /**
     * 定位
     */
    private fun onLocation() {
        // One client is created and reused; the shared option object is reconfigured and applied
        // before start.
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(onBodeUI().applicationContext)
            mLocationClient!!.setLocationListener(mLocationListener)
        }
        // High accuracy, a single fix with an address, and a 20000 ms request timeout; the options
        // are applied again on every call.
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        mLocationOption.isOnceLocation = true//设置单次定位
        mLocationOption.isNeedAddress = true//设置是否返回地址信息
        mLocationOption.httpTimeOut = 20000//设置请求超时时间
        if (mLocationClient != null) {
            mLocationClient!!.setLocationOption(mLocationOption)
            // Stopping before starting makes each call begin a new single fix.
            mLocationClient!!.stopLocation()
            mLocationClient!!.startLocation()
        }
    }

    /**
     * For example, a first back press at 10000 ms (last press 0, gap over 2000) shows the toast
     * and returns true. A second press at 11500 ms (gap 1500) finishes the activity and returns
     * false.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            val currentTime = System.currentTimeMillis()
            return if (Math.abs(currentTime - mPressedTime) > 2000) {
                onBodeUI().showToast("再按一次退出程序")
                mPressedTime = currentTime
                true
            } else {
                onBodeUI().finish()
                false
            }
        }
        // Other keys and repeated back events are not consumed.
        return false
    }
}
