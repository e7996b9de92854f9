/*
 * Connects MyPartyTicketActivity's annotated fields to the views in its layout and sends clicks on
 * the return bar to onViewClicked. The constructors look up every required view and store it in
 * the activity's fields; when only the activity is given, the lookup starts from its decor view.
 * unbind later clears those fields and the one click listener. Only ll_return gets a listener, so
 * llReturnView is the only view this class keeps for itself.
 */
package com.example.uefun6.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;

public class MyPartyTicketActivity_ViewBinding implements Unbinder {
  private MyPartyTicketActivity target;

  private View llReturnView;

  public MyPartyTicketActivity_ViewBinding(MyPartyTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPartyTicketActivity_ViewBinding(final MyPartyTicketActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    // Debounced listener, so a quick second tap goes unhandled and one burst of taps calls finish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_zhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tv_zhuangtai'", TextView.class);
    target.iv_path = Utils.findRequiredViewAsType(source, R.id.iv_path, "field 'iv_path'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_datatime = Utils.findRequiredViewAsType(source, R.id.tv_datatime, "field 'tv_datatime'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_jiage_type = Utils.findRequiredViewAsType(source, R.id.tv_jiage_type, "field 'tv_jiage_type'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPartyTicketActivity target = this.target;
    // Nulling target before clearing the fields means a repeated unbind throws here rather than
    // running a second time on the cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_return = null;
    target.tv_zhuangtai = null;
    target.iv_path = null;
    target.tv_title = null;
    target.tv_datatime = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.tv_jiage_type = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
