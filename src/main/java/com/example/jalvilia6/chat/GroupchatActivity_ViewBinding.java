/*
 * Binds GroupchatActivity's input field, return button, message list, refresh container and title
 * to the layout's views by id. Only the return button gets a debounced click listener, which
 * forwards to onViewClicked, and its view is kept so unbind can detach it. unbind clears the
 * fields and throws if it runs twice.
 */
package com.example.jalvilia6.chat;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.example.jalvilia6.R;
import com.example.jalvilia6.utils.WiseEditText;

public class GroupchatActivity_ViewBinding implements Unbinder {
  private GroupchatActivity target;

  /**
   * The only view kept, because it is the only one given a listener.
   */
  private View view7f0902b0;

  public GroupchatActivity_ViewBinding(GroupchatActivity target) {
    // Starts from the decor view, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public GroupchatActivity_ViewBinding(final GroupchatActivity target, View source) {
    this.target = target;

    View view;
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", WiseEditText.class);
    view = Utils.findRequiredView(source, R.id.ivbtn_return, "field 'ivbtn_return' and method 'onViewClicked'");
    // Cast to ImageButton here, so the layout must use that type for this id, or castView fails.
    target.ivbtn_return = Utils.castView(view, R.id.ivbtn_return, "field 'ivbtn_return'", ImageButton.class);
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msg_list_view = Utils.findRequiredViewAsType(source, R.id.msg_list_view, "field 'msg_list_view'", RecyclerView.class);
    target.refresh_pblist = Utils.findRequiredViewAsType(source, R.id.refresh_pblist, "field 'refresh_pblist'", XRefreshView.class);
    target.tv_chat_title = Utils.findRequiredViewAsType(source, R.id.tv_chat_title, "field 'tv_chat_title'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupchatActivity target = this.target;
    // Repeated unbind is rejected after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.ivbtn_return = null;
    target.msg_list_view = null;
    target.refresh_pblist = null;
    target.tv_chat_title = null;

    // Detaching the listener drops the view's reference to the activity.
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
