/*
 * Shows a full-screen popup for editing a short introduction, limited to 24 characters and
 * prefilled from the static ChangeInfoActivity.introduce. A text watcher keeps the counter up to
 * date and shows the confirm view only while the length is between 1 and 24. On confirm, the mode
 * flag picks the path. In the default mode the trimmed text is posted to the user-info endpoint,
 * and a "200" reply updates the static, broadcasts "updataInfo" and closes the popup. Otherwise
 * the text goes out as an EventBus message and the popup closes at once. setUserIcon can switch
 * the mode at any time before the click, because the flag is read when the click happens.
 */
package com.example.uefun6.utils.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.meldaTec.lib.bean.EventMessage;

import com.example.uefun6.R;
import com.example.uefun6.entity.UserInfoData;
import com.example.uefun6.radiobroadcast.IListener;
import com.example.uefun6.radiobroadcast.ListenerManager;
import com.example.uefun6.ui.personal.ChangeInfoActivity;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.tools.TokenUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;

public class UserIntroducePopupWindow extends PopupWindow implements IListener {
    private TextView last_num, tv_oncilk, tv_submit_on;
    private Button btn_clear;
    private EditText introduce;
    private View mMenuView;
    private UserInfoData userInfoData;
    private Context context;
    /**
     * True selects the server update on confirm, and false selects the EventBus path instead.
     */
    private boolean isUserIcon = true;
    public UserIntroducePopupWindow(Context context) {
        super(context);
        // Registers this instance with the shared ListenerManager, so that broadcast strings reach
        // notifyAllActivity.
        ListenerManager.getInstance().registerListtener(this);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        mMenuView = inflater.inflate(R.layout.layout_popupwindow_userintroduce, null);
        introduce = mMenuView.findViewById(R.id.introduce);
        last_num = mMenuView.findViewById(R.id.last_num);
        tv_oncilk = mMenuView.findViewById(R.id.tv_oncilk);
        btn_clear = mMenuView.findViewById(R.id.btn_clear);
        btn_clear.setOnClickListener((view) -> {
            dismiss();
        });
        tv_submit_on = mMenuView.findViewById(R.id.tv_submit_on);
        // isEmpty is called directly on the static, so it must be non-null here. For example,
        // "hello" sets the counter to "5/24".
        if (!ChangeInfoActivity.introduce.isEmpty()) {
            last_num.setText(Html.fromHtml("<font color='#535353'>" + ChangeInfoActivity.introduce.length() + "/24</font>"));
            // The watcher is attached only after this call, so prefilling does not change
            // tv_oncilk's visibility; it keeps the value set in the layout.
            introduce.setText(ChangeInfoActivity.introduce);
        }

        introduce.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // Length counts UTF-16 chars of the untrimmed text. At 0 the confirm view is
                // hidden. From 1 to 24 it shows, with the counter in one colour. At 25 or more,
                // for example "25/24", the counter switches colour and confirm is hidden, so
                // over-long text cannot be submitted.
                if (editable.toString().length() > 0) {
                    if (editable.toString().length() >= 1) {
                        int size = editable.toString().length();
                        if (editable.toString().length() > 24) {
                            last_num.setText(Html.fromHtml("<font color='#E04646'>" + size + "/24</font>"));
                            tv_oncilk.setVisibility(View.GONE);
                        } else {
                            last_num.setText(Html.fromHtml("<font color='#535353'>" + size + "/24</font>"));

                            tv_oncilk.setVisibility(View.VISIBLE);
                        }
                    } else {

                        tv_oncilk.setVisibility(View.GONE);
                    }
                } else {
                    tv_oncilk.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });
        // The length check ran on untrimmed text but the trimmed text is sent, so two spaces
        // (length 2) show confirm and submit "".
        tv_oncilk.setOnClickListener((view) -> {
            if (isUserIcon) {
                // The static is updated only once the server accepts the new text.
                updataUserName(introduce.getText().toString().trim());
            } else {
                // No server call is made on this path; the event tag and the trimmed text are
                // posted, and the popup closes straight away.
                EventBus.getDefault().post(new EventMessage<String>("VestNicknameChangeResult", introduce.getText().toString().trim()));
                dismiss();

            }
        });
        // This view only shows a hint toast about the allowed length; it submits nothing.
        tv_submit_on.setOnClickListener((view) -> {
            Toast.makeText(context, "请输入0-24个字符，支持中英文、数字", Toast.LENGTH_SHORT).show();
        });
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.SucessDialog);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x80000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int x = mMenuView.findViewById(R.id.pop_layout).getWidth();
                int y = (int) event.getY();
                int xX = (int) event.getX();
                // Only the finger-up event can dismiss. Returning true consumes every touch that
                // reaches the root view.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || xX < x || y < x || xX < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * Each call builds a new FinalHttp, sends the token as the Authorization header and posts the
     * single field "introduce". The result arrives later in the callback, so the popup stays open
     * until then.
     */
    private void updataUserName(String str) {
        FinalHttp http = new FinalHttp();
        http.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("introduce", str);
        AjaxCallBack<String> callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Log.e("dev : ", "" + response);
                if (!TextUtils.isEmpty(response) && response != null) {
                    // Only getCode and getMessage of the parsed UserInfoData are read afterwards.
                    userInfoData = new Gson().fromJson(response, new TypeToken<UserInfoData>() {
                    }.getType());
                    // The code is compared as the string "200". Any other code leaves the popup
                    // open, the static unchanged and shows no message.
                    if (userInfoData.getCode().equals("200")) {
                        ChangeInfoActivity.introduce = str;
                        // The static is set before this broadcast, so listeners that read it see
                        // the new text.
                        ListenerManager.getInstance().sendBroadCast("updataInfo");
                        Toast.makeText(context, userInfoData.getMessage(), Toast.LENGTH_SHORT).show();
                        dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // A failure is only logged. The popup stays open, so the user can confirm again.
                Log.e("dev : ", "" + strMsg);
                super.onFailure(t, errorNo, strMsg);
            }
        };
        http.post(Variable.address_update_user_info_fields, params, callBack);
    }


    @Override
    public void notifyAllActivity(String str) {


    }

    /**
     * Read when the confirm view is clicked, so calling this after construction still changes the
     * path.
     */
    public void setUserIcon(boolean userIcon) {
        isUserIcon = userIcon;
    }
}
