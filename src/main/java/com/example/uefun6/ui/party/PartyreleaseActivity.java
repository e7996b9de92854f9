/*
 * Screen where a user fills in and publishes a party event, then either sends it to the server or
 * opens a preview of it. Inputs arrive by several routes: the cover image, picked location and
 * rich-text detail come back from other screens through EventBus events, activity results or the
 * ListenerManager broadcast, while type, sign-up mode, limits and times come from popups and date
 * pickers on this screen. The chosen values are kept in a few fields whose defaults act as "not
 * chosen yet" markers: Imgpath null, typeID "0", RealNametype "2", mPoiItem null. ifDatasubmit and
 * ifYL check those markers and the text fields in the same order. PartyCreate posts the collected
 * fields and ifYL passes the same keys in an Intent.
 */
package com.example.uefun6.ui.party;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.common.util.AndroidBug5497Workaround;
import cn.meldaTec.common.util.ListUtil;
import cn.meldaTec.common.util.UIUtil;
import cn.meldaTec.lib.bean.EventMessage;
import cn.meldaTec.lib.view.CornerImageView;
import cn.meldaTec.lib.widget.LoadDialog;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.ImageBusBean;
import com.donkingliang.imageselector.entry.Image;
import com.example.uefun6.LauncheventRichTextActivity;
import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityStateData;
import com.example.uefun6.entity.ActivityTypeListData;
import com.example.uefun6.entity.UploadImgData;
import com.example.uefun6.radiobroadcast.IListener;
import com.example.uefun6.radiobroadcast.ListenerManager;
import com.example.uefun6.ui.search.PoiAroundSearchActivity;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.utils.OtherPopupWindow;
import com.example.uefun6.utils.PictureOrcameraPopupWindow;
import com.example.uefun6.utils.SelecActivityTypePopupWindow;
import com.example.uefun6.utils.SelectlimitTypePopupWindow;
import com.example.uefun6.utils.SubmitOKPopupWindow;
import com.example.uefun6.utils.ToastUtil;
import com.example.uefun6.variable.Variable;
import com.example.jalvilia6.widget.PosterPhotoSelectDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.TokenUtils;
import com.jalvilia.uedata.tools.UserTools;
import com.wildma.pictureselector.PictureBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing IListener lets ListenerManager deliver plain string messages to notifyAllActivity.
 * Those messages carry the rich-text HTML and custom limit text. The class is also an EventBus
 * subscriber for cover-image and location results.
 */
public class PartyreleaseActivity extends MActivity implements IListener {

    /***********************发布活动**************************/
    DateTimeUtils dateTimeUtils = new DateTimeUtils();
    /**
     * Sign-up mode sent as apply_type: "1" for real name and "0" for nickname. The starting value
     * "2" means nothing chosen, and both validators stop on it.
     */
    public String RealNametype="2";

    @BindView(R.id.ll_return)
    LinearLayout ll_return;

