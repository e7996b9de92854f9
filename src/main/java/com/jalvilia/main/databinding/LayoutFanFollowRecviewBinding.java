/*
 * Typed binding for layout_fan_follow_recview, whose only bound view is the root, so it adds no
 * fields to ViewDataBinding. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default one and forward. The component-taking overloads call inflateInternal
 * or bind with this layout id.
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
 * Binding of layout_fan_follow_recview; the code reads no view through it.
 */
public abstract class LayoutFanFollowRecviewBinding extends ViewDataBinding {
  /**
   * The count of observable fields comes from the subclass, which passes 0.
   */
  protected LayoutFanFollowRecviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFanFollowRecviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false leaves it detached but with layout params
    // built by root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFanFollowRecviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFanFollowRecviewBinding>inflateInternal(inflater, R.layout.layout_fan_follow_recview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFanFollowRecviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFanFollowRecviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller gets a free-standing tree.
    return ViewDataBinding.<LayoutFanFollowRecviewBinding>inflateInternal(inflater, R.layout.layout_fan_follow_recview, null, false, component);
  }

  @NonNull
  public static LayoutFanFollowRecviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFanFollowRecviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding that ViewDataBinding.bind returns for an existing view.
    return (LayoutFanFollowRecviewBinding)bind(component, view, R.layout.layout_fan_follow_recview);
  }
}
