/*
 * Gives typed access to the item_notice_update layout through one public final TextView, set by
 * the subclass through the protected constructor. Each inflate overload builds the tree from
 * R.layout.item_notice_update through ViewDataBinding.inflateInternal. The bind overloads wrap an
 * existing view from that layout. Each overload without a component falls back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jalvilia6.R;

public abstract class ItemNoticeUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeUpdateContentTV;

  /**
   * The one view is received here and stored in a final field.
   */
  protected ItemNoticeUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeUpdateContentTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeUpdateContentTV = noticeUpdateContentTV;
  }

  @NonNull
  public static ItemNoticeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // shapes its layout params.
    return ViewDataBinding.<ItemNoticeUpdateBinding>inflateInternal(inflater, R.layout.item_notice_update, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root carries no parent-derived layout params.
    return ViewDataBinding.<ItemNoticeUpdateBinding>inflateInternal(inflater, R.layout.item_notice_update, null, false, component);
  }

  public static ItemNoticeUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists rather than inflating one.
    return (ItemNoticeUpdateBinding)bind(component, view, R.layout.item_notice_update);
  }
}
