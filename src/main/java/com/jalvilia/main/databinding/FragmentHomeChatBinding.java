/*
 * Provides static methods to inflate fragment_home_chat, or to bind a view already inflated from
 * it, typed as FragmentHomeChatBinding. Overloads without a component fetch DataBindingUtil's
 * default component and pass it on to the deprecated overloads. Those overloads give the layout id
 * to ViewDataBinding. No view fields exist here, so the constructor only forwards the root and
 * local field count.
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
 * Binding of fragment_home_chat; the code reads no view through it.
 */
public abstract class FragmentHomeChatBinding extends ViewDataBinding {
  protected FragmentHomeChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the tree is added to root. When it is false, root only shapes
    // the top view's layout params.
    return ViewDataBinding.<FragmentHomeChatBinding>inflateInternal(inflater, R.layout.fragment_home_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root.
    return ViewDataBinding.<FragmentHomeChatBinding>inflateInternal(inflater, R.layout.fragment_home_chat, null, false, component);
  }

  @NonNull
  public static FragmentHomeChatBinding bind(@NonNull View view) {
    // Gets the default component, then falls through to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fragment_home_chat drives the lookup, and the cast expects a view from that
    // layout.
    return (FragmentHomeChatBinding)bind(component, view, R.layout.fragment_home_chat);
  }
}
