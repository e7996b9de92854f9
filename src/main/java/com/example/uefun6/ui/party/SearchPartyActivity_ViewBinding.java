/*
 * Binds the search-party screen's views into SearchPartyActivity's fields and routes taps on the
 * return control to its onViewClicked. The constructor must run once the layout exists, because
 * every lookup is required and fails if an id is missing. unbind reverses the work, and after it
 * the instance cannot be used again.
 */
package com.example.uefun6.ui.party;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchPartyActivity_ViewBinding implements Unbinder {
  private SearchPartyActivity target;

  private View llReturnClickView;

  /**
   * Uses the window's decor view as the search root, so the activity must have called
   * setContentView before this is built.
   */
  public SearchPartyActivity_ViewBinding(SearchPartyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPartyActivity_ViewBinding(final SearchPartyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", TextView.class);
    // Kept only so unbind can detach the listener later.
    llReturnClickView = view;
    // ButterKnife's debouncing listener passes each accepted tap to the activity's onViewClicked
    // with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lv_huodong = Utils.findRequiredViewAsType(source, R.id.lv_huodong, "field 'lv_huodong'", RecyclerView.class);
    target.et_text = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'et_text'", EditText.class);
    // This id comes from com.example.jalvilia.R, not this module's R, so that package must define it.
    target.leaveMsgDetailRefreshLayout = Utils.findRequiredViewAsType(source, com.example.jalvilia.R.id.leaveMsgDetailRefreshLayout, "field 'leaveMsgDetailRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchPartyActivity target = this.target;
    // Clearing target makes this a one-shot call, so a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_return = null;
    target.lv_huodong = null;
    target.et_text = null;
    target.leaveMsgDetailRefreshLayout = null;

    // Removing the listener drops the anonymous class that still holds the activity.
    llReturnClickView.setOnClickListener(null);
    llReturnClickView = null;
  }
}
