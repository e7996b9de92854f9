/*
 * Edits an existing party: the id passed in the launching intent is used to fetch its details,
 * which fill the form, and the user may then change cover, title, type, limits, times, sign-up
 * kind and rich-text detail before either posting the changes or opening a preview. Form state not
 * held by a view lives in fields shared by every step: Imgpath for the cover, typeID for the type,
 * RealNametype for the sign-up kind and HtmlStr for the detail, each first set by initData from
 * the fetched details. Submit and preview run the same ordered checks, read those fields plus the
 * view texts, and take address and address point from the fetched details, so both need the
 * details request to have succeeded. Cover pictures arrive through onActivityResult or the
 * EventBus subscribers and pass through onCoverImg, which may upload them through postFile, while
 * tags passed to notifyAllActivity update the detail HTML and the limit text.
 */
package com.example.uefun6.ui.party;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.common.util.ListUtil;
import cn.meldaTec.common.util.UIUtil;
import cn.meldaTec.lib.bean.EventMessage;
import cn.meldaTec.lib.view.CornerImageView;
import cn.meldaTec.lib.widget.LoadDialog;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.ImageBusBean;
import com.donkingliang.imageselector.entry.Image;
import com.example.uefun6.LauncheventRichTextActivity;
import com.example.uefun6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityDetailsData;
import com.example.uefun6.entity.ActivityStateData;
import com.example.uefun6.entity.ActivityTypeListData;
import com.example.uefun6.entity.UploadImgData;
import com.example.uefun6.radiobroadcast.IListener;
import com.example.uefun6.radiobroadcast.ListenerManager;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.utils.GlideRoundTransform;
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
import com.jalvilia.uedata.tools.LocationTools;
import com.jalvilia.uedata.tools.TokenUtils;
import com.jalvilia.uedata.tools.UserTools;
import com.wildma.pictureselector.PictureBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * Registers with EventBus and with ListenerManager in onCreate, so while alive it receives photo
 * and poster events as well as notifyAllActivity tags.
 */
public class PartyEditActivity extends MActivity implements IListener {

    @BindView(R.id.tv_bianji)
    TextView tv_bianji;

    @BindView(R.id.iv_img_cover)
    CornerImageView iv_img_cover;

