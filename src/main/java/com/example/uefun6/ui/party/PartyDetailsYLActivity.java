/*
 * Shows a preview of an activity listing built from the launch Intent's extras and sends the same
 * values to the server when the submit button is pressed. onCreate copies every extra into a
 * String field, binds the views, then calls initData, which fills the header image, avatar, text
 * rows, price and an HTML detail body from those fields. PartyCreate later reads the same fields
 * and posts them to the update endpoint when activity_id is non-empty, or to the create endpoint
 * otherwise. A success response opens a confirmation popup, and the screen closes when that popup
 * is dismissed; other responses leave it open.
 */
package com.example.uefun6.ui.party;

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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Magnifier;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityStateData;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.utils.GlideRoundTransform;
import com.example.uefun6.utils.SubmitOKPopupWindow;
import com.example.uefun6.variable.Variable;
import com.example.uefun6.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.TokenUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class PartyDetailsYLActivity extends MActivity {

    /**
     * Last parsed server response, assigned and read only inside the success callback of
     * PartyCreate.
     */
    private ActivityStateData activityStateData;
    /**
     * Confirmation popup created on a successful submit; dismissing it finishes this screen.
     */
    private SubmitOKPopupWindow submitOKPopupWindow;

    @BindView(R.id.tv_return)
    TextView tv_return;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_xianzhi)
    TextView tv_xianzhi;
    @BindView(R.id.tv_datatime)
    TextView tv_datatime;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_shoufei)
    TextView tv_shoufei;
    @BindView(R.id.wb_body)
    WebView wb_body;
    @BindView(R.id.ll_xianzhi)
    LinearLayout ll_xianzhi;
    @BindView(R.id.ll_renzheng_state)
    LinearLayout ll_renzheng_state;
    @BindView(R.id.li_tv_phone)
    LinearLayout li_tv_phone;

    /**
     * Empty or absent means a new listing; any value turns the submit into an update and is also
     * sent as a parameter.
     */
    private String activity_id;
    /**
     * 活动头图
     */
    private String thumb;
    /**
     * 名称
     */
    private String name;
    /**
     * 活动分类
     */
    private String classify_id;
    /**
     * 活动开始时间
     */
    private String start_time;
    /**
     * 活动结束时间
     */
    private String end_time;
    /**
     * 地址
     */
    private String address;
    /**
     * 定位坐标
     */
    private String address_point;
    /**
     * 报名方式
     */
    private String apply_type;
    /**
     * 报名费用
     * 如果设置为0则表示免费活动
     */
    private String apply_price;
    /**
     * 报名开始时间
     */
    private String apply_start_time;
    /**
     * 报名结束时间
     */
    private String apply_end_time;
    /**
     * 报名最少人数
     */
    private String apply_min_number;
    /**
     * 报名最大人数
     */
    private String apply_max_number;
    /**
     * 报名限制（认证）
     */
    private String apply_limit;
    /**
     * Not displayed; it is taken from the Intent only so it can be posted back unchanged.
     */
    private String help_apply_number;
    /**
     * 客服联系（电话）
     */
    private String customer_service_contact;
    /**
     * 活动详情
     */
    private String detail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_details_yl);
        // setContentView must come before bind, and bind before initData, because initData writes
        // straight into the bound views.
        ButterKnife.bind(this);
        // Each field is read under the same key it is later posted with; a missing extra leaves
        // the field null.
        activity_id = getIntent().getStringExtra("activity_id");
        thumb = getIntent().getStringExtra("thumb");
        name = getIntent().getStringExtra("name");
        classify_id = getIntent().getStringExtra("classify_id");
        start_time = getIntent().getStringExtra("start_time");
        end_time = getIntent().getStringExtra("end_time");
        address = getIntent().getStringExtra("address");
        address_point = getIntent().getStringExtra("address_point");
        apply_type = getIntent().getStringExtra("apply_type");
        apply_price = getIntent().getStringExtra("apply_price");
        apply_start_time = getIntent().getStringExtra("apply_start_time");
        apply_end_time = getIntent().getStringExtra("apply_end_time");
        apply_min_number = getIntent().getStringExtra("apply_min_number");
        apply_max_number = getIntent().getStringExtra("apply_max_number");
        apply_limit = getIntent().getStringExtra("apply_limit");
        help_apply_number = getIntent().getStringExtra("help_apply_number");
        customer_service_contact = getIntent().getStringExtra("customer_service_contact");
        detail = getIntent().getStringExtra("detail");


        initData();
    }

    /**
     * Requires apply_type and apply_price to be non-null, and apply_price to parse as a number, or
     * it throws before the detail body is loaded.
     */
    public void initData(){
        // apply_limit is shown verbatim; the same text decides in onViewClicked whether the
        // explanation screen opens.
        tv_xianzhi.setText(apply_limit);

        // The header image is centre-cropped and then rounded with GlideRoundTransform using 4,
        // and the placeholder shows while it loads.
        Glide.with(this)
                .load(thumb)
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .transform(new GlideRoundTransform(this,4))
                .into(iv_head);

        // The avatar comes from the signed-in user's stored data rather than the Intent, matching
        // tv_userName set further down.
        Glide.with(this)
                .load(DataTools.getAvatar())
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .into(civ_head);
        // "1" shows the row and "0" hides it while keeping its space (INVISIBLE, not GONE); any
        // other value leaves the layout's default visibility.
        if (apply_type.equals("1")){
            ll_renzheng_state.setVisibility(View.VISIBLE);
        }else if (apply_type.equals("0")){
            ll_renzheng_state.setVisibility(View.INVISIBLE);
        }
        DateTimeUtils dateTimeT = new DateTimeUtils();
        // Both times go through the same timesOne formatting and are joined into one line.
        tv_datatime.setText(dateTimeT.timesOne(start_time)+" 至 "+dateTimeT.timesOne(end_time));
        tv_name.setText(name);
        tv_address.setText(address);
        tv_phone.setText(customer_service_contact);
        // Magnifier exists only from API 28, so older devices get just the copy-on-long-press
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Magnifier magnifier = new Magnifier(tv_phone);
            tv_phone.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The magnifier is shown at the view's centre on press and hidden on release
                    // or cancel; move events are ignored, so it stays centred instead of following
                    // the finger.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            magnifier.show(tv_phone.getWidth() / 2,tv_phone.getHeight() / 2);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            magnifier.dismiss();
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the view's normal handling,
                    // including the long click below, still runs.
                    return false;
                }
            });
        }
        // A long press copies the raw contact string from the Intent field rather than the view's
        // displayed text, then confirms via showMessage.
        tv_phone.setOnLongClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(customer_service_contact);
            showMessage("已成功复制到剪贴板");
            return false;
        });

        tv_userName.setText(DataTools.getUserName());
        // Any value equal to zero shows the free label: "0" and "0.00" both parse to 0.0, while
        // "25" is shown as it is; non-numeric text throws NumberFormatException.
        tv_shoufei.setText((Float.parseFloat(apply_price) == 0)? "免费" : apply_price);


        // The detail text is passed as an HTML string rather than a URL. The encoding argument
        // tells the WebView how to read non-ASCII text.
        wb_body.getSettings().setJavaScriptEnabled(true);
        wb_body.setScrollContainer(false);
        wb_body.setVerticalScrollBarEnabled(false);
        wb_body.setHorizontalScrollBarEnabled(false);
        // No base URL is given, so relative links inside the detail HTML have no host to resolve
        // against.
        wb_body.loadDataWithBaseURL(null, detail, "text/html", "UTF-8", null);
        wb_body.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // tel: links go to whatever app handles ACTION_VIEW for that URI, and http and
                // https links load inside this same WebView. Because true is returned for every
                // URL, links with any other scheme do nothing.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }else if(url.startsWith("http:") || url.startsWith("https:") ) {
                    view.loadUrl(url);
                }
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }

    /**
     * ll_return and tv_return both close the screen, ll_xianzhi may open the explanation screen,
     * and btn_submit sends the listing.
     */
    @OnClick({R.id.ll_return,R.id.ll_xianzhi,R.id.tv_return,R.id.btn_submit})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_xianzhi:
                // The match is exact, so any other text, even with extra spaces, opens
                // PartyexplainActivity; a null apply_limit throws here.
                if(apply_limit.equals("无限制")){
                }else {
                    startActivity(new Intent(PartyDetailsYLActivity.this, PartyexplainActivity.class));
                }
                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.btn_submit:
                PartyCreate();
                break;
        }
    }

    /**
     * Sends every Intent field as form parameters, with the stored token as the Authorization
     * header. The same non-empty activity_id test decides both whether the id is sent and which
     * endpoint is called, so an update always carries its id.
     */
    private void PartyCreate() {

        FinalHttp fh = new FinalHttp();

        fh.addHeader("Authorization", TokenUtils.getTokenStr());

        AjaxParams params = new AjaxParams();

        if(!TextUtils.isEmpty(activity_id)){
            params.put("activity_id", activity_id);
        }
        params.put("thumb", thumb);
        params.put("name", name);
        params.put("classify_id", classify_id);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("address", address);
        params.put("address_point", address_point);
        params.put("apply_type", apply_type);
        params.put("apply_price", apply_price);
        params.put("apply_start_time", apply_start_time);
        params.put("apply_end_time", apply_end_time);
        params.put("apply_min_number", apply_min_number);
        params.put("apply_max_number", apply_max_number);
        params.put("apply_limit", apply_limit);
        params.put("help_apply_number", help_apply_number);
        params.put("customer_service_contact", customer_service_contact);
        params.put("detail", detail);


        AjaxCallBack<String> cb = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("partyYL : ",""+t);
                // An empty body ends silently, with no popup and no message.
                if (!TextUtils.isEmpty(t) && t != null) {
                    activityStateData = new Gson().fromJson(t, new TypeToken<ActivityStateData>() {
                    }.getType());
                    // The status is compared as the string "200". On success the popup is anchored
                    // to the submit button, and the screen closes once it is dismissed. Any other
                    // code shows the server's message and stays open.
                    if (activityStateData.getCode().equals("200")){
                        submitOKPopupWindow = new SubmitOKPopupWindow(PartyDetailsYLActivity.this,"发布成功");
                        submitOKPopupWindow.setOnDismissListener(() -> finish());
                        // The anchor is only used to find the window to attach to; the gravity
                        // places the popup at the bottom centre of the screen.
                        submitOKPopupWindow.showAtLocation((View) findViewById(R.id.btn_submit), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }else {
                        showMessage(activityStateData.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                showMessage("发布失败");
            }
        };

        if(!TextUtils.isEmpty(activity_id)){
            fh.post(Variable.address_activity_update, params, cb);
        }else {
            fh.post(Variable.address_activity_create, params, cb);
        }

    }




}
