/*
 * Looks up every widget PartyHomeActivity uses inside a given root view, assigns each one to the
 * activity's matching field, and attaches click listeners to fourteen of them that all forward to
 * the activity's single onViewClicked handler. All lookups run eagerly in the constructor, so the
 * layout must already be inflated, and a missing id or a view of the wrong class fails at
 * construction rather than later. The clickable views are also kept in this object's own fields,
 * so unbind can detach their listeners after the activity's fields are cleared. unbind may run
 * only once; a second call throws.
 */
package com.example.uefun6.ui.party;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;
import com.example.uefun6.utils.MyGridView;
import com.example.uefun6.view.CustomScrollView;
import com.jude.rollviewpager.RollPagerView;
import com.yyydjk.library.DropDownMenu;

public class PartyHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private PartyHomeActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can still reach it to remove its
   * listener after the matching activity field has been set to null.
   */
  private View view7f09031b;

  private View view7f0902ee;

  private View view7f090303;

  private View view7f090311;

  private View view7f09031c;

  private View view7f09032f;

  private View view7f09063e;

  private View view7f090638;

  private View view7f09063b;

  private View view7f09063c;

  private View view7f09063d;

  private View view7f090639;

  private View view7f09063a;

  private View view7f09031e;

  /**
   * Searches the window's decor view, so it is only usable after the activity has called
   * setContentView; before that the required lookups cannot find the ids and throw.
   */
  public PartyHomeActivity_ViewBinding(PartyHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. Clickable views go through
   * findRequiredView and then castView, so the same untyped reference can be stored here for
   * unbinding and also assigned, typed, to the activity.
   */
  public PartyHomeActivity_ViewBinding(final PartyHomeActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the id is absent from
    // source, naming both the field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    view7f09031b = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // dispatched, so a fast double tap triggers onViewClicked once. Every listener passes the
    // clicked view on, so onViewClicked must branch on the view's id.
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
    view = Utils.findRequiredView(source, R.id.ll_fujin, "field 'll_fujin' and method 'onViewClicked'");
    target.ll_fujin = Utils.castView(view, R.id.ll_fujin, "field 'll_fujin'", LinearLayout.class);
    view7f090303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jianshen, "field 'll_jianshen' and method 'onViewClicked'");
    target.ll_jianshen = Utils.castView(view, R.id.ll_jianshen, "field 'll_jianshen'", LinearLayout.class);
    view7f090311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_richeng, "field 'll_richeng' and method 'onViewClicked'");
    target.ll_richeng = Utils.castView(view, R.id.ll_richeng, "field 'll_richeng'", LinearLayout.class);
    view7f09031c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuijian, "field 'll_tuijian' and method 'onViewClicked'");
    target.ll_tuijian = Utils.castView(view, R.id.ll_tuijian, "field 'll_tuijian'", LinearLayout.class);
    view7f09032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which looks up and casts in one
    // step; they are not kept in this object because there is no listener to detach later.
    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.mRollViewPager, "field 'mRollViewPager'", RollPagerView.class);
    // The seven tv_zhou views bound from here on share the same handler as the rows above;
    // onViewClicked tells them apart only by id.
    view = Utils.findRequiredView(source, R.id.tv_zhouyi, "field 'tv_zhouyi' and method 'onViewClicked'");
    target.tv_zhouyi = Utils.castView(view, R.id.tv_zhouyi, "field 'tv_zhouyi'", TextView.class);
    view7f09063e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhouer, "field 'tv_zhouer' and method 'onViewClicked'");
    target.tv_zhouer = Utils.castView(view, R.id.tv_zhouer, "field 'tv_zhouer'", TextView.class);
    view7f090638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhousan, "field 'tv_zhousan' and method 'onViewClicked'");
    target.tv_zhousan = Utils.castView(view, R.id.tv_zhousan, "field 'tv_zhousan'", TextView.class);
    view7f09063b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhousi, "field 'tv_zhousi' and method 'onViewClicked'");
    target.tv_zhousi = Utils.castView(view, R.id.tv_zhousi, "field 'tv_zhousi'", TextView.class);
    view7f09063c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhouwu, "field 'tv_zhouwu' and method 'onViewClicked'");
    target.tv_zhouwu = Utils.castView(view, R.id.tv_zhouwu, "field 'tv_zhouwu'", TextView.class);
    view7f09063d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhouliu, "field 'tv_zhouliu' and method 'onViewClicked'");
    target.tv_zhouliu = Utils.castView(view, R.id.tv_zhouliu, "field 'tv_zhouliu'", TextView.class);
    view7f090639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhouri, "field 'tv_zhouri' and method 'onViewClicked'");
    target.tv_zhouri = Utils.castView(view, R.id.tv_zhouri, "field 'tv_zhouri'", TextView.class);
    view7f09063a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views are assigned to the activity only, and unbind clears them along with the
    // rest.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.gv_list = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gv_list'", MyGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
    target.llOutsideFixed = Utils.findRequiredViewAsType(source, R.id.ll_outside_fixed, "field 'llOutsideFixed'", LinearLayout.class);
    target.insideFixedBar = Utils.findRequiredViewAsType(source, R.id.inside_fixed_bar, "field 'insideFixedBar'", LinearLayout.class);
    // ll_search is the last clickable view; like the others it must exist in source, or
    // construction throws before its listener is set.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    view7f09031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity reference is copied to a local first, so the field can be cleared immediately
    // and the remaining statements still reach the activity.
    PartyHomeActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all twenty activity fields stops the activity from referring to views of a layout
    // it no longer uses.
    target.ll_return = null;
    target.ll_add = null;
    target.ll_fujin = null;
    target.ll_jianshen = null;
    target.ll_richeng = null;
    target.ll_tuijian = null;
    target.mRollViewPager = null;
    target.tv_zhouyi = null;
    target.tv_zhouer = null;
    target.tv_zhousan = null;
    target.tv_zhousi = null;
    target.tv_zhouwu = null;
    target.tv_zhouliu = null;
    target.tv_zhouri = null;
    target.dropDownMenu = null;
    target.gv_list = null;
    target.scrollView = null;
    target.llOutsideFixed = null;
    target.insideFixedBar = null;
    target.ll_search = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity; the stored reference is then dropped too.
    view7f09031b.setOnClickListener(null);
    view7f09031b = null;
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    view7f090311.setOnClickListener(null);
    view7f090311 = null;
    view7f09031c.setOnClickListener(null);
    view7f09031c = null;
    view7f09032f.setOnClickListener(null);
    view7f09032f = null;
    view7f09063e.setOnClickListener(null);
    view7f09063e = null;
    view7f090638.setOnClickListener(null);
    view7f090638 = null;
    view7f09063b.setOnClickListener(null);
    view7f09063b = null;
    view7f09063c.setOnClickListener(null);
    view7f09063c = null;
    view7f09063d.setOnClickListener(null);
    view7f09063d = null;
    view7f090639.setOnClickListener(null);
    view7f090639 = null;
    view7f09063a.setOnClickListener(null);
    view7f09063a = null;
    view7f09031e.setOnClickListener(null);
    view7f09031e = null;
  }
}