    @BindView(R.id.ll_select_img)
    RelativeLayout ll_select_img;
    @BindView(R.id.iv_img_cover)
    CornerImageView iv_img_cover;
    @BindView(R.id.ll_img_cover)
    LinearLayout ll_img_cover;
    @BindView(R.id.ll_img_tips)
    LinearLayout ll_img_tips;

    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.tv_select_type)
    TextView tv_select_type;
    /**
     * Id of the chosen activity type. "0" is the unset marker that the validators reject until a
     * row in the type popup is tapped.
     */
    private String typeID = "0";
    @BindView(R.id.ll_select_type)
    LinearLayout ll_select_type;
    private SelecActivityTypePopupWindow selecActivityTypePopupWindow;

    @BindView(R.id.ll_shiming)
    LinearLayout ll_shiming;
    @BindView(R.id.ll_nicheng)
    LinearLayout ll_nicheng;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.tv_limit)
    TextView tv_limit;
    @BindView(R.id.ll_limit_type)
    LinearLayout ll_limit_type;
    private SelectlimitTypePopupWindow selectlimitTypePopupWindow;
    @BindView(R.id.ed_Number)
    EditText ed_Number;
    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.tv_start_Time)
    TextView tv_start_Time;
    @BindView(R.id.ll_start_Time)
    LinearLayout ll_start_Time;
    @BindView(R.id.tv_end_Time)
    TextView tv_end_Time;
    @BindView(R.id.ll_end_Time)
    LinearLayout ll_end_Time;
    @BindView(R.id.tv_signup_start_Time)
    TextView tv_signup_start_Time;
    @BindView(R.id.ll_signup_start_Time)
    LinearLayout ll_signup_start_Time;
    @BindView(R.id.tv_signup_end_Time)
    TextView tv_signup_end_Time;
    @BindView(R.id.ll_signup_end_Time)
    LinearLayout ll_signup_end_Time;

    private ActivityTypeListData activityTypeListData;
    private ActivityStateData activityStateData;
    private LoadDialog loadingDailog;//加载框
    private UploadImgData uploadImgData;
    // 已上传的封面图地址
    private String Imgpath;

    /*富文本*/
    @BindView(R.id.ll_html)
    LinearLayout ll_html;
    @BindView(R.id.tv_bianji)
    TextView tv_bianji;
    /**
     * Rich-text detail received through notifyAllActivity. It stays null until the editor sends
     * something back, and it is also handed to the editor as its starting content.
     */
    private String HtmlStr;

    /*实名报名切换*/
    @BindView(R.id.iv_shiming)
    ImageView iv_shiming;
    @BindView(R.id.iv_nicheng)
    ImageView iv_nicheng;
    /**
     * Indexed by sign-up mode position, with 0 for real name and 1 for nickname, so that
     * UpdataImgState can swap the selected and unselected icons.
     */
    private ImageView[] arr_iv;


    private PictureOrcameraPopupWindow pictureOrcameraPopupWindow;
    // 显示地址
    @BindView(R.id.partyReleaseAddressTV)
    TextView partyReleaseAddressTV;

    // 活动地点按钮
    @BindView(R.id.ll_select_location)
    LinearLayout ll_select_location;
    /**
     * Location picked on the POI search screen and delivered by onPoiItem. Its snippet becomes the
     * address and its coordinates become address_point.
     */
    private PoiItem mPoiItem;


    /**********************日期时间选择器************************/
    TimePickerView pvTime;

    private SubmitOKPopupWindow submitOKPopupWindow;
    private OtherPopupWindow otherPopupWindow;

    // 预览
    @BindView(R.id.btn_yulan)
    TextView btn_yulan;
    // 活动提交按钮
    @BindView(R.id.btn_submit)
    TextView btn_submit;

    @BindView(R.id.partyReleaseScrollView)
    ScrollView partyReleaseScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens before the layout is set, so EventBus results posted while this
        // screen is open can reach it. onResume registers again if the rich-text branch has
        // unregistered it.
        EventBus.getDefault().register(this);
        ListenerManager.getInstance().registerListtener(this);
        setContentView(R.layout.activity_party_release);
        setNavTopMargin(findViewById(R.id.partyReleaseNavTopLL), 0);
        // Binding has to come after setContentView, because the bound views are looked up in the
        // content that it inflates.
        ButterKnife.bind(this);
        initView();
    }

    // 上传封面图
    private void postFile(String imgpath) {
        // Uploads a local image file as multipart field uploadfile, together with the user id and
        // the auth header. Only a reply whose code is "200" sets Imgpath, to the server's returned
        // data. A failed upload leaves Imgpath as it was, so a first cover that never uploads
        // keeps both validators blocked.
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("uid", String.valueOf(DataTools.getId()));
        // Putting a File into the params can throw FileNotFoundException. In that case the user is
        // told to pick again and no request is sent.
        try {
            File file = new File(imgpath);
            params.put("uploadfile", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showMessage("图片上传失败请重新选择");
            return;
        }
        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("uploadfile: ", s + "");
                if (!TextUtils.isEmpty(s) && s != null) {
                    uploadImgData = new Gson().fromJson(s, new TypeToken<UploadImgData>() {
                    }.getType());
                    if (uploadImgData.getCode().equals("200")) {
                        Imgpath = uploadImgData.getData();
                    }else {
                        showMessage("图片上传失败请重新选择");
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                showMessage("图片上传失败请重新选择");
            }
        };
        fh.post(Variable.address_upload, params, ajaxCallBack);
    }

    public void initView() {
        // The array can only be built here, after ButterKnife has bound both image views. Before
        // that the elements would be null.
        arr_iv = new ImageView[]{iv_shiming, iv_nicheng};

        loadingDailog = new LoadDialog(this).setLoadMessage("加载中...");

        // 软键盘弹出处理
        AndroidBug5497Workaround.Companion.assistActivity(curActivity(), (visible, height) -> {
        });
    }


    /**
     * 切换按钮状态
     */
    private void changeCurrBtn(int positon) {
        // Mode 0 is real name and mode 1 is nickname. The caller sets RealNametype first, then
        // this only refreshes the icons.
        UpdataImgState(positon);
    }

    public void UpdataImgState(int positon) {
        // Only positions 0 and 1 change anything; any other value leaves both icons as they are.
        if (positon == 0) {
            arr_iv[positon].setImageResource(R.mipmap.icon_party_xuanzhong);
            arr_iv[1].setImageResource(R.mipmap.icon_party_weixuanzhong);
        } else if (positon == 1) {
            arr_iv[0].setImageResource(R.mipmap.icon_party_weixuanzhong);
            arr_iv[positon].setImageResource(R.mipmap.icon_party_xuanzhong);
        }
    }

    /**************
     * 请求活动类型列表
     **************/
    private void getTypeList() {
        // Each tap on the type row sends a fresh request and builds a new popup from the reply.
        // The list is not cached between taps.
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("party : ", s + "");
                if (!TextUtils.isEmpty(s) && s != null) {
                    activityTypeListData = new Gson().fromJson(s, new TypeToken<ActivityTypeListData>() {
                    }.getType());
                    if (activityTypeListData.getCode().equals("200")) {
                        // 弹出popupwindow
                        selecActivityTypePopupWindow = new SelecActivityTypePopupWindow(PartyreleaseActivity.this
                                , activityTypeListData, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                selecActivityTypePopupWindow.dismiss();
                                // The tapped index i is used for both the label and typeID, so the
                                // text shown and the id sent always come from the same row of the
                                // reply.
                                tv_select_type.setText(activityTypeListData.getData().get(i).getName());
                                typeID = activityTypeListData.getData().get(i).getId();
                            }
                        });
                        selecActivityTypePopupWindow.showAtLocation((View) findViewById(R.id.ll_select_type),
                                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        showMessage(activityTypeListData.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                Log.e("party : ", strMsg + "");
                super.onFailure(t, errorNo, strMsg);
            }
        };
        fh.post(Variable.address_classify_index, params, ajaxCallBack);
    }

    @OnClick({R.id.ll_return, R.id.ll_img_cover, R.id.ll_select_img, R.id.ll_select_type, R.id.ll_shiming,
            R.id.ll_nicheng, R.id.ll_limit_type, R.id.ll_html, R.id.ll_start_Time, R.id.ll_signup_start_Time,
            R.id.ll_signup_end_Time, R.id.ll_end_Time, R.id.btn_yulan, R.id.btn_submit, R.id.ll_select_location})
    public void onViewClicked(View view) {
        DateTimeUtils dateTimeUtils = new DateTimeUtils();
        switch (view.getId()) {
            case R.id.ll_return: {
                finish();
                break;
            }
            case R.id.ll_select_img: // 上传封面图
            case R.id.ll_img_cover: {
                // 选择图片
                pickPhoto();
                break;
            }
            case R.id.ll_select_type: {
                getTypeList();
                break;
            }
            case R.id.ll_limit_type: {//参与人限制判断
                // The btn_nulllimit and btn_no_cancel buttons write their text straight into
                // tv_limit. btn_other opens OtherPopupWindow instead, and its text comes back
                // later through notifyAllActivity as an "otherstr" message.
                selectlimitTypePopupWindow = new SelectlimitTypePopupWindow(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectlimitTypePopupWindow.dismiss();
                        switch (view.getId()) {
                            case R.id.btn_nulllimit://无限制
                                tv_limit.setText("无限制");
                                break;
                            case R.id.btn_no_cancel: {
                                tv_limit.setText("报名取消不可再次报名");
                                break;
                            }
                            case R.id.btn_return: {
                                showMessage("取消");
                                break;
                            }
                            case R.id.btn_other: {
                                otherPopupWindow = new OtherPopupWindow(PartyreleaseActivity.this);
                                otherPopupWindow.showAtLocation((View) findViewById(R.id.ll_limit_type),
                                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                break;
                            }
                        }
                    }
                });
                selectlimitTypePopupWindow.showAtLocation((View) findViewById(R.id.ll_limit_type),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            }
            case R.id.ll_start_Time: {//活动开始时间
                // Each of the four time pickers turns the chosen milliseconds into whole seconds
                // with getSeconds, then formats them with timestow for the label. The label text
                // is the only place the chosen time is kept: PartyCreate and ifYL read it back
                // through datatow.
                new CardDatePickerDialog.Builder(this).setTitle("活动开始时间").showBackNow(false)
                        .setOnChoose("确定", millisecond -> {
                            tv_start_Time.setText(dateTimeUtils.timestow(String.valueOf(getSeconds(millisecond))));
                            return null;
                        }).build().show();
                break;
            }
            case R.id.ll_end_Time: {//活动结束时间
                new CardDatePickerDialog.Builder(this).setTitle("活动结束时间").showBackNow(false)
                        .setOnChoose("确定", millisecond -> {
                            tv_end_Time.setText(dateTimeUtils.timestow(String.valueOf(getSeconds(millisecond))));
                            return null;
                        }).build().show();
                break;
            }
            case R.id.ll_signup_start_Time: {//活动报名开始时间
                new CardDatePickerDialog.Builder(this).setTitle("活动报名开始时间").showBackNow(false)
                        .setOnChoose("确定", millisecond -> {
                            tv_signup_start_Time.setText(dateTimeUtils.timestow(String.valueOf(getSeconds(millisecond))));
                            return null;
                        }).build().show();
                break;
            }
            case R.id.ll_signup_end_Time: {//活动报名结束时间
                new CardDatePickerDialog.Builder(this).setTitle("活动报名结束时间").showBackNow(false)
                        .setOnChoose("确定", millisecond -> {
                            tv_signup_end_Time.setText(dateTimeUtils.timestow(String.valueOf(getSeconds(millisecond))));
                            return null;
                        }).build().show();
                break;
            }
            case R.id.btn_yulan: {//预览
                ifYL();
                break;
            }
            case R.id.btn_submit: {//提交
                ifDatasubmit();
                break;
            }
            case R.id.ll_html: {//富文本
                // The current HtmlStr is passed so the editor can open with the detail already
                // entered.
                Intent intent = new Intent(curContext(), LauncheventRichTextActivity.class);
                intent.putExtra("htmlstr", HtmlStr);
                startActivity(intent);
                // EventBus delivery to this screen stops while the editor is in front. onResume
                // registers it again when the user comes back.
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
                break;
            }
            case R.id.ll_shiming: {//实名
                // An identity auth status of 0 blocks the real-name option; RealNametype and the
                // icons are left unchanged.
                if (UserTools.getInstance(curContext()).getUerInfo().getIdentityAuthStatus() == 0) {
                    ToastUtil.show(curContext(), "未实名用户不可选择实名");
                } else {
                    RealNametype = "1";
                    changeCurrBtn(0);
                }
                break;
            }
            case R.id.ll_nicheng: {//昵称
                RealNametype = "0";
                changeCurrBtn(1);
                break;
            }
            case R.id.ll_select_location: {//选择活动地点
                // The picked location does not come back through onActivityResult. It arrives as
                // an EventMessage with code "PoiSearch", which onPoiItem handles.
                startActivity(new Intent(this, PoiAroundSearchActivity.class));
            }
            break;
        }
    }

    public static Long getSeconds(Long millis) {
        // Divides by 1000 and rounds half up. For example, 1500 ms gives 1.5 and rounds to 2,
        // while 1499 ms gives 1. The double goes through BigDecimal so that its string form has no
        // ".0" and parses as a Long.
        double round = (int) Math.rint(Math.round(millis * 1.0 / 1000));
        BigDecimal bits = new BigDecimal(round);
        return Long.parseLong(bits.toString());
    }

    private void pickPhoto() {
        PosterPhotoSelectDialog posterPhotoSelectDialog = new PosterPhotoSelectDialog();
        // The chosen poster or photo does not come back as a return value. It arrives later
        // through onPosterResult or onPhotoResult.
        posterPhotoSelectDialog.setVisibilityModel(true);
        posterPhotoSelectDialog.show(getSupportFragmentManager(), "posterPhotoSelect");
    }

    /**
     * 判断提交数据是否完整
     */
    public void ifDatasubmit() {
        // Checks run top to bottom and stop at the first failure, so only one message shows at a
        // time. Unlike ifYL, this also checks the phone format. The four time labels are not
        // checked here.
        if (Imgpath == null) {
            showMessage("请选择上传封面图");
            return;
        }
        if (TextUtils.isEmpty(et_title.getText().toString().trim())) {
            showMessage("活动标题");
            return;
        }
        if (typeID.equals("0")) {
            showMessage("请选择活动类型");
            return;
        }
        if (RealNametype.equals("2")) {
            showMessage("请选择报名类型");
            return;
        }
        if (TextUtils.isEmpty(et_price.getText().toString().trim())) {
            showMessage("请填写人均费用");
            return;
        }
        if (TextUtils.isEmpty(ed_Number.getText().toString().trim())) {
            showMessage("请填写活动最大限制人数");
            return;
        }
        if (tv_limit.getText().toString().equals("请选择")) {
            showMessage("请选择活动限制");
            return;
        }
        if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            showMessage("请填写客服电话");
            return;
        }
        if (!isPhoneNumberValid(et_phone.getText().toString().trim())) {
            showMessage("电话格式错误 请检查输入");
            return;
        }
        if (mPoiItem == null) {
            showMessage("请选择活动地点");
            return;
        }

        // The dialog is shown only after every check passes. The callbacks of PartyCreate
        // dismiss it.
        loadingDailog.show();
        PartyCreate();
    }

    /**
     * 电话号码验证
     *
     * @param str
     * @return 验证通过返回true
     * @throws PatternSyntaxException
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // Accepts only 11-character strings whose first three digits fit one of the listed prefix
        // groups, followed by exactly eight digits. For example, "13812345678" passes through the
        // 13[0-9] branch.
        if (str == null) {
            return false;
        }
        if (str.length() != 11) {
            return false;
        }
        // ^ 匹配输入字符串开始的位置
        // \d 匹配一个或多个数字，其中 \ 要转义，所以是 \\d
        // $ 匹配输入字符串结尾的位置
        String regExp = "^((13[0-9])|(15[^4])|(18[0,2,3,5-9])|(17[0-8])|(147))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static boolean isPhoneNumberValid(String phoneNumber) {
        boolean isValid = false;
        // 可接受的电话格式：手机号、带区号的固话及分机号
        String expression = "((^(13|15|18)[0-9]{9}$)|(^0[1,2]{1}\\d{1}-?\\d{8}$)"
                + "|(^0[3-9]{1}\\d{2}-?\\d{7,8}$)|(^0[1,2]{1}\\d{1}-?\\d{8}-(\\d{1,4})$)"
                + "|(^0[3-9]{1}\\d{2}-?\\d{7,8}-(\\d{1,4})$))";
        CharSequence inputStr = phoneNumber;
        // 创建Pattern
        Pattern pattern = Pattern.compile(expression);
        // 将Pattern 以参数传入Matcher作Regular expression
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    /****************
     * 判断数据完整性；跳转预览界面
     ****************/
    public void ifYL() {
        // These are the same checks as in ifDatasubmit except the phone format. A preview can
        // therefore open with a number that submitting would reject.
        if (Imgpath == null) {
            showMessage("请选择上传封面图");
            return;
        }
        if (TextUtils.isEmpty(et_title.getText().toString().trim())) {
            showMessage("活动标题");
            return;
        }
        if (typeID.equals("0")) {
            showMessage("请选择活动类型");
            return;
        }
        if (RealNametype.equals("2")) {
            showMessage("请选择报名类型");
            return;
        }
        if (TextUtils.isEmpty(et_price.getText().toString().trim())) {
            showMessage("请填写人均费用");
            return;
        }
        if (TextUtils.isEmpty(ed_Number.getText().toString().trim())) {
            showMessage("请填写活动最大限制人数");
            return;
        }
        if (tv_limit.getText().toString().equals("请选择")) {
            showMessage("请选择活动限制");
            return;
        }
        if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            showMessage("请填写客服电话");
            return;
        }
        if (mPoiItem == null) {
            showMessage("请选择活动地点");
            return;
        }

        // The extras use the same keys and the same value conversions as the request body in
        // PartyCreate, so the preview screen gets exactly what would be posted.
        Intent intent = new Intent(PartyreleaseActivity.this, PartyDetailsYLActivity.class);
        intent.putExtra("thumb", Imgpath);
        intent.putExtra("name", et_title.getText().toString().trim());
        intent.putExtra("classify_id", typeID);
        intent.putExtra("start_time", dateTimeUtils.datatow(tv_start_Time.getText().toString().trim()));
        intent.putExtra("end_time", dateTimeUtils.datatow(tv_end_Time.getText().toString().trim()));
        intent.putExtra("address", mPoiItem.getSnippet());
        intent.putExtra("address_point", mPoiItem.getLatLonPoint().getLatitude() + " " + mPoiItem.getLatLonPoint().getLongitude());

        intent.putExtra("apply_type", RealNametype);
        intent.putExtra("apply_price", et_price.getText().toString().trim());
        intent.putExtra("apply_start_time", dateTimeUtils.datatow(tv_signup_start_Time.getText().toString().trim()));
        intent.putExtra("apply_end_time", dateTimeUtils.datatow(tv_signup_end_Time.getText().toString().trim()));
        intent.putExtra("apply_min_number", "1");
        intent.putExtra("apply_max_number", ed_Number.getText().toString().trim());
        intent.putExtra("apply_limit", tv_limit.getText().toString().trim());
        intent.putExtra("help_apply_number", "0");
        intent.putExtra("customer_service_contact", et_phone.getText().toString().trim());


        intent.putExtra("detail", HtmlStr);
        startActivity(intent);
    }

    /**************************
     * 请求接口，创建活动
     **************************/
    private void PartyCreate() {
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();

        // Imgpath is either the URL returned by the upload or, for a poster pick, the path that
        // onCoverImg stored directly.
        params.put("thumb", Imgpath);
        params.put("name", et_title.getText().toString().trim());
        params.put("classify_id", typeID);
        params.put("start_time", dateTimeUtils.datatow(tv_start_Time.getText().toString().trim()));
        params.put("end_time", dateTimeUtils.datatow(tv_end_Time.getText().toString().trim()));
        params.put("address", mPoiItem.getSnippet());
        // The coordinates are sent as latitude, then a single space, then longitude, e.g. "31.23
        // 121.47".
        params.put("address_point", mPoiItem.getLatLonPoint().getLatitude() + " " + mPoiItem.getLatLonPoint().getLongitude());

        params.put("apply_type", RealNametype);
        params.put("apply_price", et_price.getText().toString().trim());
        params.put("apply_start_time", dateTimeUtils.datatow(tv_signup_start_Time.getText().toString().trim()));//报名开始时间
        params.put("apply_end_time", dateTimeUtils.datatow(tv_signup_end_Time.getText().toString().trim()));
        // The minimum sign-up count is always sent as "1" and the help-apply count as "0"; the
        // form offers neither field.
        params.put("apply_min_number", "1");
        params.put("apply_max_number", ed_Number.getText().toString().trim());
        params.put("apply_limit", tv_limit.getText().toString().trim());
        params.put("help_apply_number", "0");
        params.put("customer_service_contact", et_phone.getText().toString().trim());


        params.put("detail", HtmlStr);
        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The loading dialog is dismissed before the reply is parsed, so it closes whether
                // or not the server accepts the event.
                loadingDailog.dismiss();
                Log.e("party : ", s + "");
                if (!TextUtils.isEmpty(s) && s != null) {
                    activityStateData = new Gson().fromJson(s, new TypeToken<ActivityStateData>() {
                    }.getType());
                    if (activityStateData.getCode().equals("200")) {
                        // 显示发布成功
                        submitOKPopupWindow = new SubmitOKPopupWindow(
                                PartyreleaseActivity.this, "发布成功");
                        submitOKPopupWindow.showAtLocation((View) findViewById(R.id.btn_submit),
                                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        // The activity finishes once the success popup is dismissed.
                        submitOKPopupWindow.setOnDismissListener(() -> finish());
                    } else {
                        showMessage(activityStateData.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                loadingDailog.dismiss();
                showMessage("发布失败，请重试");
            }
        };
        fh.post(Variable.address_activity_create, params, ajaxCallBack);
    }

    public static Bitmap getLoacalBitmap(String url) {
        // Try-with-resources closes the stream after decoding. A missing file throws
        // FileNotFoundException, which is an IOException, so the method returns null instead of
        // throwing.
        try (FileInputStream fis = new FileInputStream(url)) {

            return BitmapFactory.decodeStream(fis);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 监听广播的的接口方法
     */
    @Override
    public void notifyAllActivity(String notifyMessage) {
        //截取字符串判断是否是HTML字符串
        if (notifyMessage.indexOf("html_str") != -1) {
            // Everything after the first '=' becomes the HTML. For example, "html_str=<p>hi</p>"
            // stores "<p>hi</p>". Showing tv_bianji marks the detail as filled in. A message
            // containing "html_str" takes this branch even if it also contains "otherstr".
            HtmlStr = notifyMessage.substring(notifyMessage.indexOf("=") + 1);
            tv_bianji.setVisibility(View.VISIBLE);
        }//判断是否是其他限制
        else if (notifyMessage.indexOf("otherstr") != -1) {
            // The text after the first '=' replaces the limit label. Because that label is no
            // longer the placeholder 请选择, the limit check in the validators passes.
            String strotherdata = notifyMessage.substring(notifyMessage.indexOf("=") + 1);
            tv_limit.setText(strotherdata);
        }


    }

    /**
     * 取消注册
     **/
    @Override
    protected void onDestroy() {

        // The guard skips unregistering when the rich-text branch has already unregistered and
        // onResume has not run again since.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPoiItem(EventMessage<PoiItem> result) {
        // Other EventMessage<PoiItem> posts are ignored unless their code is "PoiSearch".
        if (Objects.equals(result.getCode(), "PoiSearch")) {
            PoiItem item = result.getMessage();
            mPoiItem = item;

            partyReleaseAddressTV.setText(item.getSnippet());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 21：图片选择请求码
        if (requestCode == 21) {
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                ll_select_img.setVisibility(View.GONE);
                ll_img_cover.setVisibility(View.VISIBLE);
                if (pictureBean.isCut()) {
                    iv_img_cover.setImageBitmap(BitmapFactory.decodeFile(pictureBean.getPath()));
                    postFile(pictureBean.getPath());
                } else {
                    iv_img_cover.setImageURI(pictureBean.getUri());
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoResult(ImageBusBean imageBusBean) {
        ArrayList<Image> images = imageBusBean.getImageArrayList();
        // Only the first image in the list is used. It is uploaded, so Imgpath is set only when
        // the server replies with code 200.
        if (ListUtil.INSTANCE.isNotEmpty(images)) {
            onCoverImg(images.get(0).getPath(), true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This re-registers after the rich-text editor closes. The isRegistered guard prevents a
        // second registration when onCreate has already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPosterResult(EventMessage<String> imagePath) {
        // Poster picks use the path as Imgpath directly, without uploading it first.
        if (Objects.equals(imagePath.getCode(), "PosterSelectResult")) {
            onCoverImg(imagePath.getMessage(), false);
        }
    }

    /**
     * Swaps the placeholder for the cover preview and loads the image with Glide. When upload is
     * true, Imgpath is filled only once postFile gets a "200" reply. When it is false, the path is
     * stored at once.
     */
    private void onCoverImg(String imagePath, boolean upload) {
        ll_select_img.setVisibility(View.GONE);
        ll_img_cover.setVisibility(View.VISIBLE);
        Glide.with(curActivity()).load(imagePath).into(iv_img_cover);
        if (upload) {
            postFile(imagePath);
        } else {
            Imgpath = imagePath;
        }
        iv_img_cover.setRoundCorner((int) (UIUtil.INSTANCE.dp2px(4.0F)));
    }

    @Override
    public boolean tryStatusBarContent() {
        return true;
    }

    @Override
    public boolean isNavTop() {
        return true;
    }
}
