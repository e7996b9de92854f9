/*
 * Connects MyPartyActivity's annotated fields to views in its layout and sends clicks on the
 * return and search bars to onViewClicked. The one-argument constructor searches the activity's
 * decor view. The two-argument constructor fills the fields and fails with the field's description
 * if a required view is missing. unbind reverses this: it clears the fields and both click
 * listeners. llReturnView and llSearchView are kept only so those listeners can be removed later.
 */
package com.example.uefun6.ui.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;
import com.example.uefun6.view.CustomScrollView;
import com.example.uefun6.view.MyListView;

public class MyPartyActivity_ViewBinding implements Unbinder {
  private MyPartyActivity target;

  private View llReturnView;
  private View llSearchView;

  public MyPartyActivity_ViewBinding(MyPartyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPartyActivity_ViewBinding(final MyPartyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    // Debounced listener, so taps in quick succession reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv_huodong = Utils.findRequiredViewAsType(source, R.id.lv_huodong, "field 'lv_huodong'", MyListView.class);
    target.partyMyListCSL = Utils.findRequiredViewAsType(source, R.id.partyMyListCSL, "field 'partyMyListCSL'", CustomScrollView.class);
  }

  @Override
  public void unbind() {
    MyPartyActivity target = this.target;
    // target is cleared first, so a second unbind call reaches this check and throws instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_return = null;
    target.ll_search = null;
    target.lv_huodong = null;
    target.partyMyListCSL = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
