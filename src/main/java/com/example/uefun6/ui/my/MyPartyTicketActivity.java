/*
 * Shows one party ticket: the party's name, time, address, contact and price, a QR code for entry,
 * and whether the ticket has been used. onCreate reads the party id from the intent, shows the
 * loading dialog and starts two independent requests with that id. getPartyDetails fills the text
 * views through initData, and getTicket draws the QR code and the status. Each request writes its
 * own views, so their replies can arrive in either order. From onCreate until onDestroy the
 * activity is also subscribed to EventBus, so a socket message reporting a check-in can switch the
 * status to used while the screen is open.
 */
package com.example.uefun6.ui.my;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.lib.bean.EventMessage;
import cn.meldaTec.lib.widget.LoadDialog;

import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityDetailsData;
import com.example.uefun6.entity.ActivityTicketData;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.variable.Variable;
import com.example.uefun6.zxing.encode.CodeCreator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;
import com.jalvilia.uedata.bean.SocketTicketBean;
import com.jalvilia.uedata.tools.TokenUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件描述：派对门票Activity
 */
public class MyPartyTicketActivity extends MActivity {

    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.tv_zhuangtai)
    TextView tv_zhuangtai;
    @BindView(R.id.iv_path)
    ImageView iv_path;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_datatime)
    TextView tv_datatime;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_jiage_type)
    TextView tv_jiage_type;

    /**
     * Supplied by the launching screen under "Party_id"; both requests send it as activity_id.
     */
    private String party_id;

    /**
     * 派对详情数据
     */
    private ActivityDetailsData activityDetailsData;

    /**
     * 门票数据
     */
    private ActivityTicketData activityTicketData;

    /**
     * 数据加载
     */
    private LoadDialog loadingDailog;

    /**
     * 配置是否全屏状态栏
     */
    @Override
    public boolean isNavTop() {
        return true;
    }

    /**
     * 配置状态栏字体
     */
    @Override
    public boolean tryStatusBarContent() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_ticket);
        setNavTopMargin(findViewById(R.id.partyTicketNavTopLL), 0);
        ButterKnife.bind(this);

        party_id = getIntent().getStringExtra("Party_id");

        loadingDailog = new LoadDialog(this)
                .setLoadMessage("加载中...");
        // Only the detail request dismisses this dialog; the ticket request leaves it alone.
        loadingDailog.show();

        getPartyDetails();
        getTicket();

        // The isRegistered check keeps EventBus from rejecting a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs only after a "200" detail reply has been stored in activityDetailsData. The price must
     * parse as a number, because Float.parseFloat throws otherwise. A price such as "0.00" parses
     * to 0 and shows the free label, while "25.5" shows ¥25.5 with the server's text used
     * unchanged.
     */
    public void initData() {
        DateTimeUtils dateTimeUtils = new DateTimeUtils();
        tv_title.setText(activityDetailsData.getData().getName());
        tv_datatime.setText(dateTimeUtils.timesOne(activityDetailsData.getData().getStart_time()));
        tv_address.setText(activityDetailsData.getData().getAddress());
        tv_phone.setText(activityDetailsData.getData().getCustomer_service_contact());

        float jiage = Float.parseFloat(activityDetailsData.getData().getApply_price());
        String jiage_type = "";
        if (jiage == 0) {
            jiage_type = "免费";
        } else {
            jiage_type = "¥" + activityDetailsData.getData().getApply_price();
        }
        tv_jiage_type.setText(jiage_type);

    }


    /**
     * 详情
     */
    private void getPartyDetails() {
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        AjaxCallBack<String> ajax = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // Dismissed on any reply, usable or not, so the dialog does not stay up when the
                // body is empty or the code is not "200".
                loadingDailog.dismiss();
                Log.e("zyd : ", "" + s);

                if (!TextUtils.isEmpty(s) && s != null) {
                    Gson mGson = new Gson();
                    // 调用此方法解析
                    activityDetailsData = mGson.fromJson(s, new TypeToken<ActivityDetailsData>() {
                    }.getType());
                    if (activityDetailsData.getCode().equals("200")) {
                        initData();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                loadingDailog.dismiss();
            }
        };
        //服务器的接口地址
        fh.post(Variable.address_activity_info, params, ajax);
    }


    /**
     * 门票
     */
    private void getTicket() {
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        AjaxCallBack<String> ajax = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("zyd : ", "" + s);

                if (!TextUtils.isEmpty(s) && s != null) {
                    Gson mGson = new Gson();
                    // 调用此方法解析
                    activityTicketData = mGson.fromJson(s, new TypeToken<ActivityTicketData>() {
                    }.getType());
                    if (activityTicketData.getCode().equals("200")) {

                        try {
                            // The QR image encodes the ticket's qrcode string as given. If
                            // encoding fails, the stack trace is printed and no image is set, but
                            // the status below is still updated.
                            Bitmap bm = CodeCreator.createQRCode(activityTicketData.getData().getQrcode());
                            iv_path.setImageBitmap(bm);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }

                        // Only the exact string "0" counts as unused. Any other value, such as
                        // "1", shows the used label in R.color.huise.
                        if (activityTicketData.getData().getIs_check_in().equals("0")) {
                            tv_zhuangtai.setText("待使用");
                            tv_zhuangtai.setTextColor(getResources().getColor(R.color.lanse));
                        } else {
                            tv_zhuangtai.setText("已使用");
                            tv_zhuangtai.setTextColor(getResources().getColor(R.color.huise));
                        }

                    }
                }
            }

            // A failed ticket request changes no view, so the status and QR code keep whatever the
            // layout shows.
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        };
        //服务器的接口地址
        fh.post(Variable.address_activity_ticket, params, ajax);
    }

    @OnClick(R.id.ll_return)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }


    /**
     * 用户检票后，socket提示票的状态被改
     *
     * @param message 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void socketCheckTicket(EventMessage<String> message) {
        // EventBus delivers every posted EventMessage to this method, so messages with any other
        // code are ignored here.
        if (!"socketCheckTicket".equals(message.getCode())) {
            return;
        }

        Gson gson = new Gson();
        String decode = null;
        try {
            // If decoding fails, decode stays null. Gson returns null for null input, so the check
            // below ends the handler.
            decode = URLDecoder.decode(message.getMessage(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        SocketTicketBean socketTicketBean = gson.fromJson(decode, new TypeToken<SocketTicketBean>() {
        }.getType());

        if (socketTicketBean == null) {
            return;
        }

        // Only notice id 1 is acted on. It sets the status to used without any request, and other
        // ids leave the screen as it is.
        if (1 == socketTicketBean.getNoticeId()) {
            //主办方扫码过后修改用户的车票状态为已使用
            tv_zhuangtai.setText("已使用");
            tv_zhuangtai.setTextColor(getResources().getColor(R.color.huise));
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the finished activity no longer receives socket
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
