/*
 * Connects PartyreleaseActivity's fields to the views of its layout and sends clicks on fifteen of
 * them to its single onViewClicked method. Both constructors end in the two-argument one. It looks
 * up each view by id and casts it into the matching activity field. For a clickable view it also
 * keeps the view in a private field and installs a debouncing listener. unbind reverses this: it
 * clears every activity field that was set, then detaches and drops each kept listener view, and
 * it may run only once per binding.
 */
package com.example.uefun6.ui.party;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.meldaTec.lib.view.CornerImageView;

import com.example.uefun6.R;

/**
 * One instance serves one activity and holds that activity and its clickable views until unbind
 * releases them.
 */
public class PartyreleaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound is set in the constructor and cleared first in unbind, so a null here
   * marks a binding that has already been released.
   */
  private PartyreleaseActivity target;

  /**
   * This and the following View fields keep each clickable view so unbind can remove its click
   * listener without another lookup; views that only fill a field are not kept.
   */
  private View llReturnView;

  private View llShimingView;

  private View llNichengView;

  private View llSelectTypeView;

  private View llSelectImgView;

  private View llLimitTypeView;

  private View llSelectLocationView;

  private View llImgCoverView;

  private View btnSubmitView;

  private View btnYulanView;

  private View llHtmlView;

  private View llStartTimeView;

  private View llEndTimeView;

  private View llSignupStartTimeView;

  private View llSignupEndTimeView;

  /**
   * Uses the window's decor view as the search root, so every id must already exist in the layout
   * set on the activity; call this only after setContentView.
   */
  public PartyreleaseActivity_ViewBinding(PartyreleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is missing under source, naming
   * the field and method in the message. A layout change that drops one of these ids therefore
   * fails here rather than on first use.
   */
  public PartyreleaseActivity_ViewBinding(final PartyreleaseActivity target, View source) {
    this.target = target;

    View view;
    // The same local view is reused for every clickable lookup, so it is stored in its own field
    // right after the cast, before the next findRequiredView overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws if the layout declares a
    // different type for this id.
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    // DebouncingOnClickListener filters rapid repeat taps and then calls doClick, which passes the
    // clicked view on so onViewClicked can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen listeners forward to this one method; the choice of action is left to
        // onViewClicked, based on the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shiming, "field 'll_shiming' and method 'onViewClicked'");
    target.ll_shiming = Utils.castView(view, R.id.ll_shiming, "field 'll_shiming'", LinearLayout.class);
    llShimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nicheng, "field 'll_nicheng' and method 'onViewClicked'");
    target.ll_nicheng = Utils.castView(view, R.id.ll_nicheng, "field 'll_nicheng'", LinearLayout.class);
    llNichengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step and are not kept in this
    // class.
    target.iv_shiming = Utils.findRequiredViewAsType(source, R.id.iv_shiming, "field 'iv_shiming'", ImageView.class);
    target.iv_nicheng = Utils.findRequiredViewAsType(source, R.id.iv_nicheng, "field 'iv_nicheng'", ImageView.class);
    // The field is typed as CornerImageView, so the layout must declare that class, or a subclass
    // of it, for this id.
    target.iv_img_cover = Utils.findRequiredViewAsType(source, R.id.iv_img_cover, "field 'iv_img_cover'", CornerImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_type, "field 'll_select_type' and method 'onViewClicked'");
    target.ll_select_type = Utils.castView(view, R.id.ll_select_type, "field 'll_select_type'", LinearLayout.class);
    llSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_select_type = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tv_select_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_img, "field 'll_select_img' and method 'onViewClicked'");
    // Unlike the other clickable rows, ll_select_img is cast to RelativeLayout, so changing its
    // container type in the layout also means changing the activity field.
    target.ll_select_img = Utils.castView(view, R.id.ll_select_img, "field 'll_select_img'", RelativeLayout.class);
    llSelectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_limit_type, "field 'll_limit_type' and method 'onViewClicked'");
    target.ll_limit_type = Utils.castView(view, R.id.ll_limit_type, "field 'll_limit_type'", LinearLayout.class);
    llLimitTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_location, "field 'll_select_location' and method 'onViewClicked'");
    target.ll_select_location = Utils.castView(view, R.id.ll_select_location, "field 'll_select_location'", LinearLayout.class);
    llSelectLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_img_cover, "field 'll_img_cover' and method 'onViewClicked'");
    target.ll_img_cover = Utils.castView(view, R.id.ll_img_cover, "field 'll_img_cover'", LinearLayout.class);
    llImgCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_img_tips = Utils.findRequiredViewAsType(source, R.id.ll_img_tips, "field 'll_img_tips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    // btn_submit and btn_yulan are cast to TextView, so any TextView subclass in the layout passes
    // the check, Button included.
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yulan, "field 'btn_yulan' and method 'onViewClicked'");
    target.btn_yulan = Utils.castView(view, R.id.btn_yulan, "field 'btn_yulan'", TextView.class);
    btnYulanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    // ed_Number, et_title, et_price and et_phone are bound as EditText. Their ids, including
    // letter case, must match the layout exactly.
    target.ed_Number = Utils.findRequiredViewAsType(source, R.id.ed_Number, "field 'ed_Number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_html, "field 'll_html' and method 'onViewClicked'");
    target.ll_html = Utils.castView(view, R.id.ll_html, "field 'll_html'", LinearLayout.class);
    llHtmlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_bianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tv_bianji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_Time, "field 'll_start_Time' and method 'onViewClicked'");
    target.ll_start_Time = Utils.castView(view, R.id.ll_start_Time, "field 'll_start_Time'", LinearLayout.class);
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_Time, "field 'll_end_Time' and method 'onViewClicked'");
    target.ll_end_Time = Utils.castView(view, R.id.ll_end_Time, "field 'll_end_Time'", LinearLayout.class);
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signup_start_Time, "field 'll_signup_start_Time' and method 'onViewClicked'");
    target.ll_signup_start_Time = Utils.castView(view, R.id.ll_signup_start_Time, "field 'll_signup_start_Time'", LinearLayout.class);
    llSignupStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signup_end_Time, "field 'll_signup_end_Time' and method 'onViewClicked'");
    target.ll_signup_end_Time = Utils.castView(view, R.id.ll_signup_end_Time, "field 'll_signup_end_Time'", LinearLayout.class);
    llSignupEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_start_Time = Utils.findRequiredViewAsType(source, R.id.tv_start_Time, "field 'tv_start_Time'", TextView.class);
    target.tv_end_Time = Utils.findRequiredViewAsType(source, R.id.tv_end_Time, "field 'tv_end_Time'", TextView.class);
    target.tv_signup_start_Time = Utils.findRequiredViewAsType(source, R.id.tv_signup_start_Time, "field 'tv_signup_start_Time'", TextView.class);
    target.tv_signup_end_Time = Utils.findRequiredViewAsType(source, R.id.tv_signup_end_Time, "field 'tv_signup_end_Time'", TextView.class);
    target.partyReleaseAddressTV = Utils.findRequiredViewAsType(source, R.id.partyReleaseAddressTV, "field 'partyReleaseAddressTV'", TextView.class);
    // If any lookup above throws, the activity is left partly bound: earlier fields are set and
    // their listeners installed.
    target.partyReleaseScrollView = Utils.findRequiredViewAsType(source, R.id.partyReleaseScrollView, "field 'partyReleaseScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // null the activity's fields.
    PartyreleaseActivity target = this.target;
    // Calling unbind a second time on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding no longer holds the activity while the rest
    // of the method runs.
    this.target = null;

    // Nulling each field drops the activity's references to its views; code in the activity that
    // reads these fields after unbind gets null.
    target.ll_return = null;
    target.ll_shiming = null;
    target.ll_nicheng = null;
    target.iv_shiming = null;
    target.iv_nicheng = null;
    target.iv_img_cover = null;
    target.ll_select_type = null;
    target.tv_select_type = null;
    target.ll_select_img = null;
    target.ll_limit_type = null;
    target.ll_select_location = null;
    target.ll_img_cover = null;
    target.ll_img_tips = null;
    target.btn_submit = null;
    target.btn_yulan = null;
    target.tv_limit = null;
    target.ed_Number = null;
    target.ll_html = null;
    target.et_title = null;
    target.et_price = null;
    target.et_phone = null;
    target.tv_bianji = null;
    target.ll_start_Time = null;
    target.ll_end_Time = null;
    target.ll_signup_start_Time = null;
    target.ll_signup_end_Time = null;
    target.tv_start_Time = null;
    target.tv_end_Time = null;
    target.tv_signup_start_Time = null;
    target.tv_signup_end_Time = null;
    target.partyReleaseAddressTV = null;
    target.partyReleaseScrollView = null;

    // Removing the listener breaks the view's link to the anonymous listener, which holds the
    // activity as target. The view is then dropped from this binding.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    llShimingView.setOnClickListener(null);
    llShimingView = null;
    llNichengView.setOnClickListener(null);
    llNichengView = null;
    llSelectTypeView.setOnClickListener(null);
    llSelectTypeView = null;
    llSelectImgView.setOnClickListener(null);
    llSelectImgView = null;
    llLimitTypeView.setOnClickListener(null);
    llLimitTypeView = null;
    llSelectLocationView.setOnClickListener(null);
    llSelectLocationView = null;
    llImgCoverView.setOnClickListener(null);
    llImgCoverView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnYulanView.setOnClickListener(null);
    btnYulanView = null;
    llHtmlView.setOnClickListener(null);
    llHtmlView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    llSignupStartTimeView.setOnClickListener(null);
    llSignupStartTimeView = null;
    llSignupEndTimeView.setOnClickListener(null);
    llSignupEndTimeView = null;
  }
}
