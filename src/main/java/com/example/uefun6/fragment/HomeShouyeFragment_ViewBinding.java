/*
 * Binds HomeShouyeFragment's views by id from a given root view into the fragment's fields, and
 * sends taps on its four LinearLayout entries to the fragment's onViewClicked. The constructor
 * does every lookup and wires every listener in one pass. unbind later nulls each field and
 * detaches each listener. The binding keeps its own references to the four clickable views so that
 * unbind can still reach them after the fragment's fields are cleared. unbind works once per
 * binding; a second call finds target null and throws.
 */
package com.example.uefun6.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;
import com.example.uefun6.utils.MyListViews;
import com.jude.rollviewpager.RollPagerView;

/**
 * Binds the views of HomeShouyeFragment found under its root view, and its four entries' clicks to
 * onViewClicked; unbind clears them.
 */
public class HomeShouyeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private HomeShouyeFragment target;

  /**
   * Kept apart from the fragment's fields, as are the three below, so unbind can still remove the
   * click listener after it has nulled target.ll_tips_select.
   */
  private View llTipsSelectView;
  private View llGameView;
  private View llHuodongView;
  private View llSelectView;

  public HomeShouyeFragment_ViewBinding(final HomeShouyeFragment target, View source) {
    this.target = target;

    View view;
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.mRollViewPager, "field 'mRollViewPager'", RollPagerView.class);
    // findRequiredView throws if the id is missing under source, and the description string is
    // what its error names. The view is then cast to LinearLayout and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_tips_select, "field 'll_tips_select' and method 'onViewClicked'");
    target.ll_tips_select = Utils.castView(view, R.id.ll_tips_select, "field 'll_tips_select'", LinearLayout.class);
    llTipsSelectView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been let
    // through and reset, so a quick double tap reaches onViewClicked once. All four entries share
    // that one handler, which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shequ_name = Utils.findRequiredViewAsType(source, R.id.tv_shequ_name, "field 'tv_shequ_name'", TextView.class);
    target.lv_buluo = Utils.findRequiredViewAsType(source, R.id.lv_buluo, "field 'lv_buluo'", MyListViews.class);
    target.rv_char = Utils.findRequiredViewAsType(source, R.id.rv_char, "field 'rv_char'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_game, "field 'll_game' and method 'onViewClicked'");
    target.ll_game = Utils.castView(view, R.id.ll_game, "field 'll_game'", LinearLayout.class);
    llGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huodong, "field 'll_huodong' and method 'onViewClicked'");
    target.ll_huodong = Utils.castView(view, R.id.ll_huodong, "field 'll_huodong'", LinearLayout.class);
    llHuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'll_select' and method 'onViewClicked'");
    target.ll_select = Utils.castView(view, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeNavTopLL = Utils.findRequiredViewAsType(source, R.id.homeNavTopLL, "field 'homeNavTopLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeShouyeFragment target = this.target;
    // A second unbind fails here rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRollViewPager = null;
    target.ll_tips_select = null;
    target.tv_shequ_name = null;
    target.lv_buluo = null;
    target.rv_char = null;
    target.ll_game = null;
    target.ll_huodong = null;
    target.ll_select = null;
    target.homeNavTopLL = null;

    // The listeners are removed so the views no longer hold the anonymous classes, which reference
    // target.
    llTipsSelectView.setOnClickListener(null);
    llTipsSelectView = null;
    llGameView.setOnClickListener(null);
    llGameView = null;
    llHuodongView.setOnClickListener(null);
    llHuodongView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
