/*
 * Binds ChangeInfoActivity's views to its fields and wires five tappable views to its single
 * onViewClicked. The views that take clicks are first found as plain Views, then cast and stored
 * so unbind can remove their listeners. The three display-only views are found and cast in one
 * step. unbind nulls every field and listener and can run only once.
 */
package com.example.uefun6.ui.personal;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;

public class ChangeInfoActivity_ViewBinding implements Unbinder {
  private ChangeInfoActivity target;

  private View ivbtnReturnClickView;

  private View llTouxiangClickView;

  private View llUsernameClickView;

  private View llSixClickView;

  private View llIntroduceClickView;

  public ChangeInfoActivity_ViewBinding(ChangeInfoActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeInfoActivity_ViewBinding(final ChangeInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivbtn_return, "field 'ivbtn_return' and method 'onViewClicked'");
    target.ivbtn_return = Utils.castView(view, R.id.ivbtn_return, "field 'ivbtn_return'", ImageButton.class);
    // Stored before the listener is attached, so unbind always has the view to clear.
    ivbtnReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three are display-only. They get no listener and no saved view, only the field
    // assignment.
    target.tv_six = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tv_six'", TextView.class);
    target.iv_touxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'iv_touxiang'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_touxiang, "field 'll_touxiang' and method 'onViewClicked'");
    target.ll_touxiang = Utils.castView(view, R.id.ll_touxiang, "field 'll_touxiang'", LinearLayout.class);
    llTouxiangClickView = view;
    // Every listener sends its view to the same onViewClicked, which tells them apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_username, "field 'll_username' and method 'onViewClicked'");
    target.ll_username = Utils.castView(view, R.id.ll_username, "field 'll_username'", LinearLayout.class);
    llUsernameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_six, "field 'll_six' and method 'onViewClicked'");
    target.ll_six = Utils.castView(view, R.id.ll_six, "field 'll_six'", LinearLayout.class);
    llSixClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_introduce, "field 'll_introduce' and method 'onViewClicked'");
    target.ll_introduce = Utils.castView(view, R.id.ll_introduce, "field 'll_introduce'", LinearLayout.class);
    llIntroduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeInfoActivity target = this.target;
    // target is nulled at once, so a repeated unbind throws instead of touching the cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivbtn_return = null;
    target.tv_six = null;
    target.iv_touxiang = null;
    target.tv_name = null;
    target.ll_touxiang = null;
    target.ll_username = null;
    target.ll_six = null;
    target.ll_introduce = null;

    // Removing each listener breaks the anonymous class's reference to the activity, and nulling
    // the field releases the view.
    ivbtnReturnClickView.setOnClickListener(null);
    ivbtnReturnClickView = null;
    llTouxiangClickView.setOnClickListener(null);
    llTouxiangClickView = null;
    llUsernameClickView.setOnClickListener(null);
    llUsernameClickView = null;
    llSixClickView.setOnClickListener(null);
    llSixClickView = null;
    llIntroduceClickView.setOnClickListener(null);
    llIntroduceClickView = null;
  }
}
