/*
 * Shows one party's details, fetched from the server by the id passed in the launching intent, and
 * lets the user sign up, edit, comment, collect or share it. onCreate binds the views and shows a
 * loading dialog; onResume calls getPartyDetails on every resume, which parses the response into
 * mActivityDetails and calls initData to fill the screen. initData and onViewClicked both branch
 * on the same fields (owner id, status, can_apply, is_me_apply), so the button label and its click
 * action stay in step. The isDestroy flag stops network callbacks from touching the UI after
 * onDestroy.
 */
package com.example.uefun6.ui.party;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Magnifier;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.common.model.Result;
import cn.meldaTec.common.util.CallUtil;
import cn.meldaTec.common.util.ToastUtil;
import cn.meldaTec.lib.widget.LoadDialog;
import cn.meldaTec.time.utils.TextUtil;

import com.bumptech.glide.Glide;
import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityDetailsData;
import com.example.jalvilia6.ui.newversion.activity.LeaveMessageActivity;
import com.example.uefun6.ui.newversion.activity.PartySignUpDetailActivity;
import com.example.jalvilia6.ui.newversion.activity.SponsorDetailActivity;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.utils.GlideRoundTransform;
import com.example.uefun6.utils.LoginTipsPopupWindow;
import com.example.uefun6.variable.Variable;
import com.example.uefun6.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.TokenUtils;
import com.jalvilia.uedata.widget.PromptDialog;
import com.jalvilia.uedata.widget.SelectTypeDialog;

