/*
 * Static factories inflate R.layout.dialog_tips_select, or look up the binding of a view already
 * inflated from it, and return it typed as this class. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass the layout
 * id to ViewDataBinding.inflateInternal or bind.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

/**
 * Binding for R.layout.dialog_tips_select. The code finds its views by id, so it exposes only the root through
 * getRoot().
 */
public abstract class DialogTipsSelectBinding extends ViewDataBinding {
  /**
   * Passes the values straight to ViewDataBinding; DialogTipsSelectBindingImpl supplies zero local
   * fields.
   */
  protected DialogTipsSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTipsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. attachToRoot controls whether the tree is added to root, which gives
    // layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id, and the type argument types the binding it returns.
    return ViewDataBinding.<DialogTipsSelectBinding>inflateInternal(inflater, R.layout.dialog_tips_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls on with a null root and attachToRoot false, so the view is returned without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachment to false.
    return ViewDataBinding.<DialogTipsSelectBinding>inflateInternal(inflater, R.layout.dialog_tips_select, null, false, component);
  }

  public static DialogTipsSelectBinding bind(@NonNull View view) {
    // Finds the binding of an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for the view and layout id; the cast narrows it to this
    // type.
    return (DialogTipsSelectBinding)bind(component, view, R.layout.dialog_tips_select);
  }
}
