/*
 * Binding type for R.layout.activity_group_member_more that exposes no view fields, so it only
 * offers the inflate and bind factories. All of them route to ViewDataBinding with that layout id,
 * and callers reach the views through getRoot().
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
 * No view in this layout has a field, so the constructor only forwards the component, the root and
 * the observable-field count.
 */
public abstract class ActivityGroupMemberMoreBinding extends ViewDataBinding {
  protected ActivityGroupMemberMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGroupMemberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflating paths end here or in the parentless variant below. With attachToRoot false, root
   * only supplies layout params and does not receive the view.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupMemberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberMoreBinding>inflateInternal(inflater, R.layout.activity_group_member_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMemberMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberMoreBinding>inflateInternal(inflater, R.layout.activity_group_member_more, null, false, component);
  }

  public static ActivityGroupMemberMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base type that the shared lookup returns for this layout id.
   */
  @Deprecated
  public static ActivityGroupMemberMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupMemberMoreBinding)bind(component, view, R.layout.activity_group_member_more);
  }
}
