/*
 * Connects CheckresultsActivity to its layout. It finds two clickable containers and five display
 * views inside the root view, casts each one to its field type, and assigns it to the activity.
 * Clicks on both containers go to onViewClicked through debouncing listeners. unbind clears the
 * seven fields, removes both listeners and drops the activity reference, and it can run only once.
 */
package com.example.uefun6.ui.party;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;
import com.example.uefun6.view.CircleImageView;

public class CheckresultsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; this null value is how a repeated unbind call is detected.
   */
  private CheckresultsActivity target;

  /**
   * The return container, kept only so unbind can detach its click listener.
   */
  private View view7f09031b;

  /**
   * The second clickable container, kept only so unbind can detach its click listener.
   */
  private View view7f0902f9;

  /**
   * Uses the decor view as the search root, so the activity's content view must already be set.
   */
  public CheckresultsActivity_ViewBinding(CheckresultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can call its onViewClicked.
   */
  public CheckresultsActivity_ViewBinding(final CheckresultsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error quoting the field and method named in the description string
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    view7f09031b = view;
    // Both listeners call the same onViewClicked, which tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chakan, "field 'll_chakan' and method 'onViewClicked'");
    target.ll_chakan = Utils.castView(view, R.id.ll_chakan, "field 'll_chakan'", LinearLayout.class);
    view7f0902f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views have no click handling, so each is found and cast in one call, with no
    // extra field kept.
    target.tv_data_time = Utils.findRequiredViewAsType(source, R.id.tv_data_time, "field 'tv_data_time'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    CheckresultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a call that follows is rejected even if this
    // one fails partway through.
    this.target = null;

    target.ll_return = null;
    target.ll_chakan = null;
    target.tv_data_time = null;
    target.tv_count = null;
    target.user_name = null;
    target.tv_phone = null;
    target.civ_head = null;

    // Removing the listeners drops their references to the activity, which they captured through
    // target.
    view7f09031b.setOnClickListener(null);
    view7f09031b = null;
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
  }
}
