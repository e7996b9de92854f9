/*
 * Gives typed, final access to the six views with ids in the item_leave_msg_detail_header layout:
 * content, follow, icon, nickname, reply and time. It also holds static factories for the binding.
 * The overloads without a component fetch DataBindingUtil's default component and forward to those
 * that take one. Those call ViewDataBinding with this layout id, and the subclass supplies the
 * views through the protected constructor.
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

public abstract class ItemLeaveMsgDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView leaveMsgHeaderContentTV;

  @NonNull
  public final TextView leaveMsgHeaderFollowTV;

  @NonNull
  public final ImageView leaveMsgHeaderIconIV;

  @NonNull
  public final TextView leaveMsgHeaderNicknameTV;

  @NonNull
  public final TextView leaveMsgHeaderReplyTV;

  @NonNull
  public final TextView leaveMsgHeaderTimeTV;

  /**
   * Keeps each view as received; the order of these parameters must stay in step with the
   * subclass's super call, which maps slots to them.
   */
  protected ItemLeaveMsgDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leaveMsgHeaderContentTV,
      TextView leaveMsgHeaderFollowTV,
      ImageView leaveMsgHeaderIconIV,
      TextView leaveMsgHeaderNicknameTV,
      TextView leaveMsgHeaderReplyTV,
      TextView leaveMsgHeaderTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveMsgHeaderContentTV = leaveMsgHeaderContentTV;
    this.leaveMsgHeaderFollowTV = leaveMsgHeaderFollowTV;
    this.leaveMsgHeaderIconIV = leaveMsgHeaderIconIV;
    this.leaveMsgHeaderNicknameTV = leaveMsgHeaderNicknameTV;
    this.leaveMsgHeaderReplyTV = leaveMsgHeaderReplyTV;
    this.leaveMsgHeaderTimeTV = leaveMsgHeaderTimeTV;
  }

  @NonNull
  public static ItemLeaveMsgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root's layout parameters are resolved against it; with attachToRoot false
    // the caller still has to add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMsgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaveMsgDetailHeaderBinding>inflateInternal(inflater, R.layout.item_leave_msg_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaveMsgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back detached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMsgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeaveMsgDetailHeaderBinding>inflateInternal(inflater, R.layout.item_leave_msg_detail_header, null, false, component);
  }

  /**
   * Attaches a binding to an existing inflated view rather than inflating the layout again.
   */
  public static ItemLeaveMsgDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaveMsgDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_leave_msg_detail_header, the layout id the lookup
    // uses.
    return (ItemLeaveMsgDetailHeaderBinding)bind(component, view, R.layout.item_leave_msg_detail_header);
  }
}
