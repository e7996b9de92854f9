/*
 * Binds PartyActivity's header, list and scroll view with ButterKnife, and sends clicks on the
 * return and search rows to onViewClicked, which switches on the view id. unbind clears the fields
 * and listeners again and throws if it is called a second time.
 */
package com.example.uefun6.ui.party;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;
import com.example.uefun6.view.CustomScrollView;

public class PartyActivity_ViewBinding implements Unbinder {
  private PartyActivity target;

  private View llReturnView;
  private View llSearchView;

  /**
   * Searches from the decor view, so the ids must already exist in the content set by
   * setContentView before ButterKnife.bind runs.
   */
  public PartyActivity_ViewBinding(PartyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartyActivity_ViewBinding(final PartyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Found as a plain View because the same view fills the field and also receives the debounced
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This scroll view is the one PartyActivity gives its scroll-to-end paging listener, so the
    // layout must contain it.
    target.lv_huodong = Utils.findRequiredViewAsType(source, R.id.lv_huodong, "field 'lv_huodong'", ListView.class);
    target.partyListScrollView = Utils.findRequiredViewAsType(source, R.id.partyListScrollView, "field 'partyListScrollView'", CustomScrollView.class);
  }

  @Override
  public void unbind() {
    PartyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_return = null;
    target.ll_search = null;
    target.lv_huodong = null;
    target.partyListScrollView = null;

    // Listeners are detached so the two rows no longer call into the activity after unbind.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
