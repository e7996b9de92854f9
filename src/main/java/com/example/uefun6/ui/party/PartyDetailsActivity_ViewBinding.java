/*
 * Connects a PartyDetailsActivity to the views of its layout and routes their clicks to it. The
 * constructor looks up each id in the source view and stores the typed view in a field of the
 * activity. For ten clickable ids it also keeps the raw view in a private field and attaches a
 * listener. Every listener forwards to the activity's single onViewClicked method, which must tell
 * the views apart by id. unbind reverses this by clearing the activity's view fields and removing
 * every listener, and it may run only once per binding.
 */
package com.example.uefun6.ui.party;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;
import com.example.uefun6.view.CircleImageView;

/**
 * Provides unbinding capabilities for <code>com.example.uefun6.ui.party.PartyDetailsActivity</code>.
 */
public class PartyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and cleared by unbind, which treats null here as
   * proof that unbinding already happened.
   */
  private PartyDetailsActivity target;

  /**
   * The ten View fields below keep the clickable views so unbind can still remove their listeners
   * after the activity's own fields are nulled; each is assigned once, in the constructor.
   */
  private View llReturnView;

  private View llMemberView;

  private View llXianzhiView;

  private View tvPosterView;

  private View btnSubmitView;

  private View civHeadView;

  private View tvUserNameView;

  private View partyDetailCommentLLView;

  private View partyDetailCollectionLLView;

  /**
   * Stored only here: no field of the activity receives this view, which is bound just for its
   * click.
   */
  private View partyDetailLocationLLView;

  /**
   * Uses the window's decor view as the lookup root, so ids anywhere in the activity's window are
   * found; the content view must already be set, or the required lookups in the other constructor
   * fail.
   */
  public PartyDetailsActivity_ViewBinding(PartyDetailsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, and the quoted
   * description names the field and method in the error, so the layout ids and the activity's
   * field types must stay in step.
   */
  public PartyDetailsActivity_ViewBinding(final PartyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views all follow one pattern: find the raw view, cast it into the activity field,
    // remember it for unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, so the activity has to branch on
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member, "field 'll_member' and method 'onViewClicked'");
    target.ll_member = Utils.castView(view, R.id.ll_member, "field 'll_member'", LinearLayout.class);
    llMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xianzhi, "field 'll_xianzhi' and method 'onViewClicked'");
    target.ll_xianzhi = Utils.castView(view, R.id.ll_xianzhi, "field 'll_xianzhi'", LinearLayout.class);
    llXianzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poster, "field 'tv_poster' and method 'onViewClicked'");
    target.tv_poster = Utils.castView(view, R.id.tv_poster, "field 'tv_poster'", TextView.class);
    tvPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so unbind has nothing
    // to unhook for them.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civ_head' and method 'onViewClicked'");
    target.civ_head = Utils.castView(view, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    civHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userName, "field 'tv_userName' and method 'onViewClicked'");
    target.tv_userName = Utils.castView(view, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_xianzhi = Utils.findRequiredViewAsType(source, R.id.tv_xianzhi, "field 'tv_xianzhi'", TextView.class);
    target.tv_datatime = Utils.findRequiredViewAsType(source, R.id.tv_datatime, "field 'tv_datatime'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_shoufei = Utils.findRequiredViewAsType(source, R.id.tv_shoufei, "field 'tv_shoufei'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.wb_body = Utils.findRequiredViewAsType(source, R.id.wb_body, "field 'wb_body'", WebView.class);
    target.rv_head = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rv_head'", RelativeLayout.class);
    target.civ_head1 = Utils.findRequiredViewAsType(source, R.id.civ_head1, "field 'civ_head1'", CircleImageView.class);
    target.civ_head2 = Utils.findRequiredViewAsType(source, R.id.civ_head2, "field 'civ_head2'", CircleImageView.class);
    target.civ_head3 = Utils.findRequiredViewAsType(source, R.id.civ_head3, "field 'civ_head3'", CircleImageView.class);
    target.ll_renzheng_state = Utils.findRequiredViewAsType(source, R.id.ll_renzheng_state, "field 'll_renzheng_state'", LinearLayout.class);
    target.partyDetailLimitIV = Utils.findRequiredViewAsType(source, R.id.partyDetailLimitIV, "field 'partyDetailLimitIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.partyDetailCommentLL, "field 'partyDetailCommentLL' and method 'onViewClicked'");
    target.partyDetailCommentLL = Utils.castView(view, R.id.partyDetailCommentLL, "field 'partyDetailCommentLL'", LinearLayout.class);
    partyDetailCommentLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.partyDetailCollectionLL, "field 'partyDetailCollectionLL' and method 'onViewClicked'");
    target.partyDetailCollectionLL = Utils.castView(view, R.id.partyDetailCollectionLL, "field 'partyDetailCollectionLL'", LinearLayout.class);
    partyDetailCollectionLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.partyDetailCommentTV = Utils.findRequiredViewAsType(source, R.id.partyDetailCommentTV, "field 'partyDetailCommentTV'", TextView.class);
    target.partyDetailCollectionTV = Utils.findRequiredViewAsType(source, R.id.partyDetailCollectionTV, "field 'partyDetailCollectionTV'", TextView.class);
    target.partyDetailCollectionIV = Utils.findRequiredViewAsType(source, R.id.partyDetailCollectionIV, "field 'partyDetailCollectionIV'", ImageView.class);
    // The description names only the method, because no activity field is assigned from this view.
    view = Utils.findRequiredView(source, R.id.partyDetailLocationLL, "method 'onViewClicked'");
    partyDetailLocationLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once; after it, the activity's bound view fields are null and none of
   * the clickable views calls back into it.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of the method can still reach the
    // activity.
    PartyDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be collected with their window even if the
    // activity object is still held elsewhere.
    target.ll_return = null;
    target.ll_member = null;
    target.ll_xianzhi = null;
    target.tv_poster = null;
    target.btn_submit = null;
    target.iv_head = null;
    target.tv_name = null;
    target.civ_head = null;
    target.tv_userName = null;
    target.tv_xianzhi = null;
    target.tv_datatime = null;
    target.tv_address = null;
    target.tv_count = null;
    target.tv_shoufei = null;
    target.tv_phone = null;
    target.wb_body = null;
    target.rv_head = null;
    target.civ_head1 = null;
    target.civ_head2 = null;
    target.civ_head3 = null;
    target.ll_renzheng_state = null;
    target.partyDetailLimitIV = null;
    target.partyDetailCommentLL = null;
    target.partyDetailCollectionLL = null;
    target.partyDetailCommentTV = null;
    target.partyDetailCollectionTV = null;
    target.partyDetailCollectionIV = null;

    // Each anonymous listener holds the activity, so removing them stops a view that outlives the
    // screen from keeping the activity reachable.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    llMemberView.setOnClickListener(null);
    llMemberView = null;
    llXianzhiView.setOnClickListener(null);
    llXianzhiView = null;
    tvPosterView.setOnClickListener(null);
    tvPosterView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    civHeadView.setOnClickListener(null);
    civHeadView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    partyDetailCommentLLView.setOnClickListener(null);
    partyDetailCommentLLView = null;
    partyDetailCollectionLLView.setOnClickListener(null);
    partyDetailCollectionLLView = null;
    // The location view is only unhooked; no activity field was set from it, so none was cleared
    // above.
    partyDetailLocationLLView.setOnClickListener(null);
    partyDetailLocationLLView = null;
  }
}
