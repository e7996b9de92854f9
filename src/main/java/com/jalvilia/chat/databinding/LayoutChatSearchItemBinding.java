/*
 * Gives the chat search module block a typed handle on its inflated layout, with no view fields or
 * variables. Each inflate or bind overload without a component obtains DataBindingUtil's default
 * component and forwards it to the overload that takes one. Those overloads pass
 * R.layout.layout_chat_search_item to ViewDataBinding, which builds the concrete binding.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.chat.R;

/**
 * Binding for R.layout.layout_chat_search_item, the module block that activity_chat_search_main
 * includes four times. Its views are found by id, so it exposes only the root through getRoot().
 */
public abstract class LayoutChatSearchItemBinding extends ViewDataBinding {
  /**
   * The local field count passed in tells the base class how many observable fields to track.
   */
  protected LayoutChatSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutChatSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the block is added to root; with false, a non-null root only lends
    // layout parameters.
    return ViewDataBinding.<LayoutChatSearchItemBinding>inflateInternal(inflater, R.layout.layout_chat_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned view.
    return ViewDataBinding.<LayoutChatSearchItemBinding>inflateInternal(inflater, R.layout.layout_chat_search_item, null, false, component);
  }

  /**
   * The view must be the root of an layout_chat_search_item layout.
   */
  public static LayoutChatSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type.
    return (LayoutChatSearchItemBinding)bind(component, view, R.layout.layout_chat_search_item);
  }
}
