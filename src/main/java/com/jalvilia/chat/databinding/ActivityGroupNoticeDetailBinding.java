/*
 * Binding type for R.layout.activity_group_notice_detail with no view fields. Its factories
 * inflate the layout or wrap an existing tree through ViewDataBinding, and callers use getRoot()
 * to reach the views.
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
 * Abstract shell whose concrete subclass maps the root; nothing else is stored.
 */
public abstract class ActivityGroupNoticeDetailBinding extends ViewDataBinding {
  protected ActivityGroupNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGroupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflating path except the parentless one reaches this overload. root supplies layout
   * params and receives the view only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_group_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_group_notice_detail, null, false, component);
  }

  /**
   * Uses the default component, which is null unless the app registers one with DataBindingUtil.
   */
  public static ActivityGroupNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base binding returned for this layout id.
   */
  @Deprecated
  public static ActivityGroupNoticeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupNoticeDetailBinding)bind(component, view, R.layout.activity_group_notice_detail);
  }
}
