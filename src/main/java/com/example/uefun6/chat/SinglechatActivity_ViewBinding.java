/*
 * Binds the views of SinglechatActivity in the Butter Knife style. The constructor looks up each
 * required view under the source view and writes it into the activity's fields, and unbind clears
 * those fields again. The return button also gets a debouncing click listener that forwards to
 * onViewClicked, and the button is kept here so that unbind can detach that listener. A missing
 * view, or one of the wrong type, makes the find calls throw with the field description passed to
 * them.
 */
package com.example.uefun6.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.example.jalvilia6.R;
import com.example.jalvilia6.utils.WiseEditText;

public class SinglechatActivity_ViewBinding implements Unbinder {
  private SinglechatActivity target;

  private View ivbtnReturnView;

  public SinglechatActivity_ViewBinding(SinglechatActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SinglechatActivity_ViewBinding(final SinglechatActivity target, View source) {
    this.target = target;

    View view;
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", WiseEditText.class);
    view = Utils.findRequiredView(source, R.id.ivbtn_return, "field 'ivbtn_return' and method 'onViewClicked'");
    target.ivbtn_return = Utils.castView(view, R.id.ivbtn_return, "field 'ivbtn_return'", LinearLayout.class);
    ivbtnReturnView = view;
    // DebouncingOnClickListener filters out taps that arrive in quick succession before it
    // forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.msg_list_view = Utils.findRequiredViewAsType(source, R.id.msg_list_view, "field 'msg_list_view'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.tv_chat_username = Utils.findRequiredViewAsType(source, R.id.tv_chat_username, "field 'tv_chat_username'", TextView.class);
  }

  @Override
  public void unbind() {
    SinglechatActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.ivbtn_return = null;
    target.msg_list_view = null;
    target.xrefreshview = null;
    target.tv_chat_username = null;

    ivbtnReturnView.setOnClickListener(null);
    ivbtnReturnView = null;
  }
}
