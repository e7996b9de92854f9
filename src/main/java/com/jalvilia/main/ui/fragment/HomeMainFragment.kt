/*
 * Home screen with a community selector header, a banner carousel, three entry images (party,
 * game, chat) and a list of the user's tribes. init builds the adapters, initView wires clicks and
 * sizes the images from the screen width, and trySetupData always requests banners but asks for
 * community and nearby data only when logged in. The presenter answers through resultBannerList,
 * requestMyCommunity and resultNearMeList, which fill the views and cache the data that the
 * community dialog reads. An EventBus "onLoginSuccess" string refreshes the login flag and repeats
 * the logged-in requests. Until then, taps on gated entries start login instead.
 */
package com.jalvilia.main.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseV4Fragment
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.view.ShadowDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.main.R
import com.jalvilia.main.adapter.HomeMainCommunityRecAdapter
import com.jalvilia.main.databinding.FragmentHomeMainBinding
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.presenter.HomeMainPresenter
import com.jalvilia.uedata.adapter.ViewBindingSampleAdapter
import com.jalvilia.uedata.adapter.ViewBindingSampleHolder
import com.jalvilia.uedata.bean.BannerBean
import com.jalvilia.uedata.bean.MyCommunityBean
import com.jalvilia.uedata.bean.ResidentialBean
import com.jalvilia.uedata.router.IGame
import com.jalvilia.uedata.router.chat.IChat
import com.jalvilia.uedata.router.party.IPartyHome
import com.jalvilia.uedata.tools.CommunityTools
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.widget.SelectCommunityDialog
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 * 首页首页
 */
