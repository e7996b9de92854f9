/*
 * Edits or adds a vest profile, an avatar and a nickname, starting from the VestBean and edit flag
 * given to launch. Tapping the avatar or nickname row opens a popup. Avatar and nickname changes
 * arrive as EventBus messages, update the view and go to the presenter as an update when isEdit is
 * true or an add otherwise. The result methods reset isEdit and the bean's isAdd flag, which
 * steers the next change.
 */
package com.example.jalvilia6.ui.newversion.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.ActivityVestEditBinding
import com.example.jalvilia6.ui.newversion.presenter.VestEditPresenter
import com.example.uefun6.utils.HeadselectionPopupWindow
import com.example.uefun6.utils.RenameUserPopupWindow
import com.jalvilia.uedata.bean.VestBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VestEditActivity : NBBaseActivity<ActivityVestEditBinding, VestEditPresenter>() ,View.OnClickListener{

    companion object{
        private const val IS_EDIT = "isEdit"
        private const val VEST_BEAN = "VestBean"
        fun launch(activity: Activity, isEdit : Boolean, bean: VestBean){
            val bundle = Bundle()
            bundle.putBoolean(IS_EDIT, isEdit)
            bundle.putParcelable(VEST_BEAN, bean)
            ActivityUtil.onBuild()
                .setNextActivity(VestEditActivity::class.java)
                .setCurActivity(activity)
                .setExtras(bundle)
                .build().next()
        }
    }

    /**
     * true  编辑
     * false 新增
     */
    private var isEdit = false

    /**
     * Replaced by the parcelled bean when one is passed; otherwise an empty VestBean is edited.
     */
    private var mVestBean : VestBean = VestBean()

    override fun getRootViewId(): Int {
        return R.layout.activity_vest_edit
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }

    override fun init() {
        super.init()
        val extras = intent.extras
        extras?.let {
            isEdit = it.getBoolean(IS_EDIT, false)
            val data = it.getParcelable<VestBean>(VEST_BEAN)
            data?.let { bean ->
                mVestBean = bean
            }
        }
    }

    override fun initView() {
        findViewById<LinearLayout>(R.id.vestEditIconLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.vestEditNicknameLL).setOnClickListener(this)
        Glide.with(curContext())
            .load(mVestBean.avatar)
            .transform(CircleCrop())
            .into(findViewById<ImageView>(R.id.vestEditIconIV))
        // TextUtils.isEmpty counts both null and "" as empty, and the placeholder prompt is then
        // shown.
        findViewById<TextView>(R.id.vestEditNicknameIV).text =
            if(TextUtils.isEmpty(mVestBean.nickname)) "编辑马甲昵称" else mVestBean.nickname
    }

    override fun initNavigationBar() {
        setNavigationTitle("编辑马甲资料")
        setNavVisibilityLine()
        setNavigationLeftImageButton(R.mipmap.icon_back,
            CALLBACKImpl<Any> { _, _ ->
                val message = EventMessage("VestAddResult", mVestBean)
                EventBus.getDefault().post(message)
                finishAct()
            }
        )
    }

    override fun onCreate() {
        setBindingBus(true)
    }

    override fun onClick(view : View) {
        when(view.id){
            com.example.jalvilia.R.id.vestEditIconLL->{
                val headerselection = HeadselectionPopupWindow(curContext())
                headerselection.setUserIcon(false)
                headerselection.showAtLocation(view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
            com.example.jalvilia.R.id.vestEditNicknameLL->{
                val renameUserPopupWindow = RenameUserPopupWindow(curContext())
                renameUserPopupWindow.setUserIcon(false)
                renameUserPopupWindow.showAtLocation(view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
        }
    }

    /**
     * After this result the bean keeps the entered avatar and nickname, is marked isAdd and isEdit
     * goes false, so the next change is sent as an add.
     */
    fun resultDataError(icon : String, nickname : String){
        mVestBean.avatar = icon
        mVestBean.nickname = nickname
        mVestBean.isAdd = true
        isEdit = false
    }

    /**
     * The returned bean becomes the current one, so later changes go through updateVest with its
     * id rather than adding another vest.
     */
    fun resultData(bean : VestBean){
        mVestBean = bean
        bean.isAdd = false
        isEdit = true
    }

    /**
     * Keeps the new values and stays in edit mode, so further changes keep updating the same vest
     * id.
     */
    fun resultChangeEdit(icon : String, nickname : String){
        isEdit = true
        mVestBean.isAdd = false
        mVestBean.avatar = icon
        mVestBean.nickname = nickname
    }

    /**
     * 信息修改
     * **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIconChange(eventMessage: EventMessage<String>) {
        // Both handlers take EventMessage<String>, and generics are erased at runtime, so each
        // receives every EventMessage and filters on its code.
        if ("VestHeaderChangeResult" == eventMessage.code) {
            val url = eventMessage.message!!
            Glide.with(curContext()).load(url).transform(CircleCrop()).into(findViewById<ImageView>(R.id.vestEditIconIV))
            // A null nickname is sent as "", so the request always pairs the new avatar with the
            // current nickname.
            onChangeVest(url, mVestBean.nickname ?: "")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNicknameChange(eventMessage : EventMessage<String>){
        if ("VestNicknameChangeResult" == eventMessage.code) {
            val nickname = eventMessage.message!!
            findViewById<TextView>(R.id.vestEditNicknameIV).text = nickname
            onChangeVest(mVestBean.avatar!!, nickname)
        }
    }

    /**
     * isEdit picks the path: true updates the vest with mVestBean.id as text, false adds a new
     * vest from icon and nickname alone.
     */
    private fun onChangeVest(icon : String, nickname : String){
        if(isEdit){
            onPresenter().updateVest(icon, nickname,mVestBean.id.toString())
        }else{
            onPresenter().addVest(icon, nickname)
        }
    }
}
