/*
 * Connects AttendanceSetUpActivity to its layout. It finds the return button, the add button and
 * the list inside the given root view, stores them in the activity's fields, and sends clicks on
 * both buttons to onViewClicked through debouncing listeners. unbind undoes all of this once.
 */
package com.example.uefun6.ui.party;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;

public class AttendanceSetUpActivity_ViewBinding implements Unbinder {
  private AttendanceSetUpActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view7f09031b;

  private View view7f0902ee;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView has placed the
   * layout.
   */
  public AttendanceSetUpActivity_ViewBinding(AttendanceSetUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceSetUpActivity_ViewBinding(final AttendanceSetUpActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field and method if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    view7f09031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'onViewClicked'");
    target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    view7f0902ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
  }

  @Override
  public void unbind() {
    AttendanceSetUpActivity target = this.target;
    // A second unbind call throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_return = null;
    target.ll_add = null;
    target.lv_data = null;

    view7f09031b.setOnClickListener(null);
    view7f09031b = null;
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
  }
}