class HomeMainFragment : BaseV4Fragment<FragmentHomeMainBinding, HomeMainPresenter, MainActivity>(),
    BannerViewPager.OnPageClickListener {

    private lateinit var mBannerAdapter: ViewBindingSampleAdapter
    private lateinit var mCommunityAdapter: HomeMainCommunityRecAdapter
    private var mMyCommunity: MyCommunityBean? = null
    /**
     * Time of the last accepted dialog open, used to throttle initSelectCommunityDialog.
     */
    private var oldTime = 0L
    /**
     * Read once when the fragment is created and updated only in onLogin.
     */
    private var isLogin = DataTools.hasLogin()
    /**
     * Replaced by resultNearMeList and stays empty until that arrives, so an early dialog gets an
     * empty list.
     */
    private var residentialList = ArrayList<ResidentialBean>()

    override fun getRootViewId(): Int = R.layout.fragment_home_main

    override fun init() {
        mBannerAdapter = ViewBindingSampleAdapter(UIUtil.dp2px(5f).toInt(), curContext())
        mCommunityAdapter = HomeMainCommunityRecAdapter(curContext(), R.layout.item_home_main_community).apply {
            setListener(object : HomeMainCommunityRecAdapter.OnListener {
                override fun onAdd(index: Int) {

                }

            })
        }
    }

    override fun initView() {
        // All five views send clicks to onClick below, where one when-expression tells them apart.
        requireView().findViewById<LinearLayout>(R.id.homeMainLocationLL).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.homeMainActivityIV).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.homeMainGameIV).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.homeMainChatIV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.homeMainSelectTV).setOnClickListener(this)
        val params: ViewGroup.MarginLayoutParams =
            requireView().findViewById<LinearLayout>(R.id.homeMainLocationLL).layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = ScreenUtils.getStatusHeight(curContext())
        ShadowDrawable.setShadowDrawable(requireView().findViewById<View>(R.id.homeMainContentTypeCL), UIUtil.dp2px(8f).toInt(), ContextCompat.getColor(curContext(), R.color.ColorF2), UIUtil.dp2px(8f).toInt(),0,0)
        // entry image sizes as fractions of the screen width
        val mActivityWidth = BodeLib.SCREEN_WIDTH * 0.42666668f
        // Each image's height follows from its width. For example, a 1080 px screen gives a width
        // of 1080 × 0.42666668 ≈ 460.8, stored as 460, and a height of 460.8 × 1.1111112 ≈ 512.
        val mActivityHeight = mActivityWidth * 1.1111112f
        val mGameWidth = BodeLib.SCREEN_WIDTH * 0.45333335f
        // On a 1080 px screen this gives a width of ≈ 489.6, stored as 489, and a height of ≈
        // 243.4, stored as 243. The chat image reuses the game image's size.
        val mGameHeight = mGameWidth * 0.49707603f
        requireView().findViewById<ImageView>(R.id.homeMainActivityIV).layoutParams.width = mActivityWidth.toInt()
        requireView().findViewById<ImageView>(R.id.homeMainActivityIV).layoutParams.height = mActivityHeight.toInt()
        requireView().findViewById<ImageView>(R.id.homeMainGameIV).layoutParams.width = mGameWidth.toInt()
        requireView().findViewById<ImageView>(R.id.homeMainGameIV).layoutParams.height = mGameHeight.toInt()
        requireView().findViewById<ImageView>(R.id.homeMainChatIV).layoutParams.width = mGameWidth.toInt()
        requireView().findViewById<ImageView>(R.id.homeMainChatIV).layoutParams.height = mGameHeight.toInt()
        // Auto-scroll runs every 5000 ms and page clicks go to onPageClick. The pages themselves
        // come later, from create() in resultBannerList.
        requireView().findViewById<BannerViewPager<BannerBean, ViewBindingSampleHolder>>(R.id.homeMainBannerView)
            .setIndicatorSlideMode(2)
            .setIndicatorSliderColor(ContextCompat.getColor(curContext(), R.color.color7E), ContextCompat.getColor(curContext(), R.color.colorTheme))
            .setOnPageClickListener(this)
            .setPageMargin(UIUtil.dp2pxi(16)).setRevealWidth(0,0)
            .setIndicatorStyle(4)
            .setIndicatorSliderGap(UIUtil.dp2pxi(3))
            .setIndicatorSliderWidth(UIUtil.dp2pxi(12))
            .setIndicatorHeight(UIUtil.dp2pxi(2))
            .setInterval(5000)
        requireView().findViewById<BannerViewPager<BannerBean, ViewBindingSampleHolder>>(R.id.homeMainBannerView).setAdapter(mBannerAdapter)
        requireView().findViewById<RecyclerView>(R.id.homeMainRecView).apply {
            adapter = mCommunityAdapter
            layoutManager = LinearLayoutManager(curContext())
        }

    }


    override fun trySetupData(savedInstanceState: Bundle?) {
        setContentShown(true)
        setBindingBus(true)
        onPresenter().requestBannerList()
        // Community and nearby data need a login. If the user is logged out, onLogin triggers
        // these same requests later.
        if (isLogin){
            onPresenter().requestNearMeIndex()
            onPresenter().requestResidentialInfoList()
        }
    }

    /**
     * Runs on the main thread because the presenter callbacks it starts touch views. Any other
     * string message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(msg:String) {
        if (msg == "onLoginSuccess"){
            // Re-read from DataTools instead of being set to true, so it matches the stored login
            // state.
            isLogin = DataTools.hasLogin()
            onPresenter().requestNearMeIndex()
            onPresenter().requestResidentialInfoList()

        }
    }
    override fun onClick(v: View) {
        // Each branch compares v with a view looked up again by id. The location row and the
        // select text share one branch.
        when (v) {
            requireView().findViewById<View>(R.id.homeMainLocationLL),
            requireView().findViewById<TextView>(R.id.homeMainSelectTV)
            -> {
                if (!isLogin) {
                    onPresenter().startLogin()
                } else {
                    initSelectCommunityDialog()
                }
            }
            requireView().findViewById<ImageView>(R.id.homeMainActivityIV) -> {
                // The party entry is not behind the login check, unlike the game and chat entries.
                // navigation() returns the routed object, which is cast to its interface and told
                // to start from the current activity.
                ARouter.getInstance().build("/app/party/PartyHomeActivity").navigation().apply {
                    (this as IPartyHome).nextActivity(curActivity())
                }
            }

            requireView().findViewById<ImageView>(R.id.homeMainGameIV) -> {
                if (!isLogin) {
                    onPresenter().startLogin()
                } else {
                    ARouter.getInstance().build("/app/game/BrowserActivity").navigation().apply {
                        (this as IGame).nextActivity(curActivity())
                    }
                }

            }
            requireView().findViewById<ImageView>(R.id.homeMainChatIV) -> {
                if (!isLogin) {
                    onPresenter().startLogin()
                } else {
                    ARouter.getInstance().build("/uechat/ChatActivity").navigation().apply {
                        (this as IChat).launch(curActivity())
                    }
                }

            }
        }
    }

    fun resultBannerList(list: ArrayList<BannerBean>) {
        // create(list) builds the banner pages; the default page transformer is then removed from
        // the built pager.
        requireView().findViewById<BannerViewPager<BannerBean, ViewBindingSampleHolder>>(R.id.homeMainBannerView).create(list)
        requireView().findViewById<BannerViewPager<*,*>>(R.id.homeMainBannerView).removeDefaultPageTransformer()

    }

    /**
     * Also stored in mMyCommunity so the dialog can preselect the current community. A null bean
     * hides the list and shows the empty placeholder without touching the adapter.
     */
    fun requestMyCommunity(bean: MyCommunityBean?) {
        mMyCommunity = bean
        bean?.apply {
            CommunityTools.getInstance(curContext()).apply {
                // The header name changes only when both communityInfo and its name are non-null;
                // otherwise the old text stays.
                communityInfo?.let {
                    setCommunity(it)
                    it.name?.let { s ->
                        requireView().findViewById<TextView>(R.id.homeMainLocationTV).text = s
                    }

                }
                residentialInfo?.let {
                    setResidential(it)
                }

            }
            // A non-empty tribe list shows the list container; an empty one shows the placeholder.
            if (ListUtil.isNotEmpty(tribeList)) {
                requireView().findViewById<FrameLayout>(R.id.homeMainRecFL).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.homeMainNullListLL).visibility = View.GONE
                mCommunityAdapter.setData(tribeList)
                mCommunityAdapter.notifyDataSetChanged()
            } else {
                requireView().findViewById<FrameLayout>(R.id.homeMainRecFL).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.homeMainNullListLL).visibility = View.VISIBLE
                // Clearing the adapter keeps tribes from an earlier response from staying in the
                // hidden list.
                mCommunityAdapter.setData(ArrayList())
                mCommunityAdapter.notifyDataSetChanged()
            }
        } ?: apply {
            requireView().findViewById<FrameLayout>(R.id.homeMainRecFL).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.homeMainNullListLL).visibility = View.VISIBLE
        }

    }

    /**
     * The cache is replaced, not merged. It is the source for the dialog and for index matching.
     */
    fun resultNearMeList(list: ArrayList<ResidentialBean>) {
        residentialList = list
    }

    private fun initSelectCommunityDialog() {
        // Opens are throttled to one per 1500 ms: a tap at t=1000 followed by one at t=2200
        // differs by 1200 and is dropped. abs also covers a clock that moves backwards.
        if (abs(oldTime - System.currentTimeMillis()) < 1500) return
        oldTime = System.currentTimeMillis()
        // -1 means no match and is passed to the dialog as-is.
        var selectedCommunityIndex = -1
        var selectedResidentialIndex = -1
        mMyCommunity?.let {
            val cId = it.communityInfo?.id
            val rId = it.residentialInfo?.id
            // Finds the community whose id equals communityInfo.id, then looks up
            // residentialInfo.id in that entry's nested list. For example, cId=7 at index 2 and
            // rId matching the first nested entry give (2, 0).
            for (i in 0 until residentialList.size) {
                if (cId == residentialList[i].id) {
                    selectedCommunityIndex = i
                    break
                }
            }
            // If the community is not found, the nested search is skipped and both indices stay
            // -1.
            if (selectedCommunityIndex == -1) return@let
            // The matched entry's nested list is expected to be non-null; !! throws otherwise.
            val rl = residentialList[selectedCommunityIndex].residentialList!!
            for (i in 0 until rl.size) {
                if (rId == rl[i].id) {
                    selectedResidentialIndex = i
                    break
                }
            }

        }
        // The dialog gets the whole cached list plus the preselected indices. The listener is
        // attached after show.
        SelectCommunityDialog().apply {
            setInfoList(residentialList)
            setSelectedInfo(selectedCommunityIndex, selectedResidentialIndex)
            show(curActivity().supportFragmentManager, "selectCommunityDialog")
            setSelectListener(object : SelectCommunityDialog.OnSelectListener {
                override fun onSelect(communityId: Int) {
                    // A selection goes straight to the presenter, which handles the switch.
                    onPresenter().switchResidential(communityId)
                }

            })
        }

    }

    /**
     * Banner taps are received here but do nothing.
     */
    override fun onPageClick(clickedView: View, position: Int) {

    }
}
