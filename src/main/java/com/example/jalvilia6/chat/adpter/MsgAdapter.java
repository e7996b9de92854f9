/*
 * Binds chat messages into a RecyclerView through BaseQuickAdapter, with each row inflated from
 * chat_msg_item, which holds both a left and a right bubble. convert picks the side from the
 * message type: 0 shows the left bubble, name and avatar and hides the right ones, and 1 does the
 * reverse. Both sides are set on every bind because rows are recycled, so the side not in use has
 * to be hidden explicitly.
 */
package com.example.jalvilia6.chat.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.jalvilia6.R;
import com.example.jalvilia6.chat.entity.Msg;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<Msg, BaseViewHolder> {
    /**
     * The raw List is passed to BaseQuickAdapter, which keeps it as the data source that convert
     * reads item by item.
     */
    public MsgAdapter(List data) {
        super(R.layout.chat_msg_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Msg item) {
        LinearLayout leftLayout = helper.getView(R.id.left_layout);
        LinearLayout rightLayout = helper.getView(R.id.right_layout);
        TextView leftMsg = helper.getView(R.id.left_msg);
        TextView rightMsg = helper.getView(R.id.right_msg);
        ImageView imgLiftHead = helper.getView(R.id.head_left);
        ImageView imgRightHead = helper.getView(R.id.head_right);
        TextView leftName = helper.getView(R.id.tv_left_name);
        TextView rightName = helper.getView(R.id.tv_right_name);
        if (item.getType() == 0) {
            // 此消息为接收的消息，现在显示在左侧
            leftLayout.setVisibility(View.VISIBLE);
            imgLiftHead.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.GONE);
            imgRightHead.setVisibility(View.GONE);
            leftMsg.setText(item.getContent());
            leftName.setText(item.getUsername());
            // mContext is the context held by BaseQuickAdapter. The avatar loads centre-cropped,
            // with the placeholder shown until the image arrives.
            Glide.with(mContext).load(item.getHeadUrl()).centerCrop()
                    .placeholder(R.mipmap.icon_wode_touxiang).into(imgLiftHead);
        } else if (item.getType() == 1) {
            // 消息为发送的消息，显示在右侧
            rightLayout.setVisibility(View.VISIBLE);
            imgRightHead.setVisibility(View.VISIBLE);
            leftLayout.setVisibility(View.GONE);
            imgLiftHead.setVisibility(View.GONE);
            rightMsg.setText(item.getContent());
            rightName.setText(item.getUsername());
            Glide.with(mContext).load(item.getHeadUrl()).centerCrop()
                    .placeholder(R.mipmap.icon_wode_touxiang).into(imgRightHead);
        }
    }
}
