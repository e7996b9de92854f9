/*
 * Binds SetUpActivity's single return control to its field and routes its taps to onViewClicked.
 * The constructor fails if the id is missing from the layout. unbind undoes both steps and can run
 * only once.
 */
package com.example.uefun6.ui.personal;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;

public class SetUpActivity_ViewBinding implements Unbinder {
  private SetUpActivity target;

  private View ivbtnReturnClickView;

  public SetUpActivity_ViewBinding(SetUpActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivbtn_return, "field 'ivbtn_return' and method 'onViewClicked'");
    target.ivbtn_return = Utils.castView(view, R.id.ivbtn_return, "field 'ivbtn_return'", LinearLayout.class);
    // The view is kept so unbind can detach the listener without looking it up again.
    ivbtnReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SetUpActivity target = this.target;
    // Because target was cleared on the first call, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivbtn_return = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    ivbtnReturnClickView.setOnClickListener(null);
    ivbtnReturnClickView = null;
  }
}
