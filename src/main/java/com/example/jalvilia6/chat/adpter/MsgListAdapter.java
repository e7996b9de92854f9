/*
 * Binds each Msg into chat_msg_item like the plain message adapter, with type 0 on the left and
 * type 1 on the right, and also makes the left avatar open a one-to-one chat. Tapping a received
 * message's avatar builds an Intent for SinglechatActivity that carries the message's uid, name,
 * avatar URL, type, class and content, then starts it from the adapter's context. Avatars here
 * fall back to the placeholder icon on a load error as well as while loading.
 */
package com.example.jalvilia6.chat.adpter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.meldaTec.common.util.LogUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.jalvilia6.R;
import com.example.uefun6.chat.SinglechatActivity;
import com.example.jalvilia6.chat.entity.Msg;

import java.util.List;

public class MsgListAdapter extends BaseQuickAdapter<Msg, BaseViewHolder> {
    public MsgListAdapter(List data) {
        super(R.layout.chat_msg_item, data);
    }
    static  public  boolean change = true;
    @Override
    protected void convert(BaseViewHolder helper, final Msg item) {
        LinearLayout leftLayout = helper.getView(R.id.left_layout);
        LinearLayout rightLayout = helper.getView(R.id.right_layout);
        TextView leftMsg = helper.getView(R.id.left_msg);
        TextView rightMsg = helper.getView(R.id.right_msg);
        // Registers the left avatar id with BaseQuickAdapter's child-click handling.
        helper.addOnClickListener(R.id.head_left);
        ImageView imgLiftHead = helper.getView(R.id.head_left);
        ImageView imgRightHead = helper.getView(R.id.head_right);
        TextView leftName = helper.getView(R.id.tv_left_name);
        TextView rightName = helper.getView(R.id.tv_right_name);
        if (item.getType() == 0) {
            // 此消息为接收的消息，现在显示在左侧
            leftLayout.setVisibility(View.VISIBLE);
            imgLiftHead.setVisibility(View.VISIBLE);
            // A new listener is attached on every bind and captures this row's item, so a recycled
            // row opens the chat for the message it currently shows.
            imgLiftHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SinglechatActivity.class);
                    // Intent extras are looked up by these key strings, so a renamed key yields no
                    // value wherever it is read.
                    intent.putExtra("C2c_uid", item.getUid());
                    intent.putExtra("C2c_uname", item.getUsername());
                    intent.putExtra("C2c_head", item.getHeadUrl());
                    intent.putExtra("message_type", item.getType());
                    intent.putExtra("message_class", item.getMessageClass());
                    intent.putExtra("message_data", item.getContent());
                    mContext.startActivity(intent);
                }
            });
            rightLayout.setVisibility(View.GONE);
            imgRightHead.setVisibility(View.GONE);
            leftMsg.setText(item.getContent());
            leftName.setText(item.getUsername());
            Glide.with(mContext)
                    .load(item.getHeadUrl()).placeholder(R.mipmap.icon_wode_touxiang)
                    .centerCrop().error(R.mipmap.icon_wode_touxiang)
                    .into(imgLiftHead);
        } else if (item.getType() == 1) {
            // 消息为发送的消息，显示在右侧
            leftLayout.setVisibility(View.GONE);
            imgLiftHead.setVisibility(View.GONE);
            imgRightHead.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.VISIBLE);

            rightMsg.setText(item.getContent());
            rightName.setText(item.getUsername());
            LogUtils.INSTANCE.e(item.getHeadUrl());
            // error(...) shows the same placeholder when the URL fails to load, so a failed load
            // still shows the default icon.
            Glide.with(mContext)
                    .load(item.getHeadUrl())
                    .placeholder(R.mipmap.icon_wode_touxiang).centerCrop().error(R.mipmap.icon_wode_touxiang)
                    .into(imgRightHead);
        }
    }
}
