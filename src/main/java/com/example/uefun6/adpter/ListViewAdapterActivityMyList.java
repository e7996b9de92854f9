/*
 * Turns the user's party items into list rows and runs the cancel flow that starts from each row's
 * more button. getView fills each row and sets its listeners. A confirmed cancel popup calls
 * getPartyQuantity, which posts the activity id and passes the resulting signed-up count to
 * onCancelPartyShowDialog. Confirming that dialog runs requestPartyCancel when the row's user_id
 * equals the logged-in id, or requestCancelParty otherwise. A reply with code "200" fires the
 * registered OnCancelListener. Every more tap reassigns the popup field, and one loading dialog
 * serves all rows.
 */
package com.example.uefun6.adpter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.meldaTec.lib.widget.LoadDialog;

import com.bumptech.glide.Glide;
import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityNumberData;
import com.example.uefun6.entity.ActivityStateData;
import com.example.uefun6.entity.MyPartyListData;
import com.example.uefun6.ui.my.MyPartyTicketActivity;
import com.example.uefun6.ui.party.PartyEditActivity;
import com.example.uefun6.utils.CancelpartyPopupWindow;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.utils.GlideRoundTransform;
import com.example.uefun6.utils.ToastUtil;
import com.example.uefun6.variable.Variable;
import com.example.jalvilia6.widget.CancelActivityDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.TokenUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class ListViewAdapterActivityMyList extends BaseAdapter {

    /**
     * Backing list for the rows. The constructors replace null with an empty list, while setData
     * stores whatever reference it receives.
     */
    private List<MyPartyListData.ActivityItem> menus;
    private Context context;
    /**
     * Holds the most recently built popup so that its own click listener can dismiss it; each tap
     * on a more button replaces it.
     */
    private CancelpartyPopupWindow cancelpartyPopupWindow;
    private LoadDialog loadingDailog;
    /**
     * Last reply parsed by either cancel request; it is read only inside the callback that
     * assigned it.
     */
    private ActivityStateData activityStateData;
    /**
     * Logged-in id read once at construction; getView compares item owners with it to choose
     * between the edit and ticket buttons, while the more button reads DataTools.getId() again on
     * each tap.
     */
    private int mId;

    public ListViewAdapterActivityMyList(Context context) {
        this(context, new ArrayList<MyPartyListData.ActivityItem>());
    }

    public ListViewAdapterActivityMyList(Context context, List<MyPartyListData.ActivityItem> menus) {
        this.context = context;
        this.menus = menus;
        if (menus == null) {
            this.menus = new ArrayList<>();
        }
        // One loading dialog per adapter, shown by getPartyQuantity and dismissed by either of its
        // callbacks.
        loadingDailog = new LoadDialog(context).setLoadMessage("加载中...");
        mId = DataTools.getId();
    }

    /**
     * Replaces the list reference as given, without a null check; as with any BaseAdapter, the
     * list view refreshes only after notifyDataSetChanged.
     */
    public void setData(List<MyPartyListData.ActivityItem> menus) {
        this.menus = menus;
    }

    /**
     * Appends a page of items, and null or empty input leaves the rows unchanged. Because addAll
     * mutates the stored list, a list handed to the constructor or setData grows too.
     */
    public void setListALL(List<MyPartyListData.ActivityItem> menus) {
        if (this.menus == null) {
            this.menus = new ArrayList<>();
        }
        if (menus != null && menus.size() > 0) {
            this.menus.addAll(menus);
        }
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public MyPartyListData.ActivityItem getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are inflated and looked up only for a new row; a recycled row reuses the
        // ViewHolder kept in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_activity_partymy_list, null);
            viewHolder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tv_data = (TextView) convertView.findViewById(R.id.tv_data);
            viewHolder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            viewHolder.iv_more = (LinearLayout) convertView.findViewById(R.id.iv_more);
            viewHolder.iv_poster = (ImageView) convertView.findViewById(R.id.iv_poster);
            viewHolder.ll_setup = (ConstraintLayout) convertView.findViewById(R.id.ll_setup);

            viewHolder.ll_status = (LinearLayout) convertView.findViewById(R.id.ll_status);
            viewHolder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            viewHolder.ll_edit = (LinearLayout) convertView.findViewById(R.id.ll_edit);
            viewHolder.ll_code = (LinearLayout) convertView.findViewById(R.id.ll_code);
            viewHolder.ll_item_huodong_bg = (View) convertView.findViewById(R.id.ll_item_huodong_bg);
            viewHolder.ll_item_bg = (View) convertView.findViewById(R.id.ll_item_bg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MyPartyListData.ActivityItem obj = getItem(position);
        DateTimeUtils timeUtils = new DateTimeUtils();
        // start_time is formatted by DateTimeUtils.times with a year-month-day hour:minute
        // pattern.
        viewHolder.tv_data.setText(timeUtils.times(obj.getStart_time(), "yyyy-MM-dd HH:mm"));
        // The listener is set again on every bind so that it captures this position's item rather
        // than the item a recycled row showed before.
        viewHolder.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ownership is a string comparison against the current id, so an id of 42 matches
                // only "42". An owner whose item has is_check_in "1" gets a toast and no popup.
                if (obj.getUser_id().equals(String.valueOf(DataTools.getId()))) {
                    if ("1".equals(obj.getIs_check_in())) {
                        ToastUtil.show(context,  "已签到无法取消");
                        return;
                    }
                    // Both branches build the same popup. They differ only in its label and in the
                    // flag passed to getPartyQuantity: true for the owner and false for a
                    // participant.
                    cancelpartyPopupWindow = new CancelpartyPopupWindow(context, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The popup is dismissed for any click inside it, and only btn_cancel
                            // goes on to fetch the count.
                            cancelpartyPopupWindow.dismiss();
                            switch (v.getId()) {
                                case R.id.btn_cancel:
                                    getPartyQuantity(obj.getId(), true);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }, "取消活动");
                } else {
                    cancelpartyPopupWindow = new CancelpartyPopupWindow(context, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelpartyPopupWindow.dismiss();
                            switch (v.getId()) {
                                case R.id.btn_cancel:
                                    getPartyQuantity(obj.getId(), false);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }, "取消报名");
                }
                // Anchored at the bottom centre of the window that holds the tapped view.
                cancelpartyPopupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });


        viewHolder.tv_count.setText(obj.getApply_users_total() + "人报名");
        viewHolder.tv_title.setText(obj.getName());
        viewHolder.tv_address.setText(obj.getAddress());

        // The thumbnail is center-cropped and rounded through GlideRoundTransform with radius
        // argument 4; the avatar placeholder shows while it loads.
        Glide.with(context).load(obj.getThumb()).centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .transform(new GlideRoundTransform(context, 4))
                .into(viewHolder.iv_poster);

        // Status "1" and "2" show the highlighted background and the setup area, with green and
        // red badges respectively. "3" and any other value show the plain background and hide
        // setup. Each branch sets the same five views, so a recycled row never keeps an earlier
        // state.
        if (obj.getStatus().equals("1")) {
            viewHolder.ll_item_huodong_bg.setVisibility(View.VISIBLE);
            viewHolder.ll_item_bg.setVisibility(View.INVISIBLE);
            viewHolder.tv_status.setText("未开始");
            viewHolder.ll_status.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_my_party_green_bg));
            viewHolder.ll_setup.setVisibility(View.VISIBLE);
        } else if (obj.getStatus().equals("2")) {
            viewHolder.ll_item_huodong_bg.setVisibility(View.VISIBLE);
            viewHolder.ll_item_bg.setVisibility(View.INVISIBLE);
            viewHolder.tv_status.setText("进行中");
            viewHolder.ll_status.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_my_party_red_bg));
            viewHolder.ll_setup.setVisibility(View.VISIBLE);
        } else if (obj.getStatus().equals("3")) {
            viewHolder.ll_item_huodong_bg.setVisibility(View.INVISIBLE);
            viewHolder.ll_item_bg.setVisibility(View.VISIBLE);
            viewHolder.tv_status.setText("已结束");
            viewHolder.ll_status.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_my_party_renshu_bg));
            viewHolder.ll_setup.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ll_item_huodong_bg.setVisibility(View.INVISIBLE);
            viewHolder.ll_item_bg.setVisibility(View.VISIBLE);
            viewHolder.tv_status.setText("已失效");
            viewHolder.ll_status.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_my_party_renshu_bg));
            viewHolder.ll_setup.setVisibility(View.INVISIBLE);
        }

        // Owners see the edit button and others see the ticket button; exactly one is visible, and
        // GONE frees the other's space.
        if (obj.getUser_id().equals(String.valueOf(mId))) {
            viewHolder.ll_code.setVisibility(View.GONE);
            viewHolder.ll_edit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ll_code.setVisibility(View.VISIBLE);
            viewHolder.ll_edit.setVisibility(View.GONE);
        }
        // Both buttons start their screen with the item id under the extra key Party_id.
        viewHolder.ll_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyPartyTicketActivity.class);
                intent.putExtra("Party_id", obj.getId());
                context.startActivity(intent);
            }
        });

        viewHolder.ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PartyEditActivity.class);
                intent.putExtra("Party_id", obj.getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * 获取活动剩余报名数量
     */
    private void getPartyQuantity(String activity_id, boolean isVisibility) {
        // The dialog stays up until one of the two callbacks below dismisses it.
        loadingDailog.show();
        FinalHttp fh = new FinalHttp();
        // Here the token header is added only when logged in, whereas both cancel requests add it
        // unconditionally.
        if (DataTools.hasLogin()) {
            fh.addHeader("Authorization", TokenUtils.getTokenStr());
        }
        AjaxParams params = new AjaxParams();
        params.put("activity_id", activity_id);
        AjaxCallBack<?> callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                loadingDailog.dismiss();
                super.onSuccess(t);
                Log.e("zyd : ", t + "");
                // An empty or null body ends the callback silently once the dialog is closed.
                if (!TextUtils.isEmpty(t) && t != null) {
                    ActivityNumberData data = new Gson().fromJson(t, new TypeToken<ActivityNumberData>() {
                    }.getType());
                    if (data.getCode().equals("200")) {
                        // Both counts arrive as strings and go through Integer.parseInt. The value
                        // passed on is max minus remaining: for example, 50 and 12 give "38".
                        int apply_max_number = Integer.parseInt(data.getData().getApply_max_number());
                        int surplus_apply_quantity = Integer.parseInt(data.getData().getSurplus_apply_quantity());
                        onCancelPartyShowDialog(activity_id, String.valueOf(apply_max_number - surplus_apply_quantity), isVisibility);
                    } else {
                        ToastUtil.show(context, data.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                loadingDailog.dismiss();
                // The library's failure message is shown as a toast.
                ToastUtil.show(context, strMsg);
            }
        };
        fh.post(Variable.address_activity_surplus_apply_quantity, params, callBack);
    }

    /**
     * 活动取消弹窗
     */
    private void onCancelPartyShowDialog(String activity_id, String number, boolean isVisibility) {
        CancelActivityDialog dialog = new CancelActivityDialog();
        // The same flag goes to setIsVisibilityDeduction and later selects which request onCancel
        // runs.
        dialog.setIsVisibilityDeduction(isVisibility);
        dialog.setNumber(number);
        // The cast requires the adapter to be built with an AppCompatActivity context; any other
        // Context throws ClassCastException here.
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "cancelActivity");
        dialog.setListener(new CancelActivityDialog.OnListener() {
            @Override
            public void onCancel() {
                if (isVisibility) { //取消活动
                    requestPartyCancel(activity_id);
                } else { //取消报名
                    requestCancelParty(activity_id);
                }
            }
        });
    }

    /**
     * 主持人取消活动
     */
    private void requestPartyCancel(String activity_id) {
        // Owner path: posts the activity id to address_activity_cancel with the token header.
        // Unlike getPartyQuantity, it shows no loading dialog.
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id", activity_id);
        AjaxCallBack<?> callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("zyd : ", t + "");
                if (!TextUtils.isEmpty(t) && t != null) {
                    activityStateData = new Gson().fromJson(t, new TypeToken<ActivityStateData>() {
                    }.getType());
                    // Only code "200" counts as success, and it toasts and notifies the listener.
                    // The adapter leaves its own list untouched, so any refresh depends on that
                    // listener.
                    if (activityStateData.getCode().equals("200")) {
                        Toast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show();
                        if (mListener != null) {
                            mListener.onCancelSuccess();
                        }
                    } else {
                        Toast.makeText(context, activityStateData.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // Network failures only toast the message; the listener is not called.
                ToastUtil.show(context, strMsg);
            }
        };
        fh.post(Variable.address_activity_cancel, params, callBack);
    }


    //主动取消报名
    private void requestCancelParty(String activity_id) {
        // Participant path, identical to requestPartyCancel except that it posts to
        // address_activity_cancel_apply.
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id", activity_id);
        AjaxCallBack<?> callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("zyd : ", t + "");
                if (!TextUtils.isEmpty(t) && t != null) {
                    activityStateData = new Gson().fromJson(t, new TypeToken<ActivityStateData>() {
                    }.getType());
                    if (activityStateData.getCode().equals("200")) {
                        Toast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show();
                        if (mListener != null) {
                            mListener.onCancelSuccess();
                        }
                    } else {
                        Toast.makeText(context, activityStateData.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                ToastUtil.show(context, strMsg);
            }
        };
        fh.post(Variable.address_activity_cancel_apply, params, callBack);
    }


    /**
     * Caches one row's view lookups; stored as the row's tag so that recycled rows skip
     * findViewById.
     */
    private class ViewHolder {
        private TextView tv_count, tv_title, tv_data, tv_address, tv_status;
        private LinearLayout iv_more, ll_status, ll_code, ll_edit;
        ConstraintLayout ll_setup;
        private ImageView iv_poster;

        private View ll_item_huodong_bg, ll_item_bg;
    }

    /**
     * Optional callback fired after either cancel request succeeds; when null, success is only
     * toasted.
     */
    private OnCancelListener mListener;
    public void setListener(OnCancelListener listener) {
        mListener = listener;
    }

    public interface OnCancelListener {
        void onCancelSuccess();
    }
}
