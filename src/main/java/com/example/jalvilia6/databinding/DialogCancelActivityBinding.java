/*
 * Builds or attaches the binding for the dialog_cancel_activity layout. Two convenience overloads
 * supply DataBindingUtil.getDefaultComponent(), and two deprecated overloads accept an explicit
 * component. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_cancel_activity. bind goes through ViewDataBinding.bind with the same id.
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

public abstract class DialogCancelActivityBinding extends ViewDataBinding {
  /**
   * Protected so that only a subclass constructs it; the field count goes straight to the base
   * class.
   */
  protected DialogCancelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may be null; when attachToRoot is true the root is added to it.
    return ViewDataBinding.<DialogCancelActivityBinding>inflateInternal(inflater, R.layout.dialog_cancel_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCancelActivityBinding>inflateInternal(inflater, R.layout.dialog_cancel_activity, null, false, component);
  }

  public static DialogCancelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds for views from
    // dialog_cancel_activity.
    return (DialogCancelActivityBinding)bind(component, view, R.layout.dialog_cancel_activity);
  }
}
