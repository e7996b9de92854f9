/*
 * Builds a shareable poster for one activity. It fetches the activity details by the "Party_id"
 * extra, then fills in the title, host, address, start date, year label, poster image, host avatar
 * and a QR code built from the party id, and highlights the weekday cell of the start day. The
 * save button copies the poster container's drawing cache into a bitmap, writes it as a JPEG into
 * the camera directory chosen by getDCIM, and asks the media scanner to index the file. initData
 * runs only after a "200" reply, so until then the poster keeps its layout defaults.
 */
package com.example.uefun6.ui.party;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.lib.widget.LoadDialog;

import com.bumptech.glide.Glide;
import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityDetailsData;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.utils.GlideRoundTransform;
import com.example.uefun6.variable.Variable;
import com.example.uefun6.view.CircleImageView;
import com.example.uefun6.zxing.encode.CodeCreator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.TokenUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class GeneratePosterActivity extends MActivity {


    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    /**
     * The seven cells ll_body_yi through ll_body_qi match start_day_of_week values "1" through
     * "7", in that order.
     */
    @BindView(R.id.ll_body_yi)
    LinearLayout ll_body_yi;
    @BindView(R.id.ll_body_er)
    LinearLayout ll_body_er;
    @BindView(R.id.ll_body_san)
    LinearLayout ll_body_san;
    @BindView(R.id.ll_body_si)
    LinearLayout ll_body_si;
    @BindView(R.id.ll_body_wu)
    LinearLayout ll_body_wu;
    @BindView(R.id.ll_body_liu)
    LinearLayout ll_body_liu;
    @BindView(R.id.ll_body_qi)
    LinearLayout ll_body_qi;
    @BindView(R.id.iv_path)
    ImageView iv_path;//二维码
    @BindView(R.id.iv_poster)
    ImageView iv_poster;//海报
    @BindView(R.id.civ_head)
    CircleImageView civ_head;

    @BindView(R.id.tv_userName)
    TextView tv_userName;//用户推荐
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_name)
    TextView tv_name;//主办方
    @BindView(R.id.tv_address)
    TextView tv_address;//活动地址
    @BindView(R.id.tv_data)
    TextView tv_data;//活动时间

    @BindView(R.id.party_year_tv)
    TextView party_year_tv;
    /**
     * This container is the area captured to a bitmap when the poster is saved.
     */
    @BindView(R.id.partyGeneratePosterParentLL)
    LinearLayout partyGeneratePosterParentLL;
    private String party_id;
    /**
     * Set by the details callback and read throughout initData; it stays null until a reply is
     * parsed.
     */
    private ActivityDetailsData activityDetailsData;
    private LoadDialog loadingDailog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_generateposter);
        setNavTopMargin(findViewById(R.id.partyGeneratePosterNavTopLL), 0);
        ButterKnife.bind(this);
        party_id = getIntent().getStringExtra("Party_id");

        loadingDailog = new LoadDialog(this).setLoadMessage("加载中...");

        getPartyDetails();
    }

    @Override
    public boolean tryStatusBarContent() {
        return true;
    }

    public void initData() {
        tv_title.setSelected(true);
        tv_userName.setText(activityDetailsData.getData().getUser().getNickname() + "邀请您参加");
        tv_title.setText(activityDetailsData.getData().getName());
        tv_name.setText("主办方：" + activityDetailsData.getData().getUser().getNickname());
        tv_address.setText(activityDetailsData.getData().getAddress());


        //二维码

        try {
            // The QR content is a fixed address prefix followed by party_id. If encoding fails,
            // the error is only printed and the QR image view stays empty.
            Bitmap bitmap = CodeCreator.createQRCode("https://www.poster-app.example/page?code="+party_id);
            iv_path.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }



        //时间
        String indexTime = activityDetailsData.getData().getStart_time();
        DateTimeUtils dateTimeUtils = new DateTimeUtils();
        // timesmdstr1 gives the displayed start date; timesmdstr3 gives the year string that the
        // switch below compares against.
        tv_data.setText(dateTimeUtils.timesmdstr1(indexTime));
        String party_time = dateTimeUtils.timesmdstr3(indexTime);
        String party_time1 = "";
        // Maps each of four listed years to its cyclical year name. Any other year leaves
        // party_time1 empty.
        switch (party_time) {

            case "2021":
                party_time1 = "辛丑年";
                break;
            case "2022":
                party_time1 = "壬寅年";
                break;
            case "2023":
                party_time1 = "癸卯年";
                break;
            case "2024":
                party_time1 = "甲辰年";
                break;
        }
        // For a year outside the listed cases the text is that year followed by "·" and nothing
        // after it.
        party_year_tv.setText(party_time + "·" + party_time1);


        //海报
        Glide.with(this).load(activityDetailsData.getData().getThumb())//图片
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)// 占位图（加载过程中的图片）
                .transform(new GlideRoundTransform(this,4))//加载圆角
                .into(iv_poster);

        // The host avatar gets the same placeholder as the poster but no rounded-corner transform,
        // since the view is already circular.
        Glide.with(this).load(activityDetailsData.getData().getUser().getAvatar())//图片
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)// 占位图（加载过程中的图片）
                .into(civ_head);

        // 高亮活动开始日所在的星期格子
        String start_day_of_week = activityDetailsData.getData().getStart_day_of_week();
        // Only the one matching cell gets the highlight background. A value outside "1" to "7"
        // leaves all cells unhighlighted.
        switch (start_day_of_week) {

            case "1":
                ll_body_yi.setBackground(getResources().getDrawable(R.drawable.xingqi_bg));
                break;
            case "2":
                ll_body_er.setBackground(getResources().getDrawable(R.drawable.xingqi_bg));
                break;
            case "3":
                ll_body_san.setBackground(getResources().getDrawable(R.drawable.xingqi_bg));
                break;
            case "4":
                ll_body_si.setBackground(getResources().getDrawable(R.drawable.xingqi_bg));
                break;
            case "5":
                ll_body_wu.setBackground(getResources().getDrawable(R.drawable.xingqi_bg));
                break;
            case "6":
                ll_body_liu.setBackground(getResources().getDrawable(R.drawable.xingqi_bg));
                break;
            case "7":
                ll_body_qi.setBackground(getResources().getDrawable(R.drawable.xingqi_bg));
                break;
        }


    }


    /**
     * The token header is added only when DataTools.hasLogin() is true, so the details can be
     * requested without logging in.
     */
    private void getPartyDetails() {

        FinalHttp fh = new FinalHttp();
        if (DataTools.hasLogin()) {
            fh.addHeader("Authorization", TokenUtils.getTokenStr());
        }

        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        AjaxCallBack callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                loadingDailog.dismiss();
                Log.e("zyd : ", "" + t);
                if (!TextUtils.isEmpty(t) && t != null) {
                    Gson gson = new Gson();
                    activityDetailsData = gson.fromJson(t, new TypeToken<ActivityDetailsData>() {
                    }.getType());


                    // A code other than "200", or an empty body, leaves the poster unfilled and
                    // shows no message.
                    if (activityDetailsData.getCode().equals("200")) {
                        initData();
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
     * The ll_search view acts as the save button here, even though no field is bound to it.
     */
    @OnClick({R.id.ll_return, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_search:
                //保存图片到相册
                screenShot1();
                break;
        }
    }



    @Override
    public boolean isNavTop() {
        return true;
    }


    /*
     * 将海报布局截图并保存到相册
     */
    public void screenShot1() {
        // Any exception while capturing or saving is only logged, so the user sees no message for
        // it.
        try {
            Log.e("====", "111开始屏幕截图...");
            //将布局转化为bitmap
            partyGeneratePosterParentLL.setDrawingCacheEnabled(true);
            // getDrawingCache returns the bitmap only because caching was enabled on the line
            // above. The bitmap is written out before the cache is turned off and destroyed below.
            saveImageToGallery(partyGeneratePosterParentLL.getDrawingCache(), curActivity());
            //销毁避免内存泄漏
            partyGeneratePosterParentLL.setDrawingCacheEnabled(false);
            partyGeneratePosterParentLL.destroyDrawingCache();

        } catch (Exception e) {
            Log.e("====", "111屏幕截图出现异常：" + e.toString());
        }

    }


    /**
     * Writes bmp as a JPEG at quality 100, named jalvilia_ followed by the current milliseconds. The
     * media scan broadcast for the file is sent whether or not the write succeeded.
     */
    private void saveImageToGallery(Bitmap bmp, Activity activity) {

        // Uses the directory returned by getDCIM, and creates it with mkdir if it does not exist
        // yet.
        File file = new File(getDCIM());
        if (!file.exists()) {
            file.mkdir();
        }
        // Naming files by millisecond timestamp keeps saves made at different milliseconds from
        // overwriting each other.
        long currentTimeMillis = System.currentTimeMillis();
        String str = "jalvilia_" + currentTimeMillis + ".jpg";//这里使用毫秒值命名的
        File file2 = new File(file, str);
        // try-with-resources closes the stream again after the explicit close; a second close of a
        // FileOutputStream has no effect.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            showMessage("保存成功，请到相册查看");
            //success
        } catch (IOException e) {
            e.printStackTrace();
            // fail
            showMessage("保存失败");
        }
        //最后通知图库更新
        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file2)));


    }


    /**
     * 获取image目录
     *
     * @return 返回image目录
     */
    private String getDCIM() {
        // An unmounted external storage gives an empty path instead of a directory.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return "";
        }

        //【小写】相机image路径
        String mImgUrl = Environment.getExternalStorageDirectory().getPath() + "/dcim/";
        File file = new File(mImgUrl);
        if (file.exists()) {
            return mImgUrl;
        }


        //【大写】相机image路径
        mImgUrl = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
        file = new File(mImgUrl);
        if (file.exists()) {
            return mImgUrl;
        }
        //获取失败 就创建一个
        if (file.mkdirs()) {
            return mImgUrl;
        } else {
            return "";
        }
    }
}
