/*
 * Exposes inflate and bind for the chat_msg_item layout. The overloads without a component look up
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding, which builds or finds the binding.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jalvilia6.R;

public abstract class ChatMsgItemBinding extends ViewDataBinding {
  /**
   * Subclass-only constructor that passes its arguments to ViewDataBinding unchanged.
   */
  protected ChatMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent supplies only layout parameters, which suits an item view
    // that its container adds later.
    return ViewDataBinding.<ChatMsgItemBinding>inflateInternal(inflater, R.layout.chat_msg_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null here, so the root has no parent layout parameters applied.
    return ViewDataBinding.<ChatMsgItemBinding>inflateInternal(inflater, R.layout.chat_msg_item, null, false, component);
  }

  public static ChatMsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMsgItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMsgItemBinding)bind(component, view, R.layout.chat_msg_item);
  }
}
