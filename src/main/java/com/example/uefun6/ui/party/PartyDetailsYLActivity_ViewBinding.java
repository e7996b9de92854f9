/*
 * Finds the views of a party-details screen in the activity's view tree, stores 16 of them in the
 * activity's fields and gives four of them a debouncing click listener that forwards to the
 * activity's onViewClicked. The constructor does all binding in one pass. unbind may run only
 * once; it nulls those fields and detaches the listeners.
 */
package com.example.uefun6.ui.party;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jalvilia6.R;
import com.example.uefun6.view.CircleImageView;

public class PartyDetailsYLActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private PartyDetailsYLActivity target;

  /**
   * Kept here as well as in the activity so unbind can still remove the listener after it has
   * nulled the activity's fields; the three fields below work the same way.
   */
  private View llReturnView;

  private View llXianzhiView;

  private View btnSubmitView;

  private View tvReturnView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups below throw.
   */
  public PartyDetailsYLActivity_ViewBinding(PartyDetailsYLActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartyDetailsYLActivity_ViewBinding(final PartyDetailsYLActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the given description, when the id is
    // absent from source, so binding stops at the first missing view and leaves earlier fields
    // already assigned.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four clickable views call this same method, so the activity must tell them apart by
        // the view passed in, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xianzhi, "field 'll_xianzhi' and method 'onViewClicked'");
    target.ll_xianzhi = Utils.castView(view, R.id.ll_xianzhi, "field 'll_xianzhi'", LinearLayout.class);
    llXianzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are found and type-checked in one call; a view of the wrong
    // class throws instead of yielding null.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_xianzhi = Utils.findRequiredViewAsType(source, R.id.tv_xianzhi, "field 'tv_xianzhi'", TextView.class);
    target.tv_datatime = Utils.findRequiredViewAsType(source, R.id.tv_datatime, "field 'tv_datatime'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_shoufei = Utils.findRequiredViewAsType(source, R.id.tv_shoufei, "field 'tv_shoufei'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.li_tv_phone = Utils.findRequiredViewAsType(source, R.id.li_tv_phone, "field 'li_tv_phone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tv_return' and method 'onViewClicked'");
    target.tv_return = Utils.castView(view, R.id.tv_return, "field 'tv_return'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.wb_body = Utils.findRequiredViewAsType(source, R.id.wb_body, "field 'wb_body'", WebView.class);
    target.ll_renzheng_state = Utils.findRequiredViewAsType(source, R.id.ll_renzheng_state, "field 'll_renzheng_state'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PartyDetailsYLActivity target = this.target;
    // The constructor set target to a non-null value, so null here means unbind already ran, and a
    // repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_return = null;
    target.ll_xianzhi = null;
    target.btn_submit = null;
    target.iv_head = null;
    target.tv_name = null;
    target.civ_head = null;
    target.tv_userName = null;
    target.tv_xianzhi = null;
    target.tv_datatime = null;
    target.tv_address = null;
    target.tv_shoufei = null;
    target.tv_phone = null;
    target.li_tv_phone = null;
    target.tv_return = null;
    target.wb_body = null;
    target.ll_renzheng_state = null;

    // Clearing the listener drops the anonymous listener that captures target, so the view no
    // longer keeps the activity reachable.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    llXianzhiView.setOnClickListener(null);
    llXianzhiView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
