/*
 * Gives typed, final access to the seven views with ids in the item_leave_message layout, plus
 * static entry points that inflate that layout or attach a binding to an existing view. Each
 * inflate or bind variant without a component argument fetches DataBindingUtil's default component
 * and forwards to the variant that takes one. That variant asks ViewDataBinding to inflate or bind
 * this layout id. The concrete subclass then fills the fields through the protected constructor.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jalvilia6.R;

public abstract class ItemLeaveMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView leaveMessageItemContentTV;

  @NonNull
  public final ImageView leaveMessageItemIconIV;

  @NonNull
  public final ImageView leaveMessageItemLikeIV;

  @NonNull
  public final TextView leaveMessageItemLikeTV;

  @NonNull
  public final TextView leaveMessageItemNicknameTV;

  @NonNull
  public final TextView leaveMessageItemReplyTV;

  @NonNull
  public final TextView leaveMessageItemTimeTV;

  /**
   * Stores each view as handed in; the subclass decides which mapped view goes to which parameter,
   * so a change to this parameter order must be matched in the subclass's super call.
   */
  protected ItemLeaveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leaveMessageItemContentTV,
      ImageView leaveMessageItemIconIV,
      ImageView leaveMessageItemLikeIV,
      TextView leaveMessageItemLikeTV,
      TextView leaveMessageItemNicknameTV,
      TextView leaveMessageItemReplyTV,
      TextView leaveMessageItemTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveMessageItemContentTV = leaveMessageItemContentTV;
    this.leaveMessageItemIconIV = leaveMessageItemIconIV;
    this.leaveMessageItemLikeIV = leaveMessageItemLikeIV;
    this.leaveMessageItemLikeTV = leaveMessageItemLikeTV;
    this.leaveMessageItemNicknameTV = leaveMessageItemNicknameTV;
    this.leaveMessageItemReplyTV = leaveMessageItemReplyTV;
    this.leaveMessageItemTimeTV = leaveMessageItemTimeTV;
  }

  @NonNull
  public static ItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the root's layout_ attributes be resolved against it even when
    // attachToRoot is false, which is the usual case for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaveMessageBinding>inflateInternal(inflater, R.layout.item_leave_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and its layout_ attributes are not resolved
    // against any container; the caller adds binding.getRoot() somewhere later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeaveMessageBinding>inflateInternal(inflater, R.layout.item_leave_message, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated, without inflating it again.
   */
  public static ItemLeaveMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaveMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_leave_message inflation, because the lookup
    // is made by that layout id.
    return (ItemLeaveMessageBinding)bind(component, view, R.layout.item_leave_message);
  }
}
