/*
 * Connects GeneratePosterActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id and stores it in the activity's matching field, and it hooks the return and
 * search rows to the activity's onViewClicked. unbind reverses all of that and may run only once:
 * a second call finds target already null and throws. The two View fields exist only so unbind can
 * remove the click listeners the constructor installed.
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

public class GeneratePosterActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private GeneratePosterActivity target;

  /**
   * Kept only to detach the click listeners in unbind. The ll_search row has no activity field of
   * its own, so this is the only reference to it.
   */
  private View llReturnView;
  private View llSearchView;

  /**
   * Uses the window's decor view as the search root, so every id below must be findable somewhere
   * in the activity's content.
   */
  public GeneratePosterActivity_ViewBinding(GeneratePosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GeneratePosterActivity_ViewBinding(final GeneratePosterActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the same view both fills the ll_return field and
    // receives a listener. The description string is what the failure message names if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    // Debounced, so a quick double tap delivers a single onViewClicked call with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_body_yi = Utils.findRequiredViewAsType(source, R.id.ll_body_yi, "field 'll_body_yi'", LinearLayout.class);
    target.ll_body_er = Utils.findRequiredViewAsType(source, R.id.ll_body_er, "field 'll_body_er'", LinearLayout.class);
    target.ll_body_san = Utils.findRequiredViewAsType(source, R.id.ll_body_san, "field 'll_body_san'", LinearLayout.class);
    target.ll_body_si = Utils.findRequiredViewAsType(source, R.id.ll_body_si, "field 'll_body_si'", LinearLayout.class);
    target.ll_body_wu = Utils.findRequiredViewAsType(source, R.id.ll_body_wu, "field 'll_body_wu'", LinearLayout.class);
    target.ll_body_liu = Utils.findRequiredViewAsType(source, R.id.ll_body_liu, "field 'll_body_liu'", LinearLayout.class);
    target.ll_body_qi = Utils.findRequiredViewAsType(source, R.id.ll_body_qi, "field 'll_body_qi'", LinearLayout.class);
    target.iv_poster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'iv_poster'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.party_year_tv = Utils.findRequiredViewAsType(source, R.id.party_year_tv, "field 'party_year_tv'", TextView.class);
    target.iv_path = Utils.findRequiredViewAsType(source, R.id.iv_path, "field 'iv_path'", ImageView.class);
    target.partyGeneratePosterParentLL = Utils.findRequiredViewAsType(source, R.id.partyGeneratePosterParentLL, "field 'partyGeneratePosterParentLL'", LinearLayout.class);
    // Only a click target: no field receives this view, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GeneratePosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target reference is cleared before the fields are nulled. Listeners are removed last so
    // the two rows stop calling into the unbound activity.
    target.ll_return = null;
    target.ll_body_yi = null;
    target.ll_body_er = null;
    target.ll_body_san = null;
    target.ll_body_si = null;
    target.ll_body_wu = null;
    target.ll_body_liu = null;
    target.ll_body_qi = null;
    target.iv_poster = null;
    target.tv_title = null;
    target.tv_name = null;
    target.civ_head = null;
    target.tv_userName = null;
    target.tv_address = null;
    target.tv_data = null;
    target.party_year_tv = null;
    target.iv_path = null;
    target.partyGeneratePosterParentLL = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
