/*
 * Binding type for R.layout.activity_group_notice. It holds the three views a caller needs to
 * drive a pull-to-refresh list: a SmartRefreshLayout, a MaterialHeader and a RecyclerView. The
 * static factories inflate the layout or wrap an existing tree through ViewDataBinding, which
 * builds the concrete subclass that passes these views in.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.chat.R;

public abstract class ActivityGroupNoticeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader groupNoticeHeaderView;

  @NonNull
  public final RecyclerView groupNoticeRecView;

  /**
   * Also the root view of the layout: the subclass fills it from slot 0 of its bindings array, so
   * getRoot() returns the same object.
   */
  @NonNull
  public final SmartRefreshLayout groupNoticeRefreshLayout;

  /**
   * The argument order (header, list, refresh layout) must match the casts in the subclass, which
   * take bindings slots 1, 2 and 0.
   */
  protected ActivityGroupNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialHeader groupNoticeHeaderView, RecyclerView groupNoticeRecView,
      SmartRefreshLayout groupNoticeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNoticeHeaderView = groupNoticeHeaderView;
    this.groupNoticeRecView = groupNoticeRecView;
    this.groupNoticeRefreshLayout = groupNoticeRefreshLayout;
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNoticeBinding>inflateInternal(inflater, R.layout.activity_group_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate: the caller attaches getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNoticeBinding>inflateInternal(inflater, R.layout.activity_group_notice, null, false, component);
  }

  public static ActivityGroupNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts from the base type returned by the lookup for this layout id; view is expected to be the
   * root of a tree inflated from this layout.
   */
  @Deprecated
  public static ActivityGroupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupNoticeBinding)bind(component, view, R.layout.activity_group_notice);
  }
}
