/*
 * Shows who has signed up for a party, how many places are left, a countdown to the party's end,
 * and one action button. The button's text and effect depend on login state, ownership and party
 * status. Each onResume resets paging and sends three independent POSTs keyed by the Party_id
 * extra: the remaining count, the first page of participants, and the details. The details reply
 * drives initData for the button and startRun for the countdown, and onViewClicked repeats the
 * same decision when the button is tapped. Further participant pages are fetched when the scroll
 * view reports reaching its end, guarded by mIsMore and mIsLoading.
 */
package com.example.uefun6.ui.party;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.lib.widget.LoadDialog;

import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.adpter.GridViewAdapterPartyPersonnelList;
import com.example.uefun6.entity.ActivityDetailsData;
import com.example.uefun6.entity.ActivityNumberData;
import com.example.uefun6.entity.ActivityStatisticsData;
import com.example.uefun6.ui.newversion.activity.PartySignUpDetailActivity;
import com.example.uefun6.utils.LoginTipsPopupWindow;
import com.example.uefun6.variable.Variable;
import com.example.uefun6.view.CustomScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.TokenUtils;

import java.util.List;
import java.util.Timer;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class PartyParticipantActivity extends MActivity {

    /**
     * Read once from the intent in onCreate and sent as activity_id in every request; a missing
     * extra leaves it null.
     */
    private String party_id;
    /**
     * Null until a details reply succeeds with code 200. initData, startRun and onViewClicked all
     * read through it, and only onViewClicked checks it for null first.
     */
    private ActivityDetailsData activityDetailsData;
    private ActivityNumberData activityNumberData;
    private GridViewAdapterPartyPersonnelList gridViewAdapterPartyPersonnelList;
    private ActivityStatisticsData activityStatisticsData;


    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.gv_data)
    GridView gv_data;
    @BindView(R.id.tv_zong_count)
    TextView tv_zong_count;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.ll_datatime)
    LinearLayout ll_datatime;
    @BindView(R.id.tv_time_tipe)
    TextView tv_time_tipe;
    @BindView(R.id.days_tv)
    TextView days_tv;
    @BindView(R.id.partyParticipantCSL)
    CustomScrollView partyParticipantCSL;

    private String party_state;

    private LoadDialog loadingDailog;

    private LoginTipsPopupWindow loginTipsPopupWindow;

    private long mDay = 1, mHour = 11, mMin = 56, mSecond = 32;//天，小时，分钟，秒
    private Timer mTimer;
    /**
     * Replaced on each details load and cancelled before that, so at most one countdown writes to
     * days_tv.
     */
    private CountDownTimer mCountDownTimer;
    private RelativeLayout countDown;

    @Override
    public boolean isNavTop(){
        return true;
    }

    @Override
    public boolean tryStatusBarContent(){
        return true;
    }

    private String getTv(long time){
        if (time >= 10L) {
            return time + "";
        }else {
            return "0" + time;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_participant);
        setNavTopMargin(findViewById(R.id.partyParticipantNavTopLL), 0);
        // Binding must follow setContentView so that the ids resolve in the inflated layout.
        ButterKnife.bind(this);

        loadingDailog = new LoadDialog(this).setLoadMessage("加载中...");

        // Shown here and dismissed by the details or remaining-count callback, whichever returns
        // first, since both dismiss it. onResume, which sends those requests, runs after onCreate.
        loadingDailog.show();
        party_id = getIntent().getStringExtra("Party_id");
        mTimer = new Timer();
        // The adapter must exist before the first list reply reaches resultData. onResume creates
        // a fresh one again before it requests data.
        initAdapter();
        partyParticipantCSL.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollToEnd() {
                // mIsLoading keeps a second request from starting while one is in flight, and
                // mIsMore stops paging after a short page.
                if (mIsMore && !mIsLoading){
                    getPartyQuantityList();
                }
            }

            @Override
            public void onScrollToStart() {

            }
        });
    }

    /**
     * Sets the submit button's text and background from the loaded details, assuming
     * activityDetailsData holds data with a user. The owner sees an edit label. Other users see a
     * sign-up label only when status is 1 or 2, can_apply is 1 and is_me_apply is 0; every other
     * case greys the button. A status other than 1 to 4 leaves the button as it was.
     */
    public void initData() {
            //已登录时按活动状态显示报名按钮，未登录时提示登录
            if (DataTools.hasLogin()) {
                //登录时  是自己的活动 显示编辑活动
                if (activityDetailsData.getData().getUser().getId().equals(String.valueOf(DataTools.getId()))) {
                    tv_submit.setText("编辑活动");
                    tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_party_add));
                } else {
                    switch (activityDetailsData.getData().getStatus()) {
                        // Statuses 1 and 2 run the same checks and differ only in the label shown
                        // when can_apply is not 1.
                        case "1":
                            if (activityDetailsData.getData().getCan_apply().equals("1")) {
                                if (activityDetailsData.getData().getIs_me_apply().equals("0")) {
                                    activityDetailsData.getData().getCustomer_service_contact();
                                    tv_submit.setText("报名");
                                    tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_party_add));
                                } else {
                                    tv_submit.setText("已报名");
                                    tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_grey));
                                }
                            } else {
                                tv_submit.setText("活动未开始");
                                tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_grey));
                            }
                            break;
                        case "2":
                            if (activityDetailsData.getData().getCan_apply().equals("1")) {
                                if (activityDetailsData.getData().getIs_me_apply().equals("0")) {
                                    activityDetailsData.getData().getCustomer_service_contact();
                                    tv_submit.setText("报名");
                                    tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_party_add));
                                } else {
                                    tv_submit.setText("已报名");
                                    tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_grey));
                                }
                            } else {
                                tv_submit.setText("报名未开始");
                                tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_grey));
                            }
                            break;
                        case "3":
                            tv_submit.setText("已结束");
                            tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_grey));
                            break;
                        case "4":
                            tv_submit.setText("活动已取消");
                            tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_grey));
                            break;
                    }
                }
            } else {
                tv_submit.setText("请登录");
                tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_party_add));
            }
    }



    private void startRun() {
        // end_time is read as seconds and scaled to milliseconds. A non-numeric value makes
        // parseLong throw NumberFormatException.
        long endTime = Long.parseLong(activityDetailsData.getData().getEnd_time())*1000;
        //计算相差的毫秒数
        long time = endTime - System.currentTimeMillis();
        //如果相差的毫秒数不小于0，则开始倒计时；否则设置成已经结束
        if (mCountDownTimer != null) {
            // Cancelling first matters because each onResume reloads the details and calls this
            // method again.
            mCountDownTimer.cancel();
        }
        // A negative gap means the end has passed, so no timer starts and days_tv shows the ended
        // text directly. A gap of exactly zero still starts a timer that finishes at once.
        if (time >= 0){
            // Ticks about once a second, passing the time left to onTick; onFinish runs when it
            // reaches zero.
            mCountDownTimer = new CountDownTimer(time , 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //定义毫秒转换
                    long msPerInt = 1000;
                    long msPerDay = 0x05265C00;
                    long msPerHour = 0x36EE80;
                    long msPerMin = 0xEA60;
                    long msPerSec = msPerInt;
                    // The remaining time is split by successive division and remainder: whole days
                    // first, then the whole hours, minutes and seconds of what is left. Each
                    // smaller unit is taken only from what the larger units left over.
                    long totler_days = millisUntilFinished / msPerDay;
                    long remainsMs = millisUntilFinished % msPerDay;
                    long hours = remainsMs / msPerHour;
                    remainsMs = remainsMs % msPerHour;
                    long min = remainsMs / msPerMin;
                    remainsMs = remainsMs % msPerMin;
                    long sec = remainsMs / msPerSec;

                    // The text update is posted to the UI thread.
                    PartyParticipantActivity.this.runOnUiThread(() -> {
                        days_tv.setText(totler_days + "天" + hours + "时" + min + "分" + sec + "秒");
                    });
                }

                @Override
                public void onFinish() {
                    //将button按钮置为false，让用户无法在手动触发这个事件
                    tv_submit.setEnabled(false);
                    // Replaces whatever label initData chose, including the owner's edit label.
                    tv_submit.setText("已结束");
                    tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_grey));
                }
            }.start();
        }else {
            days_tv.setText("已结束");
        }
    }

    private void getPartyDetails() {
        // Posts activity_id to the details endpoint, adding the Authorization header only for a
        // logged-in user. On a reply with code 200 it stores the details and calls initData before
        // startRun. Other codes leave the button and countdown as they were.
        FinalHttp fh = new FinalHttp();
        if (DataTools.hasLogin()) {
            // 设置登录凭证
            fh.addHeader("Authorization", TokenUtils.getTokenStr());
        }
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        AjaxCallBack callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                loadingDailog.dismiss();
                Log.e("abc : ", s + "");
                // An empty reply is ignored, but the dialog has already been dismissed by then.
                if (!TextUtils.isEmpty(s) && s != null) {
                    activityDetailsData = new Gson().fromJson(s, new TypeToken<ActivityDetailsData>() {
                    }.getType());
                    if (activityDetailsData.getCode().equals("200")) {
                        initData();
                        startRun();
                    }
                }
            }
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                loadingDailog.dismiss();
                showMessage("加载失败");
            }
        };
        fh.post(Variable.address_activity_info, params, callBack);
    }

    /**
     * 查询活动报名剩余人数
     */
    private void getPartyQuantity() {
        // Follows the same request pattern as getPartyDetails against the remaining-quantity
        // endpoint. On code 200 the returned value is written to tv_count as it is.
        FinalHttp fh = new FinalHttp();
        if (DataTools.hasLogin()) {
            fh.addHeader("Authorization", TokenUtils.getTokenStr());
        }
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        AjaxCallBack callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // This callback also dismisses the shared loading dialog, so the dialog closes on
                // whichever of the two replies arrives first.
                loadingDailog.dismiss();
                super.onSuccess(s);
                Log.e("abc : ", s + "");
                if (!TextUtils.isEmpty(s) && s != null) {
                    activityNumberData = new Gson().fromJson(s, new TypeToken<ActivityNumberData>() {
                    }.getType());
                    if (activityNumberData.getCode().equals("200")) {
                        tv_count.setText(activityNumberData.getData().getSurplus_apply_quantity());
                    }
                }
            }
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                loadingDailog.dismiss();
                showMessage("加载失败");
            }
        };
        fh.post(Variable.address_activity_surplus_apply_quantity, params, callBack);
    }

    /**
     * Paging state for the participant list: the next page to request, whether another page may
     * exist, and whether a request is in flight. onResume resets the first two.
     */
    private int mPageNum = 1;
    private boolean mIsMore = true;
    private boolean mIsLoading = false;
    /**
     * 用户报名列表
     */
    private void getPartyQuantityList() {
        FinalHttp fh = new FinalHttp();
        if (DataTools.hasLogin()) {
            fh.addHeader("Authorization", TokenUtils.getTokenStr());
        }
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        // Pages hold up to 100 entries, and resultData relies on that same number to decide
        // whether more pages follow.
        params.put("take", String.valueOf(100));
        params.put("page", String.valueOf(mPageNum));
        // Set before posting and cleared in both callbacks, so the scroll listener skips requests
        // while one is outstanding.
        mIsLoading = true;
        AjaxCallBack callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("abc : ", s + "");
                mIsLoading = false;
                if (!TextUtils.isEmpty(s) && s != null) {
                    activityStatisticsData = new Gson().fromJson(s, new TypeToken<ActivityStatisticsData>() {
                    }.getType());
                    if (activityStatisticsData.getCode().equals("200")) {
                        resultData(activityStatisticsData.getData());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // A failure leaves mPageNum unchanged, so the next scroll to the end asks for the
                // same page again.
                mIsLoading = false;
            }
        };
        fh.post(Variable.address_activity_user_index, params, callBack);
    }

    private void initAdapter() {
        gridViewAdapterPartyPersonnelList = new GridViewAdapterPartyPersonnelList(this);
        gv_data.setAdapter(gridViewAdapterPartyPersonnelList);
    }
    /**
     * Hands the page to the adapter, updates mIsMore and advances mPageNum, then shows the
     * adapter's item count as the total. If page 1 returns 100 entries, mIsMore stays true and
     * mPageNum becomes 2 for the next scroll to the end. If it returns 37, paging stops there.
     */
    private void resultData(List<ActivityStatisticsData.ActivityDetails> activityDetails) {
        gridViewAdapterPartyPersonnelList.setListALL(activityDetails);
        gridViewAdapterPartyPersonnelList.notifyDataSetChanged();
        if (activityDetails != null){
            // More pages are assumed only when this page held exactly 100 entries. A null list
            // stops paging.
            mIsMore = activityDetails.size() == 100;
        }else {
            mIsMore = false;
        }
        mPageNum++;
        // The total comes from the adapter's count rather than the page size, so it shows whatever
        // setListALL left in the adapter.
        tv_zong_count.setText("共计" + gridViewAdapterPartyPersonnelList.getCount() + "人参与，");
    }


    //打开报名详情页
    private void getPartyapply() {
        Bundle bundle = new Bundle();
        // The sign-up screen receives the party id under the key partyId, which differs from the
        // Party_id extra this screen reads.
        bundle.putString("partyId",party_id);

        PartySignUpDetailActivity.Companion.launch(curActivity(), bundle);
    }

    @OnClick({R.id.ll_return, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_submit:
                if (DataTools.hasLogin()) {
                    // Taps that arrive before the details reply are ignored.
                    if (activityDetailsData == null) {
                        break;
                    }
                    if (activityDetailsData.getData().getUser().getId().equals(String.valueOf(DataTools.getId()))) {
                        Intent intent = new Intent(curContext(), PartyEditActivity.class);
                        // The editor receives the id from the loaded details, not party_id.
                        intent.putExtra("Party_id", activityDetailsData.getData().getId());
                        startActivity(intent);
                    } else {
                        switch (activityDetailsData.getData().getStatus()) {
                            case "1":

                                if (activityDetailsData.getData().getCan_apply().equals("1")) {
                                    if (activityDetailsData.getData().getIs_me_apply().equals("0")) {
                                        getPartyapply();

                                    } else {
                                        showMessage("已报名 请勿重复报名");
                                    }
                                } else {
                                    showMessage("活动未开始");
                                }
                                break;
                            case "2":
                                if (activityDetailsData.getData().getCan_apply().equals("1")) {
                                    if (activityDetailsData.getData().getIs_me_apply().equals("0")) {
                                        getPartyapply();
                                    } else {
                                        showMessage("已报名 请勿重复报名");
                                    }
                                } else {
                                    showMessage("报名未开始");
                                }
                                break;
                            case "3":
                                showMessage("活动已结束");
                                break;
                            case "4":
                                showMessage("活动已取消");
                                break;
                        }
                    }
                }else {

                    // A new popup is created on each tap and shown centred, anchored on the view
                    // with id btn_submit.
                    loginTipsPopupWindow = new LoginTipsPopupWindow(this);
                    // 显示窗口
                    loginTipsPopupWindow.showAtLocation((View) findViewById(R.id.btn_submit), Gravity.CENTER, 0, 0); //设置layout在PopupWindow中显示的位置
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paging is reset and the adapter replaced, so returning to this screen starts the list
        // again from page 1 with a new adapter.
        mPageNum = 1;
        mIsMore = true;
        initAdapter();
        // The three requests run independently and their replies may arrive in any order. Only the
        // details reply touches the button and the countdown.
        getPartyQuantity();//查询活动报名剩余人数
        getPartyQuantityList();//用户报名列表
        getPartyDetails();//活动详情
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and onFinish from touching the views of a destroyed
        // activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

}
