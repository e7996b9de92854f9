/*
 * Provides the inflate and bind factories for the include_refersh_recview layout. Overloads that
 * lack a component substitute DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads. Those overloads send the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the result is returned as this type.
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

public abstract class IncludeRefershRecviewBinding extends ViewDataBinding {
  /**
   * Protected so that only a subclass instance can be created; the arguments reach ViewDataBinding
   * unchanged.
   */
  protected IncludeRefershRecviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeRefershRecviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRefershRecviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent lends only layout parameters; with true the inflated root
    // is also added to it.
    return ViewDataBinding.<IncludeRefershRecviewBinding>inflateInternal(inflater, R.layout.include_refersh_recview, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRefershRecviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRefershRecviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment gives a root that has no parent layout parameters.
    return ViewDataBinding.<IncludeRefershRecviewBinding>inflateInternal(inflater, R.layout.include_refersh_recview, null, false, component);
  }

  public static IncludeRefershRecviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRefershRecviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting holds only for views that came from include_refersh_recview.
    return (IncludeRefershRecviewBinding)bind(component, view, R.layout.include_refersh_recview);
  }
}
