/*
 * Collects a complaint or suggestion made of free text, a contact phone number and up to six
 * picked images, and hands them to the presenter for upload. Two text watchers keep one validity
 * flag each, and every change runs changeSubmitStatus, which enables or disables the submit
 * button. Images come from an image selector, opened either by an adapter item click or through a
 * photo/camera choice dialog. They come back through the EventBus handler onPhotoResult, which
 * refills the adapter. The colours, drawables and adapter set up in init are used by initView,
 * initRecView and the click handlers, so init has to have run first.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil
import com.donkingliang.imageselector.ImageBusBean
import com.donkingliang.imageselector.utils.ImageSelector
import com.jalvilia.mine.R
import com.jalvilia.mine.adapter.ComplaintsSuggestionsRecAdapter
import com.jalvilia.mine.databinding.ActivityComplainSuggestionsBinding
import com.jalvilia.mine.ui.presenter.ComplaintsSuggestionsPresenter
import com.jalvilia.mine.widget.ComplaintsImgSelectDialog
import java.io.File
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.activity_complain_suggestions.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ComplaintsSuggestionsActivity :
    NBBaseActivity<ActivityComplainSuggestionsBinding, ComplaintsSuggestionsPresenter>() {

    override fun getRootViewId() = R.layout.activity_complain_suggestions

    private lateinit var mAdapter: ComplaintsSuggestionsRecAdapter

    /**
     * Set by the two text watchers; the submit button is enabled only while both are true.
     */
    private var isContentNotEmpty = false
    private var isPhoneNotEmpty = false

    /**
     * Current length of the content text, shown against mMaxNum as a counter such as 12/300.
     */
    private var mTextNum = 0
    private val mMaxNum = 300
    /**
     * Counter colours: textColorN while the text fits within mMaxNum, textColorH once it goes past
     * it.
     */
    private var textColorN = 0
    private var textColorH = 0
    private var submitTextH = 0
    private var submitTextN = 0
    private lateinit var submitDNormal: Drawable
    private lateinit var submitDHigh: Drawable

    /**
     * Edge guards for changeSubmitStatus: each branch restyles the button only when its own flag
     * is set and then clears it, so repeated keystrokes in the same state do not reapply the
     * colour and background.
     */
    private var isSubmitStatus = true
    private var isSubmitNotStatus = true

    override fun init() {
        super.init()
        textColorN = ContextCompat.getColor(curContext(), R.color.color7E)
        textColorH = ContextCompat.getColor(curContext(), R.color.colorE04646)
        submitTextN = ContextCompat.getColor(curContext(), R.color.color56)
        submitTextH = ContextCompat.getColor(curContext(), R.color.ColorWhite)
        submitDNormal = ContextCompat.getDrawable(
            curContext(), R.drawable.shape_complaint_suggestions_btn
        )!!
        submitDHigh = ContextCompat.getDrawable(
            curContext(), R.drawable.shape_complaint_suggestions_btn_
        )!!

        mAdapter = ComplaintsSuggestionsRecAdapter(curContext())

        // Item view type 0 opens the photo/camera choice dialog; any other type goes straight to
        // the multi-image selector.
        mAdapter.setItemClickListener(
            ItemClickListenerIMPL { _, position ->
                when (mAdapter.getItemViewType(position)) {
                    0 -> {
                        showSelectDialog()
                    }
                    else -> {
                        startImageSelect()
                    }
                }
            }
        )
    }

    companion object {
        fun launch(activity: Activity) {
            val bundle = Bundle()
            ActivityUtil.onBuild()
                .setNextActivity(ComplaintsSuggestionsActivity::class.java)
                .setCurActivity(activity)
                .setExtras(bundle)
                .build().next()
        }
    }

    override fun initView() {
        // Both validity flags start false, so this first call takes the disabled branch and
        // applies the normal look before any input.
        changeSubmitStatus()
        complainSuggestionSubmitBT.setOnClickListener(this)
        // Height scales with screen width; for example, 1080 px wide gives (1080 × 0.5451).toInt()
        // = 588 px.
        complainSuggestionsContentView.layoutParams.height =
            (BodeLib.SCREEN_WIDTH * 0.5451f).toInt()
        complainSuggestionsContentView.requestLayout()
        complainSuggestionsContentNumTV.text = "$mTextNum/$mMaxNum"

        complainSuggestionsContentET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mTextNum = if (TextUtils.isEmpty(s)) 0 else s!!.length
                complainSuggestionsContentNumTV.text = "$mTextNum/$mMaxNum"
                // Valid only from 10 to 300 characters inclusive: 9 characters or 301 characters
                // both leave the button disabled.
                isContentNotEmpty = when {
                    mTextNum >= 10 && mTextNum <= mMaxNum -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
                // Past 300 characters the counter switches to the highlight colour, for example at
                // 301/300.
                complainSuggestionsContentNumTV.setTextColor(if (mTextNum <= mMaxNum) textColorN else textColorH)
                changeSubmitStatus()
            }
        })

        complainSuggestionContactET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any text that is not a full match of the pattern, including an empty field,
                // leaves the flag false.
                isPhoneNotEmpty = checkPhoneNum(s.toString())
                changeSubmitStatus()
            }

        })

    }

    override fun initRecView() {
        complainSuggestionsImgRecView.adapter = mAdapter
        complainSuggestionsImgRecView.layoutManager =
            LinearLayoutManager(curContext(), RecyclerView.HORIZONTAL, false)
        complainSuggestionsImgRecView.isNestedScrollingEnabled = false
        complainSuggestionsImgRecView.setHasFixedSize(true)
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("投诉与建议", R.mipmap.icon_back)
    }

    override fun tryStatusBarContent(): Boolean = true

    override fun onCreate() {
        setBindingBus(true)
    }

    override fun onClick(view: View) {
        when (view) {
            complainSuggestionSubmitBT -> {
                val content = complainSuggestionsContentET.text.toString()
                val iphone = complainSuggestionContactET.text.toString()
                // Passes the current adapter images along with both texts; the button is only
                // clickable after both fields have passed validation.
                this.onPresenter().uploadImgList(mAdapter.getData(), content, iphone)
            }
        }
    }

    private fun showSelectDialog() {
        val complaintsImgSelectDialog = ComplaintsImgSelectDialog()
        complaintsImgSelectDialog.setListener(object : ComplaintsImgSelectDialog.OnListener {
            override fun onPhoto() {
                startImageSelect()
            }

            override fun onCamera() {
                startCamera()
            }
        })
        complaintsImgSelectDialog.show(supportFragmentManager, "ComplaintsImgSelectDialog")
    }

    /**
     * Camera-only capture without cropping, with the adapter's current list passed as the already
     * selected set; it uses request code 0, the same as startImageSelect.
     */
    private fun startCamera() {
        ImageSelector.builder().apply {
            onlyTakePhoto(true)
            setCrop(false)
            setSelected(mAdapter.getData())
        }.start(this, 0)
    }

    /**
     * Multi-select with preview and an in-picker camera, capped at 6 images, with the adapter's
     * current list passed as the preselected set.
     */
    private fun startImageSelect() {
        ImageSelector.builder().apply {
            useCamera(true)
            setSingle(false)
            setCrop(false)
            canPreview(true)
            setSelected(mAdapter.getData())
            setMaxSelectCount(6)
        }.start(this, 0)
    }

    /**
     * Gives the submit button the enabled look (highlight text colour and background) when both
     * validity flags hold, and the disabled normal look otherwise.
     */
    private fun changeSubmitStatus() {
        if (isContentNotEmpty && isPhoneNotEmpty) {
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true
                complainSuggestionSubmitBT.isEnabled = true
                complainSuggestionSubmitBT.setTextColor(submitTextH)
                complainSuggestionSubmitBT.background = submitDHigh
            }
        } else {
            if (isSubmitNotStatus) {
                isSubmitNotStatus = false
                isSubmitStatus = true
                complainSuggestionSubmitBT.isEnabled = false
                complainSuggestionSubmitBT.setTextColor(submitTextN)
                complainSuggestionSubmitBT.background = submitDNormal
            }
        }
    }

    /**
     * Requires a full match: one of the listed three-character prefixes followed by exactly eight
     * digits, 11 characters in all. For example, 13812345678 matches, while the 10-digit
     * 1381234567 or a number containing spaces does not.
     */
    private fun checkPhoneNum(num: String): Boolean {
        val regex =
            "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[5-9])|(166)|(19[8,9]))\\d{8}$"
        val p = Pattern.compile(regex)
        val m = p.matcher(num)
        return m.matches()
    }

    /**
     * Runs on the main thread for image results posted on the EventBus and ignores a list that
     * ListUtil reports as empty. Otherwise the first image's file goes to the presenter's onOBS
     * and the whole list replaces the adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoResult(bean: ImageBusBean) {
        val listImg = bean.imageArrayList
        if (ListUtil.isNotEmpty(listImg)) {
            onPresenter().onOBS(File(listImg[0].path))
            mAdapter.setData(listImg)
            mAdapter.notifyDataSetChanged()
        }
    }

}
