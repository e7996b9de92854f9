/*
 * Wires MainActivity's bound fields and tab clicks from a view tree. The one-argument constructor
 * uses the window's decor view. The other looks up each required view by id, assigns it to the
 * activity's field, and gives the three tab containers a debouncing listener that forwards to
 * onViewClicked. unbind can run once: it clears the fields and removes the listeners.
 */
package com.example.uefun6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can remove the click listeners it installed.
   */
  private View llHomeShouyeView;
  private View llHomeChatView;
  private View llHomeWodeView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description names both the field and the
    // click method that need the view.
    view = Utils.findRequiredView(source, R.id.ll_home_shouye, "field 'll_home_shouye' and method 'onViewClicked'");
    target.ll_home_shouye = Utils.castView(view, R.id.ll_home_shouye, "field 'll_home_shouye'", LinearLayout.class);
    llHomeShouyeView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_chat, "field 'll_home_chat' and method 'onViewClicked'");
    target.ll_home_chat = Utils.castView(view, R.id.ll_home_chat, "field 'll_home_chat'", LinearLayout.class);
    llHomeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_wode, "field 'll_home_wode' and method 'onViewClicked'");
    target.ll_home_wode = Utils.castView(view, R.id.ll_home_wode, "field 'll_home_wode'", LinearLayout.class);
    llHomeWodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image and text views get no listeners, so only their fields are set.
    target.iv_home_shouye = Utils.findRequiredViewAsType(source, R.id.iv_home_shouye, "field 'iv_home_shouye'", ImageView.class);
    target.iv_home_chat = Utils.findRequiredViewAsType(source, R.id.iv_home_chat, "field 'iv_home_chat'", ImageView.class);
    target.iv_home_wode = Utils.findRequiredViewAsType(source, R.id.iv_home_wode, "field 'iv_home_wode'", ImageView.class);
    target.tv_home_shouye = Utils.findRequiredViewAsType(source, R.id.tv_home_shouye, "field 'tv_home_shouye'", TextView.class);
    target.tv_home_chat = Utils.findRequiredViewAsType(source, R.id.tv_home_chat, "field 'tv_home_chat'", TextView.class);
    target.tv_home_wode = Utils.findRequiredViewAsType(source, R.id.tv_home_wode, "field 'tv_home_wode'", TextView.class);
    target.fl_body = Utils.findRequiredViewAsType(source, R.id.fl_body, "field 'fl_body'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_home_shouye = null;
    target.ll_home_chat = null;
    target.ll_home_wode = null;
    target.iv_home_shouye = null;
    target.iv_home_chat = null;
    target.iv_home_wode = null;
    target.tv_home_shouye = null;
    target.tv_home_chat = null;
    target.tv_home_wode = null;
    target.fl_body = null;

    // Removing the listeners means the views stop holding references to the activity through these
    // anonymous classes.
    llHomeShouyeView.setOnClickListener(null);
    llHomeShouyeView = null;
    llHomeChatView.setOnClickListener(null);
    llHomeChatView = null;
    llHomeWodeView.setOnClickListener(null);
    llHomeWodeView = null;
  }
}