    @BindView(R.id.iv_shiming)
    ImageView iv_shiming;
    @BindView(R.id.iv_nicheng)
    ImageView iv_nicheng;

    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.ed_Number)
    EditText ed_Number;

    @BindView(R.id.tv_select_type)
    TextView tv_select_type;
    @BindView(R.id.tv_limit)
    TextView tv_limit;
    @BindView(R.id.partyEditAddressTV)
    TextView partyEditAddressTV;

    @BindView(R.id.tv_start_Time)
    TextView tv_start_Time;
    @BindView(R.id.tv_end_Time)
    TextView tv_end_Time;
    @BindView(R.id.tv_signup_start_Time)
    TextView tv_signup_start_Time;
    @BindView(R.id.tv_signup_end_Time)
    TextView tv_signup_end_Time;

    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.ll_select_type)
    LinearLayout ll_select_type;
    @BindView(R.id.ll_limit_type)
    LinearLayout ll_limit_type;
    @BindView(R.id.ll_html)
    LinearLayout ll_html;
    @BindView(R.id.ll_select_img)
    RelativeLayout ll_select_img;
    @BindView(R.id.ll_img_cover)
    LinearLayout ll_img_cover;
    @BindView(R.id.ll_img_tips)
    LinearLayout ll_img_tips;
    @BindView(R.id.ll_start_Time)
    LinearLayout ll_start_Time;
    @BindView(R.id.ll_end_Time)
    LinearLayout ll_end_Time;
    @BindView(R.id.ll_select_location)
    LinearLayout ll_select_location;
    @BindView(R.id.ll_signup_start_Time)
    LinearLayout ll_signup_start_Time;
    @BindView(R.id.ll_signup_end_Time)
    LinearLayout ll_signup_end_Time;

    /**
     * 实名和匿名的选择框
     */

    @BindView(R.id.ll_shiming)
    LinearLayout ll_shiming;
    @BindView(R.id.ll_nicheng)
    LinearLayout ll_nicheng;
    /**
     * HTML of the detail text; set from the fetched details, handed to the rich-text screen,
     * replaced by notifyAllActivity and sent as detail on submit and preview.
     */
    private String HtmlStr;
    /**
     * Sign-up kind sent as apply_type: 1 for real-name, 0 for nickname, and 2 until either is
     * chosen, which the submit and preview checks reject.
     */
    public String RealNametype="2";
    /**
     * Built in initView; shown by ifDatasubmit just before the update request and dismissed in
     * both PartyCreate callbacks.
     */
    private LoadDialog loadingDailog;

    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.btn_yulan)
    TextView btn_yulan;




    private PictureOrcameraPopupWindow pictureOrcameraPopupWindow;
    private OtherPopupWindow otherPopupWindow;
    private SelecActivityTypePopupWindow selecActivityTypePopupWindow;
    private SubmitOKPopupWindow submitOKPopupWindow;



    private SelectlimitTypePopupWindow selectlimitTypePopupWindow;

    /**
     * The two sign-up icons, real-name at index 0 and nickname at index 1, matching the positions
     * UpdataImgState takes.
     */
    private ImageView[] arr_iv;


    private ActivityTypeListData activityTypeListData;
    private UploadImgData uploadImgData;
    private ActivityStateData activityStateData;
    private ActivityDetailsData activityDetailsData;

    /**
     * Type id sent as classify_id; 0 means no type chosen and is rejected by the checks. Set by
     * initData and by a pick in the type popup.
     */
    private String typeID = "0";
    DateTimeUtils dateTimeUtils = new DateTimeUtils();


    /**
     * Cover sent as thumb. It starts null, which the checks reject; initData sets it to the server
     * thumb, postFile replaces it after a successful upload, and onCoverImg sets poster paths
     * directly.
     */
    private String Imgpath;
    /**
     * Id of the party being edited, read from the Party_id extra; sent as activity_id when
     * fetching, updating and previewing.
     */
    private String party_id;

    TimePickerView pvTime;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the isRegistered check in onResume, which registers again only after the
        // rich-text tap has unregistered, and with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ListenerManager.getInstance().registerListtener(this);
        setContentView(R.layout.activity_party_edit);
        setNavTopMargin(findViewById(R.id.partyEditNavTopLL), 0);
        // Binding must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);
        party_id=getIntent().getStringExtra("Party_id");
        // The details request is asynchronous and its callback reaches initData, which relies on
        // arr_iv set up by initView below.
        getPartyDetails();
        initView();
    }

    /**
     * Posts activity_id with the token header to the info address. A non-empty reply dismisses the
     * progress dialog and is parsed; only code 200 fills the form through initData, and any other
     * code leaves the form unfilled with no message. A failure shows the library's message and
     * dismisses the dialog.
     */
    private void getPartyDetails() {
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        /**
         * 这里填写自定义参数
         */
        params.put("activity_id", party_id);


        showLoadingDialog();

        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                Log.e("zyd : ", data + "");
                if (!TextUtils.isEmpty(data) && data != null) {
                    dismissProgressDialog();
                    activityDetailsData = new Gson().fromJson(data, new TypeToken<ActivityDetailsData>() {
                    }.getType());
                    if (activityDetailsData.getCode().equals("200")) {
                        initData();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                showMessage(strMsg);
                dismissProgressDialog();
            }
        };
        finalHttp.post(Variable.address_activity_info, params, ajaxCallBack);
    }

    /**
     * Uploads the file at filepath with the user id, and on reply code 200 stores the returned
     * data string in Imgpath. If the file cannot be attached, put throws FileNotFoundException and
     * no request is sent; on a non-200 code or a failure Imgpath keeps its previous value and a
     * retry message is shown.
     */
    private void postFile(String filepath) {

        FinalHttp finalHttp = new FinalHttp();

        finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        try {
            params.put("uid", String.valueOf(DataTools.getId()));
            File file1 = new File(filepath);
            params.put("uploadfile", file1);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showMessage("图片上传失败请重新选择");
            return;
        }
        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                Log.e("zyd : ", data + "");
                if (!TextUtils.isEmpty(data) && data != null) {
                    uploadImgData = new Gson().fromJson(data, new TypeToken<UploadImgData>() {
                    }.getType());
                    if (uploadImgData.getCode().equals("200")) {
                        // The cover view may already show the new picture while Imgpath still
                        // holds the old cover, until this reply arrives; a submit in between sends
                        // the old one.
                        Imgpath = uploadImgData.getData();

                    } else {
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
        finalHttp.post(Variable.address_upload, params, ajaxCallBack);
    }

    /**
     * Fills arr_iv in the order UpdataImgState expects and builds the loading dialog used by
     * submit.
     */
    public void initView() {
        arr_iv = new ImageView[2];
        arr_iv[0] = iv_shiming;
        arr_iv[1] = iv_nicheng;
        loadingDailog = new LoadDialog(this)
                .setLoadMessage("加载中...");

    }

    /**
     * Copies the fetched details into the views and the shared fields; the four times come from
     * the server as values timestow can format, the same call the time pickers use, so datatow can
     * turn each text back on submit.
     */
    public void initData() {
        tv_select_type.setText(activityDetailsData.getData().getClassify_info().getName());
        typeID = activityDetailsData.getData().getClassify_info().getId();

        et_title.setText(activityDetailsData.getData().getName());
        et_phone.setText(activityDetailsData.getData().getCustomer_service_contact());
        et_price.setText(activityDetailsData.getData().getApply_price());
        ed_Number.setText(activityDetailsData.getData().getApply_max_number());
        tv_limit.setText(activityDetailsData.getData().getApply_limit());

        // apply_type 1 selects real-name; any other value, including a missing kind, selects
        // nickname with RealNametype 0, so after loading the sign-up check cannot fail.
        if (activityDetailsData.getData().getApply_type().equals("1")) {
            RealNametype="1";
            changeCurrBtn(0);
        } else {
            RealNametype="0";
            changeCurrBtn(1);
        }

        // An existing party already has a cover, so the empty picker is hidden, the cover view
        // shown, and Imgpath set so the cover check passes without a new pick.
        ll_select_img.setVisibility(View.GONE);
        ll_img_cover.setVisibility(View.VISIBLE);
        Glide.with(this).load(activityDetailsData.getData().getThumb())
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .transform(new GlideRoundTransform(this, 4))
                .into(iv_img_cover);

        Imgpath=activityDetailsData.getData().getThumb();
        // Shown whenever detail HTML is present; notifyAllActivity shows it as well.
        tv_bianji.setVisibility(View.VISIBLE);
        HtmlStr=activityDetailsData.getData().getDetail();


        tv_start_Time.setText(dateTimeUtils.timestow(activityDetailsData.getData().getStart_time()));
        tv_end_Time.setText(dateTimeUtils.timestow(activityDetailsData.getData().getEnd_time()));
        tv_signup_start_Time.setText(dateTimeUtils.timestow(activityDetailsData.getData().getApply_start_time()));
        tv_signup_end_Time.setText(dateTimeUtils.timestow(activityDetailsData.getData().getApply_end_time()));
        partyEditAddressTV.setText(activityDetailsData.getData().getAddress());
    }


    /**
     * Only forwards to UpdataImgState.
     */
    private void changeCurrBtn(int position) {
        UpdataImgState(position);
    }

    //更新图片状态
    public void UpdataImgState(int position) {
        // Position 0 marks real-name and clears nickname, 1 does the reverse; any other value
        // changes nothing.
        if (position==0) {
            arr_iv[position].setImageResource(R.mipmap.icon_party_xuanzhong);
            arr_iv[1].setImageResource(R.mipmap.icon_party_weixuanzhong);
        } else if (position==1) {
            arr_iv[0].setImageResource(R.mipmap.icon_party_weixuanzhong);
            arr_iv[position].setImageResource(R.mipmap.icon_party_xuanzhong);
        }
    }

    /**
     * Fetches the type list afresh on every tap of the type row, then builds and shows the popup
     * at the bottom. Picking row n sets the label and typeID from element n of the fetched list
     * and dismisses the popup. A non-200 code shows the server message; a failure is only logged.
     */
    private void getTypeList() {
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();

        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                Log.e("zyd : ", data + "");
                if (!TextUtils.isEmpty(data) && data != null) {
                    activityTypeListData = new Gson().fromJson(data, new TypeToken<ActivityTypeListData>() {
                    }.getType());
                    if (activityTypeListData.getCode().equals("200")) {
                        selecActivityTypePopupWindow = new SelecActivityTypePopupWindow(PartyEditActivity.this, activityTypeListData, (parent, view, position, id) -> {
                            selecActivityTypePopupWindow.dismiss();
                            tv_select_type.setText(activityTypeListData.getData().get(position).getName());
                            typeID = activityTypeListData.getData().get(position).getId();
                        });
                        selecActivityTypePopupWindow.showAtLocation((View) findViewById(R.id.ll_select_type), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        showMessage(activityTypeListData.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                Log.e("zyd : ", strMsg + "");
                super.onFailure(t, errorNo, strMsg);
            }
        };
        finalHttp.post(Variable.address_classify_index, params, ajaxCallBack);
    }

    /**
     * Puts a dash between every field and uses the default time zone and locale of the device.
     */
    private String getTimes(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");


        return sdf.format(date);
    }

    /**
     * One handler for every tappable row and both buttons; each case starts its own flow and
     * leaves the user on the form unless it finishes or opens another screen.
     */
    @OnClick({R.id.ll_return, R.id.ll_select_type, R.id.ll_limit_type, R.id.ll_html, R.id.ll_select_img, R.id.ll_img_cover, R.id.ll_start_Time, R.id.ll_end_Time,
            R.id.ll_signup_start_Time, R.id.ll_signup_end_Time, R.id.ll_shiming, R.id.ll_nicheng, R.id.ll_select_location, R.id.btn_submit, R.id.btn_yulan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_select_type:
                getTypeList();
                break;
            case R.id.ll_limit_type:
                // The limit popup's buttons set tv_limit to fixed texts; the other option only
                // opens OtherPopupWindow, and tv_limit changes later when notifyAllActivity
                // receives a tag containing otherstr.
                selectlimitTypePopupWindow = new SelectlimitTypePopupWindow(PartyEditActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectlimitTypePopupWindow.dismiss();
                        switch (v.getId()) {
                            case R.id.btn_no_cancel:
                                tv_limit.setText("报名取消不可再次报名");
                                break;

                            case R.id.btn_other:
                                otherPopupWindow = new OtherPopupWindow(PartyEditActivity.this);
                                otherPopupWindow.showAtLocation((View) findViewById(R.id.ll_limit_type), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                break;
                            case R.id.btn_nulllimit:
                                tv_limit.setText("无限制");
                                break;
                            // Only shows a toast; the popup was already dismissed at the top of
                            // this listener.
                            case R.id.btn_return:
                                Toast.makeText(PartyEditActivity.this, "取消", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
                selectlimitTypePopupWindow.showAtLocation((View) findViewById(R.id.ll_limit_type), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // The empty picker and the existing cover both open the same selection dialog.
            case R.id.ll_select_img:
                pickPhoto();
                break;
            case R.id.ll_img_cover:
                pickPhoto();
                break;
            case R.id.ll_start_Time:
                // The picker hands back milliseconds, which getSeconds rounds to whole seconds
                // before timestow formats them for display. The lambda must return a value for the
                // picker's callback type, so it returns null.
                new CardDatePickerDialog.Builder(this)
                        .setTitle("活动开始时间")
                        .showBackNow(false)
                        .setOnChoose("确定", aLong -> {
                            tv_start_Time.setText(dateTimeUtils.timestow(String.valueOf(getSeconds(((Long) aLong)))));
                            return null;
                        })
                        .build()
                        .show();
                break;
            case R.id.ll_end_Time:
                // Same steps as the start time, writing the end time.
                new CardDatePickerDialog.Builder(this)
                        .setTitle("活动结束时间")
                        .showBackNow(false)
                        .setOnChoose("确定", aLong -> {
                            tv_end_Time.setText(dateTimeUtils.timestow(String.valueOf(getSeconds(((Long) aLong)))));
                            return null;
                        })
                        .build()
                        .show();

                break;

            case R.id.ll_signup_start_Time:

                // Same steps again, writing the sign-up start time.
                new CardDatePickerDialog.Builder(this)
                        .setTitle("活动报名开始时间")
                        .showBackNow(false)
                        .setOnChoose("确定", aLong -> {
                            tv_signup_start_Time.setText(dateTimeUtils.timestow(String.valueOf(getSeconds(((Long) aLong)))));
                            return null;
                        })
                        .build()
                        .show();
                break;
            case R.id.ll_signup_end_Time:
                // Same steps again, writing the sign-up end time.
                new CardDatePickerDialog.Builder(this)
                        .setTitle("活动报名结束时间")
                        .showBackNow(false)
                        .setOnChoose("确定", aLong -> {
                            tv_signup_end_Time.setText(dateTimeUtils.timestow(String.valueOf(getSeconds(((Long) aLong)))));
                            return null;
                        })
                        .build()
                        .show();
                break;

            case R.id.ll_shiming:
                // Real-name is refused while the user's identity auth status is 0; RealNametype
                // and the icons then stay as they were.
                if (UserTools.getInstance(curContext()).getUerInfo().getIdentityAuthStatus() == 0) {
                    ToastUtil.show(curContext(), "未实名用户不可选择实名");
                    return;
                }
                RealNametype="1";
                changeCurrBtn(0);
                break;
            case R.id.ll_nicheng:
                // Nickname can be chosen without any check.
                RealNametype="0";
                changeCurrBtn(1);
                break;
            case R.id.ll_select_location:
                // Only shows the current point from LocationTools; the address and address point
                // sent on submit and preview still come from the fetched details.
                showMessage("经纬度"+LocationTools.getAddressPoint());
                break;

            case R.id.ll_html:
                // Opens the rich-text editor with the current HTML. EventBus is unregistered here,
                // so this screen receives no photo or poster events while the editor is open;
                // onResume registers it again on return.
                Intent intent = new Intent(PartyEditActivity.this, LauncheventRichTextActivity.class);
                intent.putExtra("htmlstr", HtmlStr);
                startActivity(intent);
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
                break;
            case R.id.btn_submit:
                // Submit checks every field including the phone format; preview skips the format
                // check.
                ifDatasubmit();
                break;
            case R.id.btn_yulan:
                ifYL();
                break;
        }
    }



    /**
     * 毫秒转秒
     */
    public static Long getSeconds(Long time) {
        // 乘1.0转成double后四舍五入
        double intCeil = (int) Math.rint(Math.round((time * 1.0 / 1000)));
        // Converts milliseconds to whole seconds, rounding half up: 1,499 ms gives 1.499 and then
        // 1, while 1,500 ms gives 1.5 and then 2. Math.round already yields a whole number, so
        // rint keeps it, and for values within int range the cast and the BigDecimal text carry
        // that number into the Long unchanged.
        BigDecimal bd = new BigDecimal(intCeil);
        return Long.valueOf(bd.toString());
    }


    /**
     * Shows the poster-or-photo dialog; picks are handled by onPhotoResult and onPosterResult, the
     * EventBus subscribers below.
     */
    private void pickPhoto() {
        PosterPhotoSelectDialog dialog = new PosterPhotoSelectDialog();
        dialog.setVisibilityModel(true);

        dialog.show(getSupportFragmentManager(), "posterPhotoSelect");
    }


        /**
         * Runs the checks in a fixed order and stops at the first failure with its message: cover,
         * title, type, sign-up kind, price, max number, limit, phone, then phone format. tv_limit
         * still reading 请选择 counts as no limit chosen. Only when all pass is the loading dialog
         * shown and the update sent.
         */
        public void ifDatasubmit() {
            if (Imgpath==null) {
                showMessage("请选择上传封面图");
                return;
            } else if (TextUtils.isEmpty(et_title.getText().toString().trim())){
                showMessage("活动标题");
                return;
            }
            else if (typeID.equals("0")){
                showMessage("请选择活动类型");
                return;
            }
            else if (RealNametype.equals("2")){
                showMessage("请选择报名类型");
                return;
            }
            else if (TextUtils.isEmpty(et_price.getText().toString().trim())){
                showMessage("请填写人均费用");
                return;
            }
            else if (TextUtils.isEmpty(ed_Number.getText().toString().trim())){
                showMessage("请填写活动最大限制人数");
                return;
            }
            else if (tv_limit.getText().toString().equals("请选择")){
                showMessage("请选择活动限制");
                return;
            }
            else if (TextUtils.isEmpty(et_phone.getText().toString().trim())){
                showMessage("请填写客服电话");
                return;
            }
            else if (isChinaPhoneLegal(et_phone.getText().toString().trim())==false){
                showMessage("电话格式错误 请检查输入");
                return;
            }
            loadingDailog.show();
            PartyCreate();

        }
    /**
     * 正则表达式：验证手机号
     */
    private static final String REGEX_MOBILE = "^((13[0-9])|(15[^4])|(18[0,2,3,5-9])|(17[0-8])|(147))\\d{8}$";

    /**
     * False for null or any length other than 11; otherwise the whole string must match
     * REGEX_MOBILE. For 13812345678 the prefix 138 fits 13[0-9] and the eight digits after it fit
     * \d{8}, so it passes; 15412345678 fails because 15[^4] excludes 154 and no other branch
     * starts with 15.
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        if(str==null){
            return false;
        }
        //字符串不为空 ，并且长度为11位
        if(str.length()==11){
            Pattern p = Pattern.compile(REGEX_MOBILE);
            Matcher m = p.matcher(str);
            return m.matches();
        }
        return false;
    }
    /**
     * Same checks in the same order as ifDatasubmit except the phone format; on success opens the
     * preview screen with the same keys and values PartyCreate posts, without contacting the
     * server.
     */
    public void ifYL() {
        if (Imgpath==null) {
            showMessage("请选择上传封面图");
            return;
        } else if (TextUtils.isEmpty(et_title.getText().toString().trim())){
            showMessage("活动标题");
            return;
        }
        else if (typeID.equals("0")){
            showMessage("请选择活动类型");
            return;
        }
        else if (RealNametype.equals("2")){
            showMessage("请选择报名类型");
            return;
        }
        else if (TextUtils.isEmpty(et_price.getText().toString().trim())){
            showMessage("请填写人均费用");
            return;
        }
        else if (TextUtils.isEmpty(ed_Number.getText().toString().trim())){
            showMessage("请填写活动最大限制人数");
            return;
        }
        else if (tv_limit.getText().toString().equals("请选择")){
            showMessage("请选择活动限制");
            return;
        }
        else if (TextUtils.isEmpty(et_phone.getText().toString().trim())){
            showMessage("请填写客服电话");
            return;
        }

        Intent intent = new Intent(PartyEditActivity.this, PartyDetailsYLActivity.class);
        intent.putExtra("activity_id",party_id);
        intent.putExtra("thumb", Imgpath);
        intent.putExtra("name", et_title.getText().toString().trim());
        intent.putExtra("classify_id", typeID);
        // Times are read back from the displayed text through datatow, so they depend on the text
        // written by timestow.
        intent.putExtra("start_time", dateTimeUtils.datatow(tv_start_Time.getText().toString().trim()));
        intent.putExtra("end_time", dateTimeUtils.datatow(tv_end_Time.getText().toString().trim()));


        intent.putExtra("address", activityDetailsData.getData().getAddress());
        intent.putExtra("address_point", activityDetailsData.getData().getAddress_point());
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
    /**
     * Posts the edited fields to the update address with the token header. The four times are
     * turned back from their display text by datatow, address and address point are copied from
     * the fetched details, apply_min_number is always 1 and help_apply_number always 0.
     */
    private void PartyCreate() {

        FinalHttp finalHttp = new FinalHttp();
        finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        /**
         * 这里填写自定义参数
         */
        params.put("activity_id",party_id);
        params.put("thumb", Imgpath);
        params.put("name", et_title.getText().toString().trim());
        params.put("classify_id", typeID);
        params.put("start_time", dateTimeUtils.datatow(tv_start_Time.getText().toString().trim()));
        params.put("end_time", dateTimeUtils.datatow(tv_end_Time.getText().toString().trim()));


        params.put("address", activityDetailsData.getData().getAddress());
        params.put("address_point", activityDetailsData.getData().getAddress_point());
        params.put("apply_type", RealNametype);
        params.put("apply_price", et_price.getText().toString().trim());
        params.put("apply_start_time", dateTimeUtils.datatow(tv_signup_start_Time.getText().toString().trim()));
        params.put("apply_end_time", dateTimeUtils.datatow(tv_signup_end_Time.getText().toString().trim()));
        params.put("apply_min_number", "1");
        params.put("apply_max_number", ed_Number.getText().toString().trim());
        params.put("apply_limit", tv_limit.getText().toString().trim());
        params.put("help_apply_number", "0");
        params.put("customer_service_contact", et_phone.getText().toString().trim());
        params.put("detail", HtmlStr);


        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // Dismissed before parsing, so the dialog closes even for an empty reply.
                loadingDailog.dismiss();
                Log.e("zyd : ", data + "");
                if (!TextUtils.isEmpty(data) && data != null) {
                    activityStateData = new Gson().fromJson(data, new TypeToken<ActivityStateData>() {
                    }.getType());
                    // On code 200 the popup is shown and the activity finishes once it is
                    // dismissed. On any other code the server message is shown and the form stays
                    // open.
                    if (activityStateData.getCode().equals("200")) {
                        submitOKPopupWindow=new SubmitOKPopupWindow(PartyEditActivity.this,"修改成功");
                        submitOKPopupWindow.showAtLocation((View) PartyEditActivity.this.findViewById(R.id.btn_submit), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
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
                showMessage(strMsg);
            }
        };
        finalHttp.post(Variable.address_activity_update, params, ajaxCallBack);
    }
    //刷新数据
    @Override
    public void notifyAllActivity(String tag) {
        // Handles tags of the form key=value, taking the text after the first = as the value, so
        // html_str=<p>a=b</p> yields <p>a=b</p>; a tag with no = yields the whole tag. The
        // html_str test comes first, so a tag containing both keys updates only the HTML, and a
        // tag with neither changes nothing.
        if(tag.contains("html_str")){
            HtmlStr=tag.substring(tag.indexOf("=")+1);
            tv_bianji.setVisibility(View.VISIBLE);
        }
        else if(tag.contains("otherstr")){
            String otherstr =tag.substring(tag.indexOf("=")+1);
            tv_limit.setText(otherstr);
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 21 with data is handled. A cut picture is shown from its file and
        // uploaded; an uncut one is only shown through its URI, so Imgpath keeps its previous
        // value.
        if (requestCode == 21 && data != null) {
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            ll_select_img.setVisibility(View.GONE);
            ll_img_cover.setVisibility(View.VISIBLE);
            if (pictureBean.isCut()) {
                iv_img_cover.setImageBitmap(BitmapFactory.decodeFile(pictureBean.getPath()));
                postFile(pictureBean.getPath());
            } else
                iv_img_cover.setImageURI(pictureBean.getUri());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoResult(ImageBusBean bean) {
        ArrayList<Image> images = bean.getImageArrayList();
        // An empty or missing list is ignored; only the first image is used, and it is uploaded.
        if (!ListUtil.INSTANCE.isNotEmpty(images)) return;
        String path = images.get(0).getPath();
        onCoverImg(path, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPosterResult(EventMessage<String> bean) {
        // Only messages with code PosterSelectResult are handled; other EventMessage<String>
        // events are ignored.
        if (bean.getCode().equals("PosterSelectResult")) {
            String path = bean.getMessage();
            // Poster images are not uploaded (isUpload false): their path is the cover's Imgpath.
            onCoverImg(path, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again after return from the rich-text editor; the check avoids a second
        // registration, because onCreate has already registered before the first onResume.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded because the rich-text tap may already have unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void onCoverImg(String path, boolean isUpload) {
        // Hides the empty picker and shows the cover view, as initData and onActivityResult also
        // do.
        ll_select_img.setVisibility(View.GONE);
        ll_img_cover.setVisibility(View.VISIBLE);
        Glide.with(curActivity()).load(path).into(iv_img_cover);
        // A picked image is uploaded and the cover view shows it before the upload finishes; a
        // poster's path is taken as the cover as it is.
        if (isUpload) postFile(path);
        else Imgpath = path;
        // Rounds the cover corners by 4 dp converted to pixels.
        iv_img_cover.setRoundCorner((int) UIUtil.INSTANCE.dp2px(4));
    }


    /**
     * Answers true to this MActivity hook, as the next override does for its own.
     */
    @Override
    public boolean isNavTop() {
        return true;
    }

    @Override
    public boolean tryStatusBarContent() {
        return true;
    }


}
