/*
 * Binds 31 views of a party editing form from the activity's view tree into the activity's fields
 * and attaches a click handler to 15 of them, then undoes both in unbind. The constructor visits
 * each id in turn. Clickable views are found, cast, stored in the activity and also remembered
 * here, then given a debouncing listener that calls onViewClicked; the other views are only found
 * and cast. unbind nulls all 31 activity fields, then detaches the 15 listeners through the
 * references kept here, and may run only once.
 */
package com.example.uefun6.ui.party;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.meldaTec.lib.view.CornerImageView;

import com.example.jalvilia6.R;

public class PartyEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind nulls it so that a repeated call can be detected and
   * rejected.
   */
  private PartyEditActivity target;

  /**
   * This field and the 14 View fields below hold the clickable views apart from the activity, so
   * unbind can detach their listeners after clearing the activity's own fields.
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
   * Uses the window's decor view as the search root, which contains the form only once the
   * activity's content view has been set.
   */
  public PartyEditActivity_ViewBinding(PartyEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches inside source, so passing a subtree limits which ids can be found.
   */
  public PartyEditActivity_ViewBinding(final PartyEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing, and castView throws
    // if the view is not the named class, so a mismatched layout fails here rather than leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    // The debouncing wrapper drops a click that arrives too soon after another, so a quick double
    // tap on this row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each of the 15 listeners forwards to this one method, so the activity has to branch on
        // the clicked view, for example on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shiming, "field 'll_shiming' and method 'onViewClicked'");
    target.ll_shiming = Utils.castView(view, R.id.ll_shiming, "field 'll_shiming'", LinearLayout.class);
    llShimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nicheng, "field 'll_nicheng' and method 'onViewClicked'");
    target.ll_nicheng = Utils.castView(view, R.id.ll_nicheng, "field 'll_nicheng'", LinearLayout.class);
    llNichengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a handler keep no separate reference here, because unbind has no listener to
    // remove from them.
    target.iv_shiming = Utils.findRequiredViewAsType(source, R.id.iv_shiming, "field 'iv_shiming'", ImageView.class);
    target.iv_nicheng = Utils.findRequiredViewAsType(source, R.id.iv_nicheng, "field 'iv_nicheng'", ImageView.class);
    // Checked against CornerImageView, not a plain ImageView, so the layout element and the
    // activity field must use that class.
    target.iv_img_cover = Utils.findRequiredViewAsType(source, R.id.iv_img_cover, "field 'iv_img_cover'", CornerImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_type, "field 'll_select_type' and method 'onViewClicked'");
    target.ll_select_type = Utils.castView(view, R.id.ll_select_type, "field 'll_select_type'", LinearLayout.class);
    llSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_select_type = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tv_select_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_img, "field 'll_select_img' and method 'onViewClicked'");
    // This row is checked as a RelativeLayout, unlike the LinearLayout rows around it, so both the
    // layout element and the activity field must be that class.
    target.ll_select_img = Utils.castView(view, R.id.ll_select_img, "field 'll_select_img'", RelativeLayout.class);
    llSelectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_limit_type, "field 'll_limit_type' and method 'onViewClicked'");
    target.ll_limit_type = Utils.castView(view, R.id.ll_limit_type, "field 'll_limit_type'", LinearLayout.class);
    llLimitTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_location, "field 'll_select_location' and method 'onViewClicked'");
    target.ll_select_location = Utils.castView(view, R.id.ll_select_location, "field 'll_select_location'", LinearLayout.class);
    llSelectLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_img_cover, "field 'll_img_cover' and method 'onViewClicked'");
    target.ll_img_cover = Utils.castView(view, R.id.ll_img_cover, "field 'll_img_cover'", LinearLayout.class);
    llImgCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The tips container is bound but gets no click handler.
    target.ll_img_tips = Utils.findRequiredViewAsType(source, R.id.ll_img_tips, "field 'll_img_tips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yulan, "field 'btn_yulan' and method 'onViewClicked'");
    target.btn_yulan = Utils.castView(view, R.id.btn_yulan, "field 'btn_yulan'", TextView.class);
    btnYulanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The limit text is not clickable; only ll_limit_type above reacts to taps.
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    // This view, et_title, et_price and et_phone are the only views bound as EditText.
    target.ed_Number = Utils.findRequiredViewAsType(source, R.id.ed_Number, "field 'ed_Number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_html, "field 'll_html' and method 'onViewClicked'");
    target.ll_html = Utils.castView(view, R.id.ll_html, "field 'll_html'", LinearLayout.class);
    llHtmlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_bianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tv_bianji'", TextView.class);
    // Each of the four time rows from here on is clickable, while the matching tv_*_Time labels
    // are bound later without handlers.
    view = Utils.findRequiredView(source, R.id.ll_start_Time, "field 'll_start_Time' and method 'onViewClicked'");
    target.ll_start_Time = Utils.castView(view, R.id.ll_start_Time, "field 'll_start_Time'", LinearLayout.class);
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_Time, "field 'll_end_Time' and method 'onViewClicked'");
    target.ll_end_Time = Utils.castView(view, R.id.ll_end_Time, "field 'll_end_Time'", LinearLayout.class);
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signup_start_Time, "field 'll_signup_start_Time' and method 'onViewClicked'");
    target.ll_signup_start_Time = Utils.castView(view, R.id.ll_signup_start_Time, "field 'll_signup_start_Time'", LinearLayout.class);
    llSignupStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signup_end_Time, "field 'll_signup_end_Time' and method 'onViewClicked'");
    target.ll_signup_end_Time = Utils.castView(view, R.id.ll_signup_end_Time, "field 'll_signup_end_Time'", LinearLayout.class);
    llSignupEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The labels come after all the clickable rows. Order matters only in that binding stops at
    // the first missing id, leaving earlier fields already set.
    target.tv_start_Time = Utils.findRequiredViewAsType(source, R.id.tv_start_Time, "field 'tv_start_Time'", TextView.class);
    target.tv_end_Time = Utils.findRequiredViewAsType(source, R.id.tv_end_Time, "field 'tv_end_Time'", TextView.class);
    target.tv_signup_start_Time = Utils.findRequiredViewAsType(source, R.id.tv_signup_start_Time, "field 'tv_signup_start_Time'", TextView.class);
    target.tv_signup_end_Time = Utils.findRequiredViewAsType(source, R.id.tv_signup_end_Time, "field 'tv_signup_end_Time'", TextView.class);
    // The last lookup. If it throws, the fields above stay assigned but the constructor never
    // completes, so no binding object exists to unbind them.
    target.partyEditAddressTV = Utils.findRequiredViewAsType(source, R.id.partyEditAddressTV, "field 'partyEditAddressTV'", TextView.class);
  }

  /**
   * Clears 31 view fields and 15 listeners; the activity must not use its bound views after this
   * returns.
   */
  @Override
  public void unbind() {
    PartyEditActivity target = this.target;
    // target is non-null after construction, so null here means unbind already ran, and the
    // exception makes a second call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; removing the listeners below does not depend on them, because it
    // uses this binding's own references.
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
    target.partyEditAddressTV = null;

    // Removing each listener releases the anonymous listener that holds the activity, so the view
    // no longer keeps it reachable.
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
    // The last of the 15 clickable views; any view given a handler in the constructor needs its
    // own listener-clearing pair here as well.
    llSignupEndTimeView.setOnClickListener(null);
    llSignupEndTimeView = null;
  }
}
