/*
 * Offers static ways to inflate fragment_chat_address_book, or to bind a view already inflated
 * from it, and returns a FragmentChatAddressBookBinding. Each public overload without a component
 * looks up DataBindingUtil's default component and hands off to the matching deprecated overload.
 * Those overloads give ViewDataBinding the layout id. The class declares no view fields, so its
 * constructor just forwards the root and local field count to ViewDataBinding.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

/**
 * Binding of fragment_chat_address_book; the code reads no view through it.
 */
public abstract class FragmentChatAddressBookBinding extends ViewDataBinding {
  protected FragmentChatAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChatAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root right away. If it does not, root,
    // when present, still supplies the layout params of the top view.
    return ViewDataBinding.<FragmentChatAddressBookBinding>inflateInternal(inflater, R.layout.fragment_chat_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and must be
    // added by the caller.
    return ViewDataBinding.<FragmentChatAddressBookBinding>inflateInternal(inflater, R.layout.fragment_chat_address_book, null, false, component);
  }

  @NonNull
  public static FragmentChatAddressBookBinding bind(@NonNull View view) {
    // Fetches the default component first, then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_chat_address_book id, and the cast expects the view
    // to come from that layout.
    return (FragmentChatAddressBookBinding)bind(component, view, R.layout.fragment_chat_address_book);
  }
}
