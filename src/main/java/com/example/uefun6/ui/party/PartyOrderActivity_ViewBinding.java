/*
 * Wires a PartyOrderActivity to its layout. The constructor finds each view by id under a source
 * view and stores it in the activity's fields. For four of the views it also attaches a debouncing
 * click listener that forwards to the activity's onViewClicked. unbind reverses this by nulling
 * the fields and detaching the listeners, and it may run only once per binding. The one-argument
 * constructor uses the window's decor view as the source, so the content view must be set before
 * it runs.
 */
package com.example.uefun6.ui.party;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;
import com.example.uefun6.view.CircleImageView;

public class PartyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private PartyOrderActivity target;

  /**
   * The clickable views are kept apart from the target's fields so that unbind can detach their
   * listeners after the fields are cleared. partyOrderLLView has no matching field at all.
   */
  private View llReturnView;

  private View llPartyInfoView;

  private View tvSubmitView;

  private View partyOrderLLView;

  public PartyOrderActivity_ViewBinding(PartyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartyOrderActivity_ViewBinding(final PartyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the description string names
    // the field and method in that error, so a layout without ll_return stops binding here.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    // The listener captures the final target, so the view keeps a reference to the activity until
    // unbind replaces the listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_info, "field 'll_party_info' and method 'onViewClicked'");
    target.ll_party_info = Utils.castView(view, R.id.ll_party_info, "field 'll_party_info'", LinearLayout.class);
    llPartyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one call. A view of another class
    // makes the cast fail, and the field name appears in the message.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ll_renzheng = Utils.findRequiredViewAsType(source, R.id.ll_renzheng, "field 'll_renzheng'", LinearLayout.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_xingming = Utils.findRequiredViewAsType(source, R.id.tv_xingming, "field 'tv_xingming'", TextView.class);
    target.iv_zhuangtai = Utils.findRequiredViewAsType(source, R.id.iv_zhuangtai, "field 'iv_zhuangtai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.partyOrderNavTopLL = Utils.findRequiredViewAsType(source, R.id.partyOrderNavTopLL, "field 'partyOrderNavTopLL'", LinearLayout.class);
    // partyOrderLL only gets a click listener and no field is set. The activity can react to it in
    // onViewClicked but cannot reach it any other way.
    view = Utils.findRequiredView(source, R.id.partyOrderLL, "method 'onViewClicked'");
    partyOrderLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PartyOrderActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_return = null;
    target.ll_party_info = null;
    target.iv_head = null;
    target.tv_title = null;
    target.tv_data = null;
    target.tv_address = null;
    target.ll_renzheng = null;
    target.civ_head = null;
    target.tv_name = null;
    target.tv_xingming = null;
    target.iv_zhuangtai = null;
    target.tv_submit = null;
    target.partyOrderNavTopLL = null;

    // Detaching the listeners drops the anonymous objects that hold target, so the views no longer
    // keep the activity reachable.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    llPartyInfoView.setOnClickListener(null);
    llPartyInfoView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    partyOrderLLView.setOnClickListener(null);
    partyOrderLLView = null;
  }
}
