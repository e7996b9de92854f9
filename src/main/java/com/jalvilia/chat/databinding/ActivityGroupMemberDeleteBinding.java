/*
 * Gives the group member delete screen a typed handle on its inflated layout, with no view fields
 * or variables of its own. Each overload without a component fetches DataBindingUtil's default
 * component and hands it to the overload that takes one. Those component-taking overloads alone
 * reach ViewDataBinding, which creates the concrete binding for
 * R.layout.activity_group_member_delete.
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
 * Binding for R.layout.activity_group_member_delete. The screen finds its views by id, so it exposes
 * only the root through getRoot(), and there are no variables.
 */
public abstract class ActivityGroupMemberDeleteBinding extends ViewDataBinding {
  /**
   * The concrete binding passes 0 for the local field count, so there are no observable fields to
   * watch.
   */
  protected ActivityGroupMemberDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, a non-null root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityGroupMemberDeleteBinding>inflateInternal(inflater, R.layout.activity_group_member_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityGroupMemberDeleteBinding>inflateInternal(inflater, R.layout.activity_group_member_delete, null, false, component);
  }

  /**
   * The view must be the root of an activity_group_member_delete layout.
   */
  public static ActivityGroupMemberDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityGroupMemberDeleteBinding)bind(component, view, R.layout.activity_group_member_delete);
  }
}
