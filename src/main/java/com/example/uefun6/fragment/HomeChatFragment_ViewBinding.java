/*
 * Binds the views of HomeChatFragment. The constructor looks up fifteen views by id under the
 * given root view and stores each one in a field of the target. unbind clears those same fields
 * and drops the target. The constructor must run before the fragment reads any of these fields,
 * and unbind may run only once, because a second call finds target null and throws.
 */
package com.example.uefun6.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.uefun6.R;
import com.example.uefun6.utils.MyListViews;

public class HomeChatFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null means the bindings are already cleared, which
     * unbind checks first.
     */
    private HomeChatFragment target;

    public HomeChatFragment_ViewBinding(HomeChatFragment target, View source) {
        this.target = target;

        // Each lookup finds the view with this id under source and casts it to the given class;
        // findRequiredViewAsType fails with the quoted field name in its message when the id is
        // absent or the type differs, so layout and field types must agree.
        target.ll_demo_danliao = Utils.findRequiredViewAsType(source, R.id.ll_demo_danliao, "field 'll_demo_danliao'", LinearLayout.class);
        target.ll_msg_tips = Utils.findRequiredViewAsType(source, R.id.ll_msg_tips, "field 'll_msg_tips'", LinearLayout.class);
        target.chat_msg_list = Utils.findRequiredViewAsType(source, R.id.chat_msg_list, "field 'chat_msg_list'", NestedScrollView.class);
        target.ll_shequ_chat = Utils.findRequiredViewAsType(source, R.id.ll_shequ_chat, "field 'll_shequ_chat'", LinearLayout.class);
        target.ll_xiaoqu_chat = Utils.findRequiredViewAsType(source, R.id.ll_xiaoqu_chat, "field 'll_xiaoqu_chat'", LinearLayout.class);
        target.iv_shequ_head = Utils.findRequiredViewAsType(source, R.id.iv_shequ_head, "field 'iv_shequ_head'", ImageView.class);
        target.iv_xiaoqu_head = Utils.findRequiredViewAsType(source, R.id.iv_xiaoqu_head, "field 'iv_xiaoqu_head'", ImageView.class);
        target.tv_shequ_name = Utils.findRequiredViewAsType(source, R.id.tv_shequ_name, "field 'tv_shequ_name'", TextView.class);
        target.tv_xiaoqu_name = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_name, "field 'tv_xiaoqu_name'", TextView.class);
        target.tv_shequ_tips = Utils.findRequiredViewAsType(source, R.id.tv_shequ_tips, "field 'tv_shequ_tips'", TextView.class);
        target.tv_xiaoqu_tips = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_tips, "field 'tv_xiaoqu_tips'", TextView.class);
        target.lv_chat_buluo = Utils.findRequiredViewAsType(source, R.id.lv_chat_buluo, "field 'lv_chat_buluo'", MyListViews.class);
        target.tv_shequ_data = Utils.findRequiredViewAsType(source, R.id.tv_shequ_data, "field 'tv_shequ_data'", TextView.class);
        target.tv_xiaoqu_data = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_data, "field 'tv_xiaoqu_data'", TextView.class);
        // Unlike the other fields, real_chat is bound from the id main_fragment_real_chat rather
        // than from an id named after the field.
        target.real_chat = Utils.findRequiredViewAsType(source, R.id.main_fragment_real_chat, "field 'real_chat'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        HomeChatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call stops at the check above.
        this.target = null;

        // Nulling every field releases the old view hierarchy; the fragment must not use these
        // fields after unbind.
        target.ll_demo_danliao = null;
        target.ll_msg_tips = null;
        target.chat_msg_list = null;
        target.ll_shequ_chat = null;
        target.ll_xiaoqu_chat = null;
        target.iv_shequ_head = null;
        target.iv_xiaoqu_head = null;
        target.tv_shequ_name = null;
        target.tv_xiaoqu_name = null;
        target.tv_shequ_tips = null;
        target.tv_xiaoqu_tips = null;
        target.lv_chat_buluo = null;
        target.tv_shequ_data = null;
        target.tv_xiaoqu_data = null;
        target.real_chat = null;
    }
}
