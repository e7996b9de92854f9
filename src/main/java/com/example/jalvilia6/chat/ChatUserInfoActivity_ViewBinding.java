/*
 * Connects ChatUserInfoActivity's bound fields and its onViewClicked method to the layout's views.
 * The constructor finds each view by id under the source root, casts it to the field's type and
 * assigns it. For the four clickable views it also adds a listener that forwards to onViewClicked
 * and keeps the view in a field. unbind nulls every field, detaches those listeners and throws if
 * it is called a second time.
 */
package com.example.jalvilia6.chat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jalvilia6.R;

public class ChatUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ChatUserInfoActivity target;

  /**
   * Keeps the return view so unbind can remove its click listener. The next three fields do the
   * same for the chat, follow and black buttons.
   */
  private View view7f0902b0;

  private View view7f0900df;

  private View view7f0900e3;

  private View view7f0900dc;

  public ChatUserInfoActivity_ViewBinding(ChatUserInfoActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public ChatUserInfoActivity_ViewBinding(final ChatUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message names both the field and the click
    // method that depend on the view.
    view = Utils.findRequiredView(source, R.id.ivbtn_return, "field 'ivbtn_return' and method 'onViewClicked'");
    target.ivbtn_return = Utils.castView(view, R.id.ivbtn_return, "field 'ivbtn_return'", LinearLayout.class);
    view7f0902b0 = view;
    // The debouncing listener filters rapid repeated clicks before calling through to the
    // activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single step.
    target.iv_touxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'iv_touxiang'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_wanzi = Utils.findRequiredViewAsType(source, R.id.tv_wanzi, "field 'tv_wanzi'", TextView.class);
    target.tv_huiwang = Utils.findRequiredViewAsType(source, R.id.tv_huiwang, "field 'tv_huiwang'", TextView.class);
    target.iv_buluo_head = Utils.findRequiredViewAsType(source, R.id.iv_buluo_head, "field 'iv_buluo_head'", ImageView.class);
    target.tv_buluo_name = Utils.findRequiredViewAsType(source, R.id.tv_buluo_name, "field 'tv_buluo_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btn_chat' and method 'onViewClicked'");
    target.btn_chat = Utils.castView(view, R.id.btn_chat, "field 'btn_chat'", Button.class);
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btn_follow' and method 'onViewClicked'");
    target.btn_follow = Utils.castView(view, R.id.btn_follow, "field 'btn_follow'", Button.class);
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_black, "field 'btn_black' and method 'onViewClicked'");
    target.btn_black = Utils.castView(view, R.id.btn_black, "field 'btn_black'", Button.class);
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatUserInfoActivity target = this.target;
    // Stops a second unbind, which would otherwise dereference the fields it has already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivbtn_return = null;
    target.iv_touxiang = null;
    target.tv_name = null;
    target.tv_wanzi = null;
    target.tv_huiwang = null;
    target.iv_buluo_head = null;
    target.tv_buluo_name = null;
    target.btn_chat = null;
    target.btn_follow = null;
    target.btn_black = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
