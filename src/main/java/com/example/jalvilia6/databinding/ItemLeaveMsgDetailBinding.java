/*
 * Gives typed, final access to the six views with ids in the item_leave_msg_detail layout:
 * content, icon, like icon, like count, nickname and time. It also holds the static factories that
 * produce a binding. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the overloads that take one. Those ask ViewDataBinding to inflate or bind this
 * layout id, and the subclass then populates the fields through the protected constructor.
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

public abstract class ItemLeaveMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView leaveMsgItemContentTV;

  @NonNull
  public final ImageView leaveMsgItemIconIV;

  @NonNull
  public final ImageView leaveMsgItemLikeIV;

  @NonNull
  public final TextView leaveMsgItemLikeTV;

  @NonNull
  public final TextView leaveMsgItemNicknameTV;

  @NonNull
  public final TextView leaveMsgItemTimeTV;

  /**
   * Assigns the views exactly as passed; the subclass's super call decides which mapped view fills
   * which field, so both orders must change together.
   */
  protected ItemLeaveMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leaveMsgItemContentTV,
      ImageView leaveMsgItemIconIV,
      ImageView leaveMsgItemLikeIV,
      TextView leaveMsgItemLikeTV,
      TextView leaveMsgItemNicknameTV,
      TextView leaveMsgItemTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveMsgItemContentTV = leaveMsgItemContentTV;
    this.leaveMsgItemIconIV = leaveMsgItemIconIV;
    this.leaveMsgItemLikeIV = leaveMsgItemLikeIV;
    this.leaveMsgItemLikeTV = leaveMsgItemLikeTV;
    this.leaveMsgItemNicknameTV = leaveMsgItemNicknameTV;
    this.leaveMsgItemTimeTV = leaveMsgItemTimeTV;
  }

  @NonNull
  public static ItemLeaveMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used to resolve the root's layout parameters; with attachToRoot false the view
    // is returned unattached and the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaveMsgDetailBinding>inflateInternal(inflater, R.layout.item_leave_msg_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaveMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to be resolved
    // against until the view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeaveMsgDetailBinding>inflateInternal(inflater, R.layout.item_leave_msg_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ItemLeaveMsgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaveMsgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_leave_msg_detail, the layout id
    // used for the lookup.
    return (ItemLeaveMsgDetailBinding)bind(component, view, R.layout.item_leave_msg_detail);
  }
}
