/*
 * Binds PartyParticipantActivity's fields to views under a source view. Clicks on the back area
 * and the submit button go through debouncing listeners to onViewClicked, matching the ids in its
 * @OnClick. unbind clears the fields and both listeners, and a second call throws. The
 * one-argument constructor takes the window's decor view, so the activity's content view must
 * already be set.
 */
package com.example.uefun6.ui.party;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;
import com.example.uefun6.view.CustomScrollView;

public class PartyParticipantActivity_ViewBinding implements Unbinder {
  private PartyParticipantActivity target;

  /**
   * Kept only so that unbind can remove the click listeners; the other views get no listener.
   */
  private View llReturnView;

  private View tvSubmitView;

  public PartyParticipantActivity_ViewBinding(PartyParticipantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartyParticipantActivity_ViewBinding(final PartyParticipantActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, and the string is the
    // description used in that error.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gv_data = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gv_data'", GridView.class);
    target.tv_zong_count = Utils.findRequiredViewAsType(source, R.id.tv_zong_count, "field 'tv_zong_count'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_datatime = Utils.findRequiredViewAsType(source, R.id.ll_datatime, "field 'll_datatime'", LinearLayout.class);
    target.tv_time_tipe = Utils.findRequiredViewAsType(source, R.id.tv_time_tipe, "field 'tv_time_tipe'", TextView.class);
    target.days_tv = Utils.findRequiredViewAsType(source, R.id.days_tv, "field 'days_tv'", TextView.class);
    // The scroll view must be a CustomScrollView because the activity attaches its scroll-to-end
    // listener to it.
    target.partyParticipantCSL = Utils.findRequiredViewAsType(source, R.id.partyParticipantCSL, "field 'partyParticipantCSL'", CustomScrollView.class);
  }

  @Override
  public void unbind() {
    PartyParticipantActivity target = this.target;
    // target doubles as the bound flag and is cleared on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_return = null;
    target.gv_data = null;
    target.tv_zong_count = null;
    target.tv_count = null;
    target.tv_submit = null;
    target.ll_datatime = null;
    target.tv_time_tipe = null;
    target.days_tv = null;
    target.partyParticipantCSL = null;

    // Removing the listeners releases the anonymous objects that capture the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