import java.text.DecimalFormat;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class PartyDetailsActivity extends MActivity {
    /**
     * ButterKnife assigns all these view fields in onCreate; they are null until ButterKnife.bind
     * runs.
     */
    @BindView(R.id.wb_body)
    WebView wb_body;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_shoufei)
    TextView tv_shoufei;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.civ_head1)
    CircleImageView civ_head1;
    @BindView(R.id.civ_head2)
    CircleImageView civ_head2;
    @BindView(R.id.civ_head3)
    CircleImageView civ_head3;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.ll_renzheng_state)
    LinearLayout ll_renzheng_state;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_datatime)
    TextView tv_datatime;
    @BindView(R.id.tv_xianzhi)
    TextView tv_xianzhi;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.ll_xianzhi)
    LinearLayout ll_xianzhi;
    @BindView(R.id.rv_head)
    RelativeLayout rv_head;
    @BindView(R.id.ll_member)
    LinearLayout ll_member;
    @BindView(R.id.tv_poster)
    TextView tv_poster;

    @BindView(R.id.partyDetailCommentLL)
    LinearLayout partyDetailCommentLL;
    @BindView(R.id.partyDetailCommentTV)
    TextView partyDetailCommentTV;
    @BindView(R.id.partyDetailCollectionLL)
    LinearLayout partyDetailCollectionLL;
    @BindView(R.id.partyDetailCollectionIV)
    ImageView partyDetailCollectionIV;
    @BindView(R.id.partyDetailCollectionTV)
    TextView partyDetailCollectionTV;
    @BindView(R.id.partyDetailLimitIV)
    ImageView partyDetailLimitIV;

    /**
     * Server-side activity id taken from the "Party_id" intent extra and sent as activity_id in
     * both the details and collection requests.
     */
    private String party_id;
    /**
     * Null until the first details response with code "200"; initData, setPhoneText and most click
     * handlers dereference it, so they rely on that response having arrived.
     */
    private ActivityDetailsData.ActivityDetails mActivityDetails;
    /**
     * Reset to false on each onResume and set to true in onDestroy; the details callbacks check it
     * before touching any view.
     */
    private boolean isDestroy = false;
    private LoadDialog loadingDailog;
    private LoginTipsPopupWindow loginTipsPopupWindow;
    /**
     * Formats the comment count in thousands with one decimal, e.g. 1234 / 1000.0 = 1.234 gives
     * "1.2".
     */
    private DecimalFormat mDF = new DecimalFormat("#####0.0");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_party_details);
        setNavTopMargin(findViewById(R.id.partyDetailNavTopLL), 0);
        // Must follow setContentView, because binding looks up the ids in the inflated layout.
        ButterKnife.bind(this);
        party_id = getIntent().getStringExtra("Party_id");
        loadingDailog = (LoadDialog) new LoadDialog(this).setLoadMessage("加载中...");
        // The dialog is shown only here, but getPartyDetails dismisses it in both callbacks on
        // every resume; later refreshes just dismiss an already hidden dialog.
        loadingDailog.show();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // A price string of exactly "0" shows the free label; any other value is shown as is, with
        // the yuan suffix appended.
        if (mActivityDetails.getApply_price().equals("0")) {
            tv_shoufei.setText("免费");
        } else {
            tv_shoufei.setText(mActivityDetails.getApply_price() + "元");
        }

        // The newest sign-ups fill the avatars from right to left: index 0 goes to civ_head3, 1 to
        // civ_head2, 2 to civ_head1.
        List<ActivityDetailsData.Recent_apply_user_list> list = mActivityDetails.getRecent_apply_user_list();
        if (list != null) {
            int nums = list.size();
            // The checks are cumulative, so with two entries both civ_head2 and civ_head3 become
            // visible; entries past the third are ignored, and an empty list makes none of them
            // visible while rv_head stays shown.
            if (nums >= 3) {
                civ_head1.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(list.get(2).getAvatar())
                        .centerCrop()
                        .placeholder(R.mipmap.icon_wode_touxiang)
                        .into(civ_head1);
            }

            if (nums >= 2) {
                civ_head2.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(list.get(1).getAvatar())
                        .centerCrop()
                        .placeholder(R.mipmap.icon_wode_touxiang)
                        .into(civ_head2);

            }

            if (nums >= 1) {
                civ_head3.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(list.get(0).getAvatar())
                        .centerCrop()
                        .placeholder(R.mipmap.icon_wode_touxiang)
                        .into(civ_head3);
            }
        } else {
            // Only a null list hides the whole avatar row.
            rv_head.setVisibility(View.GONE);

        }

        // "0" hides the badge but keeps its space (INVISIBLE); any apply_type other than "0" or
        // "1" leaves its layout visibility unchanged.
        if (mActivityDetails.getApply_type().equals("0")) {
            ll_renzheng_state.setVisibility(View.INVISIBLE);
        } else if (mActivityDetails.getApply_type().equals("1")) {
            ll_renzheng_state.setVisibility(View.VISIBLE);
        }
        DateTimeUtils dateTimeUtils = new DateTimeUtils();
        String apply_limit = mActivityDetails.getApply_limit();
        // Shows start and end joined by "至", each formatted by DateTimeUtils.timesOne.
        tv_datatime.setText(dateTimeUtils.timesOne(mActivityDetails.getStart_time()) + " 至 " + dateTimeUtils.timesOne(mActivityDetails.getEnd_time()));
        tv_xianzhi.setText(apply_limit);
        // The same "无限制" check in onViewClicked keeps the limit row from opening the explanation
        // screen, so the indicator is hidden here to match.
        if (apply_limit.equals("无限制")) {
            partyDetailLimitIV.setVisibility(View.INVISIBLE);
        }
        if (DataTools.hasLogin()) {
            // The creator is recognised by comparing the activity's user id string with
            // DataTools.getId() converted to a string; the creator sees the contact unmasked and
            // gets the edit button.
            if (mActivityDetails.getUser().getId().equals(String.valueOf(DataTools.getId()))) {
                //自己创建的活动
                setPhoneText(false);
                btn_submit.setText("编辑活动");
                btn_submit.setBackground(getResources().getDrawable(R.drawable.btn_party_add));
            } else {
                //别人创建的活动
                switch (mActivityDetails.getStatus()) {
                    // Statuses "1" and "2" share the same logic and differ only in the grey label
                    // when can_apply is not "1". The contact is masked unless the user has already
                    // signed up. Any status other than "1" to "4" leaves the button and the phone
                    // text as they were.
                    case "1":
                        if (mActivityDetails.getCan_apply().equals("1")) {
                            if (mActivityDetails.getIs_me_apply().equals("0")) {
                                setPhoneText(true);
                                //未报名不显示联系电话
                                btn_submit.setText("报名");
                                btn_submit.setBackground(getResources().getDrawable(R.drawable.btn_party_add));
                            } else {
                                setPhoneText(false);
                                btn_submit.setText("已报名");
                                btn_submit.setBackground(getResources().getDrawable(R.drawable.bg_grey));
                            }
                        } else {
                            setPhoneText(true);
                            btn_submit.setText("活动未开始");
                            btn_submit.setBackground(getResources().getDrawable(R.drawable.bg_grey));
                        }
                        break;
                    case "2":
                        if (mActivityDetails.getCan_apply().equals("1")) {
                            if (mActivityDetails.getIs_me_apply().equals("0")) {
                                setPhoneText(true);
                                //未报名不显示联系电话
                                btn_submit.setText("报名");
                                btn_submit.setBackground(getResources().getDrawable(R.drawable.btn_party_add));
                            } else {
                                setPhoneText(false);
                                btn_submit.setText("已报名");
                                btn_submit.setBackground(getResources().getDrawable(R.drawable.bg_grey));
                            }
                        } else {
                            setPhoneText(true);
                            btn_submit.setText("报名未开始");
                            btn_submit.setBackground(getResources().getDrawable(R.drawable.bg_grey));
                        }
                        break;
                    // For ended or cancelled activities the contact is masked exactly when
                    // is_me_apply is "0"; the "0".equals form also masks nothing when the field is
                    // null.
                    case "3"://活动结束
                        setPhoneText("0".equals(mActivityDetails.getIs_me_apply()));
                        btn_submit.setText("已结束");
                        btn_submit.setBackground(getResources().getDrawable(R.drawable.bg_grey));
                        break;
                    case "4"://活动已取消
                        setPhoneText("0".equals(mActivityDetails.getIs_me_apply()));
                        btn_submit.setText("活动已取消");
                        btn_submit.setBackground(getResources().getDrawable(R.drawable.bg_grey));
                        break;
                }
            }
        } else {
            // A visitor who is not logged in gets no setPhoneText call, so tv_phone keeps its
            // layout text and gets none of the touch, long-press or click listeners.
            btn_submit.setText("请登录");
            btn_submit.setBackground(getResources().getDrawable(R.drawable.btn_party_add));
        }

        // The poster image gets a rounded-corner transform with radius 4; the host avatar below
        // uses the plain circular view.
        Glide.with(this)
                .load(mActivityDetails.getThumb())
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .transform(new GlideRoundTransform(this, 4))
                .into(iv_head);
        Glide.with(this)
                .load(mActivityDetails.getUser().getAvatar())
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .into(civ_head);
        tv_name.setText(mActivityDetails.getName());
        tv_address.setText(mActivityDetails.getAddress());
        tv_count.setText(mActivityDetails.getApply_users_total() + "人参加");
        tv_userName.setText(mActivityDetails.getUser().getNickname());

        WebSettings webSettings = wb_body.getSettings();
        // initData runs on every resume, so this also turns JavaScript off again after an earlier
        // link click switched it on for this WebView.
        webSettings.setJavaScriptEnabled(false);
        wb_body.setScrollContainer(false);
        wb_body.setVerticalScrollBarEnabled(false);
        wb_body.setHorizontalScrollBarEnabled(false);
        // The data is passed as plain UTF-8 text, without a base URL.
        wb_body.loadDataWithBaseURL(null, mActivityDetails.getDetail(), "text/html", "UTF-8", null);
        // The client is installed after loadDataWithBaseURL and is replaced on each refresh; it
        // handles link clicks inside the description HTML.
        wb_body.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links go to whatever app handles ACTION_VIEW for that URI. http and https
                // links load in this same WebView with JavaScript enabled from then on. Every
                // other scheme falls through, and returning true means the WebView itself does not
                // load it either.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.getSettings().setJavaScriptEnabled(true);
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // Sharing moves from tv_poster to the ll_search view; both routes end in startShare.
        tv_poster.setVisibility(View.GONE);
        partyDetailCommentLL.setVisibility(View.VISIBLE);
        partyDetailCollectionLL.setVisibility(View.VISIBLE);

        View tvPoster = findViewById(R.id.ll_search);
        tvPoster.setVisibility(View.VISIBLE);
        tvPoster.setOnClickListener(v -> startShare());

        int number = mActivityDetails.getCommentTotal();
        // The cut-off is strictly above 1000, so 1000 shows "1000" while 1001 shows "1.0k".
        String val = number > 1000 ? mDF.format(number / 1000.0) + "k" : String.valueOf(number);
        partyDetailCommentTV.setText(val);
        // isMeCollection is an int flag; only 1 counts as collected and selects the filled icon
        // and the collected label.
        boolean isCollection = mActivityDetails.getIsMeCollection() == 1;
        partyDetailCollectionIV.setImageResource(isCollection ? R.mipmap.icon_act_collection_ : R.mipmap.icon_act_collection);
        partyDetailCollectionTV.setText(isCollection ? "已收藏" : "收藏");

    }

    /**
     * isMask true shows a masked contact, false the full one. Either way the touch and long-press
     * listeners from tvPhone receive the full number.
     */
    private void setPhoneText(boolean isMask) {
        String mobile = mActivityDetails.getCustomer_service_contact();
        tvPhone(mobile);
        if (isMask) {
            // Keeps the first three characters and everything from index 7 on, e.g. "13812345678"
            // becomes "138" + "****" + "5678".
            String hideNumber = mobile.substring(0, 3) + "****" + mobile.substring(7);
            tv_phone.setText(hideNumber);
            tvPhone(mobile);
        } else {
            tv_phone.setText(mobile);
            tvPhone(mobile);
        }

    }

    /**
     * Each call creates a new Magnifier and replaces both listeners on tv_phone, so only the
     * latest registration is active.
     */
    private void tvPhone(String mobile) {
        // Magnifier exists only from API 28 (P), so older devices get the long-press copy and no
        // magnifier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final Magnifier magnifier = new Magnifier(tv_phone);
            tv_phone.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Shows the magnifier centred on the view's middle point; half of the
                            // width and half of the height are the coordinates inside tv_phone.
                            magnifier.show(tv_phone.getWidth() / 2, tv_phone.getHeight() / 2);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            magnifier.dismiss();
                        default:
                            break;
                    }
                    // Returning false lets the view still receive the press, so the long-click and
                    // click listeners keep working after the magnifier is shown.
                    return false;
                }
            });
        }

        tv_phone.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the unmasked number captured when tvPhone was called, whatever tv_phone
                // currently shows.
                cmb.setText(mobile);
                showMessage("已成功复制到剪贴板");
                // Returning true reports the long press as consumed.
                return true;
            }
        });
    }

    /**
     * One handler for every tappable view; it branches on the clicked view's id, and most branches
     * read mActivityDetails.
     */
    @OnClick({R.id.civ_head, R.id.ll_member, R.id.ll_return, R.id.ll_xianzhi, R.id.btn_submit, R.id.tv_userName,
            R.id.partyDetailCommentLL, R.id.partyDetailCollectionLL, R.id.tv_poster, R.id.partyDetailLocationLL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.partyDetailCommentLL:
                // Opens the comment screen for this activity's id from the loaded details, not
                // from party_id.
                LeaveMessageActivity.Companion.launch(curActivity(), mActivityDetails.getId());
                break;
            case R.id.partyDetailCollectionLL:
                // Passes the current state, so a collected activity triggers a cancel request and
                // an uncollected one a collect request.
                requestCollection(mActivityDetails.getIsMeCollection() == 1);
                break;
            case R.id.tv_poster:
                startShare();
                break;
            case R.id.civ_head:
            case R.id.tv_userName:
                // Both the host avatar and the host name open the sponsor screen; a missing user
                // object only shows a toast.
                ActivityDetailsData.User_Info userInfo = mActivityDetails.getUser();
                if (userInfo != null) {
                    SponsorDetailActivity.launch(curActivity(), userInfo.getId());
                } else {
                    showToast("用户数据获取错误");
                }
                break;
            case R.id.partyDetailLocationLL:
                String addressPoint = mActivityDetails.getAddress_point();
                if (!TextUtil.isEmpty(addressPoint)) {
                    // address_point is split on single spaces, and its first two tokens become the
                    // geo URI, e.g. "30.5 114.3" gives "geo:30.5,114.3". An empty value does
                    // nothing.
                    String[] coordinates = addressPoint.split(" ");
                    Uri mUri = Uri.parse("geo:" + coordinates[0] + "," + coordinates[1]);
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    // resolveActivity returns null when no installed app handles geo URIs, and a
                    // toast is shown instead of starting a missing activity.
                    if (mIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(mIntent);
                    } else {
                        showToast("请先安装第三方导航软件");
                    }
                }
                break;
            case R.id.btn_submit:
                // Repeats the owner and status checks from initData, so the action matches the
                // label on the button; only a user who has not signed up, on status "1" or "2"
                // with can_apply "1", reaches getPartyApply.
                if (DataTools.hasLogin()) {
                    if (mActivityDetails.getUser().getId().equals(String.valueOf(DataTools.getId()))) {
                        //编辑活动
                        Intent intent = new Intent(PartyDetailsActivity.this, PartyEditActivity.class);
                        intent.putExtra("Party_id", mActivityDetails.getId());
                        startActivity(intent);
                    } else {
                        //判断能否报名
                        switch (mActivityDetails.getStatus()) {
                            case "1":
                                if (mActivityDetails.getCan_apply().equals("1")) {
                                    if (mActivityDetails.getIs_me_apply().equals("0")) {//未报名
                                        getPartyApply();
                                    } else {
                                        showMessage("已报名 请勿重复报名");
                                    }
                                } else {
                                    showMessage("活动未开始");
                                }
                                break;
                            case "2":
                                if (mActivityDetails.getCan_apply().equals("1")) {
                                    if (mActivityDetails.getIs_me_apply().equals("0")) {//未报名
                                        getPartyApply();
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
                } else {
                    // Logged-out users get a login prompt popup centred over the screen, anchored
                    // on the submit button.
                    loginTipsPopupWindow = new LoginTipsPopupWindow(this);
                    loginTipsPopupWindow.showAtLocation((View) findViewById(R.id.btn_submit), Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.ll_return:
                this.finish();
                break;
            case R.id.ll_member:
                // The participant list receives both the id and the raw status string.
                Intent intent = new Intent(PartyDetailsActivity.this, PartyParticipantActivity.class);
                intent.putExtra("Party_id", mActivityDetails.getId());
                intent.putExtra("Party_state", mActivityDetails.getStatus());
                startActivity(intent);
                break;
            case R.id.ll_xianzhi:
                // Unlimited activities have nothing to explain, so the row does nothing for them.
                if (!mActivityDetails.getApply_limit().equals("无限制")) {

                    startActivity(new Intent(PartyDetailsActivity.this, PartyexplainActivity.class));
                }
                break;

        }
    }

    /**
     * Launches poster generation for the loaded activity's id; it is used by both tv_poster and
     * ll_search.
     */
    private void startShare() {
        Intent intent = new Intent(this, GeneratePosterActivity.class);
        intent.putExtra("Party_id", mActivityDetails.getId());
        startActivity(intent);
    }

    /**
     * 获取活动详细信息
     */
    private void getPartyDetails() {
        FinalHttp fh = new FinalHttp();
        String url;
        // Logged-in users hit the member endpoint with an Authorization header; others use the
        // public endpoint with no header.
        if (DataTools.hasLogin()) {
            url = Variable.address_activity_info;
            fh.addHeader("Authorization", TokenUtils.getTokenStr());
        } else {
            url = Variable.address_index_activity_info;
        }
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        fh.post(url, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A response that arrives after onDestroy is dropped before touching the dialog or
                // the views.
                if (isDestroy) {
                    return;
                }
                loadingDailog.dismiss();
                Log.e("zyd : ", "" + t);

                // An empty body is skipped. A body whose code is not "200" is also ignored, so the
                // screen keeps its previous state.
                if (!TextUtils.isEmpty(t) && t != null) {
                    Gson gson = new Gson();
                    ActivityDetailsData activityDetailsData = gson.fromJson(t, new TypeToken<ActivityDetailsData>() {
                    }.getType());
                    if (activityDetailsData.getCode().equals("200")) {
                        mActivityDetails = activityDetailsData.getData();
                        initData();
                        // Runs only when is_me_apply is not "0". The dialog always acts on the
                        // full contact, even when tv_phone shows it masked.
                        if (!"0".equals(mActivityDetails.getIs_me_apply())) {
                            // The dialog offers three actions on the contact: position 0 copies
                            // it, 1 starts a call through CallUtil, and 2 opens an SMS composer
                            // via a smsto: URI with an empty body. Other positions do nothing.
                            tv_phone.setOnClickListener((view) -> {
                                        SelectTypeDialog dialog = new SelectTypeDialog();
                                        String phone = mActivityDetails.getCustomer_service_contact();
                                        dialog.show(getSupportFragmentManager(), "SelectTypeDialog");
                                        dialog.setOnListener((position) -> {
                                            switch (position) {
                                                case 0:
                                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                                    ClipData textCd = ClipData.newPlainText(null, phone);
                                                    clipboard.setPrimaryClip(textCd);
                                                    ToastUtil.INSTANCE.showToast("复制成功");
                                                    break;
                                                case 1:
                                                    CallUtil.requestPermission(curContext(), phone);
                                                    break;
                                                case 2:
                                                    Uri uri = Uri.parse("smsto:" + phone);
                                                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                                                    intent.putExtra("sms_body", "");
                                                    startActivity(intent);
                                                    break;

                                            }
                                        });
                                    }
                            );
                        }

                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // Like onSuccess, the failure callback does nothing once the activity is
                // destroyed; otherwise it hides the loader and shows the library's error message.
                if (isDestroy) {
                    return;
                }
                loadingDailog.dismiss();
                showMessage(strMsg);
            }
        });
    }

    /**
     * 收藏、取消收藏
     */
    private void requestCollection(final boolean isCollection) {
        FinalHttp fh = new FinalHttp();
        // The current state picks the endpoint: true (collected) goes to the cancel URL, false to
        // the collect URL.
        String url = isCollection ? Variable.address_activity_cancel_collection
                : Variable.address_activity_collection;
        // The token header is added only when logged in; the request is sent either way.
        if (DataTools.hasLogin()) {
            fh.addHeader("Authorization", TokenUtils.getTokenStr());
        }
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        fh.post(url, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Success is decided by the parsed code field being 200.
                if (new Gson().fromJson(t, Result.class).getCode() == 200) {
                    // Uses the method parameter, the state before the request, and flips it:
                    // collected (true) becomes 0, uncollected becomes 1.
                    int isMeCollection = isCollection ? 0 : 1;
                    mActivityDetails.setIsMeCollection(isMeCollection);
                    // This local shadows the parameter and holds the new state, so the icon and
                    // text reflect the result of the request.
                    boolean isCollection = mActivityDetails.getIsMeCollection() == 1;
                    partyDetailCollectionIV.setImageResource(isCollection ? R.mipmap.icon_act_collection_ : R.mipmap.icon_act_collection);
                    partyDetailCollectionTV.setText(isCollection ? "已收藏" : "收藏");
                    // A short prompt confirms the change and dismisses itself after 1000 ms.
                    PromptDialog dialog = new PromptDialog();
                    dialog.setText(isMeCollection == 1 ? "收藏成功" : "取消收藏成功");
                    dialog.setDismissTime(1000);
                    dialog.show(getSupportFragmentManager(), "pDialog");
                } else {
                    showMessage("收藏失败");
                }
            }

            // Network failures show the message from the HTTP library and leave the collection
            // state unchanged.
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                showMessage(strMsg);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // Permission results with request code 100 are handed to CallUtil together with
                // the full contact, even when tv_phone shows it masked.
                CallUtil.INSTANCE.onRequestPermissionsResult(grantResults, curContext(), mActivityDetails.getCustomer_service_contact());
                break;
        }
    }

    /**
     * 报名
     */
    private void getPartyApply() {
        // The sign-up screen receives the id under the key "partyId", unlike the "Party_id" extra
        // used for the other screens.
        Bundle bundle = new Bundle();
        bundle.putString("partyId", party_id);
        PartySignUpDetailActivity.Companion.launch(curActivity(), bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isDestroy = false;
        // Reloading on every resume refreshes counts, sign-up state and collection state after
        // returning from the sign-up, edit or comment screens.
        getPartyDetails();
    }

    @Override
    protected void onDestroy() {
        // The flag is set before super.onDestroy, so any callback that runs later sees it and
        // skips the UI work.
        isDestroy = true;
        super.onDestroy();
    }

    @Override
    public boolean isNavTop() {
        return true;
    }

    @Override
    public boolean tryStatusBarContent() {
        return true;
    }

}
