/*
 * Holds typed references to the seven views of the activity_leave_msg_detail layout: an input row
 * with its text field, a refresh layout with its header, a RecyclerView, and an ImageView with a
 * TextView for likes. Every inflate overload ends in inflateInternal with that layout id.
 * Arguments the caller leaves out become the default binding component, or no parent with no
 * attach for the single-inflater form. bind wraps a view tree that was already inflated. A
 * subclass passes the views to the protected constructor, which copies each into its public final
 * field.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jalvilia6.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLeaveMsgDetailBinding extends ViewDataBinding {
  /**
   * Final and marked non-null: each reference is fixed by the constructor and stays the same for
   * the life of the binding.
   */
  @NonNull
  public final LinearLayout leaveMsgDetailEditLL;

  @NonNull
  public final EditText leaveMsgDetailEditText;

  @NonNull
  public final MaterialHeader leaveMsgDetailHeaderView;

  @NonNull
  public final ImageView leaveMsgDetailLikeIV;

  @NonNull
  public final TextView leaveMsgDetailLikeTV;

  @NonNull
  public final RecyclerView leaveMsgDetailRecView;

  @NonNull
  public final SmartRefreshLayout leaveMsgDetailRefreshLayout;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the seven views follow in
   * field declaration order.
   */
  protected ActivityLeaveMsgDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leaveMsgDetailEditLL, EditText leaveMsgDetailEditText,
      MaterialHeader leaveMsgDetailHeaderView, ImageView leaveMsgDetailLikeIV,
      TextView leaveMsgDetailLikeTV, RecyclerView leaveMsgDetailRecView,
      SmartRefreshLayout leaveMsgDetailRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveMsgDetailEditLL = leaveMsgDetailEditLL;
    this.leaveMsgDetailEditText = leaveMsgDetailEditText;
    this.leaveMsgDetailHeaderView = leaveMsgDetailHeaderView;
    this.leaveMsgDetailLikeIV = leaveMsgDetailLikeIV;
    this.leaveMsgDetailLikeTV = leaveMsgDetailLikeTV;
    this.leaveMsgDetailRecView = leaveMsgDetailRecView;
    this.leaveMsgDetailRefreshLayout = leaveMsgDetailRefreshLayout;
  }

  @NonNull
  public static ActivityLeaveMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_leave_msg_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLeaveMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_leave_msg_detail; inflateInternal inflates that
    // layout into root when attachToRoot is true.
    return ViewDataBinding.<ActivityLeaveMsgDetailBinding>inflateInternal(inflater, R.layout.activity_leave_msg_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains into the overload below, so the view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_leave_msg_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLeaveMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters from the layout's root are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<ActivityLeaveMsgDetailBinding>inflateInternal(inflater, R.layout.activity_leave_msg_detail, null, false, component);
  }

  public static ActivityLeaveMsgDetailBinding bind(@NonNull View view) {
    // Uses the default component, then follows the same path as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLeaveMsgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityLeaveMsgDetailBinding)bind(component, view, R.layout.activity_leave_msg_detail);
  }
}
