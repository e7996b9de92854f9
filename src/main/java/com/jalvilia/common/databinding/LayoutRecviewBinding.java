/*
 * Base type for inflating or wrapping layout_recview, with no view fields; callers reach the
 * RecyclerView through getRoot(), which the Impl subclass casts from the root. Each overload pins
 * R.layout.layout_recview and hands off to inflateInternal or the three-argument bind.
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
 * Binding for R.layout.layout_recview. The code finds its views by id, so it exposes only the root through
 * getRoot().
 */
public abstract class LayoutRecviewBinding extends ViewDataBinding {
  protected LayoutRecviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the subclass's observable field count straight through; the Impl uses 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRecviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecviewBinding>inflateInternal(inflater, R.layout.layout_recview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, giving no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecviewBinding>inflateInternal(inflater, R.layout.layout_recview, null, false, component);
  }

  public static LayoutRecviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view's tag maps to layout_recview.
    return (LayoutRecviewBinding)bind(component, view, R.layout.layout_recview);
  }
}
