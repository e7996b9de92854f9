/*
 * Base type that callers use to inflate or wrap item_select_community and reach its text view; the
 * Impl subclass fills selectCommunityContentTV. Every inflate and bind overload funnels into
 * inflateInternal or the three-argument bind with R.layout.item_select_community, so the layout id
 * is fixed here.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

/**
 * Binding for R.layout.item_select_community, with one field per view that the code reads.
 */
public abstract class ItemSelectCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectCommunityContentTV;

  protected ItemSelectCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView selectCommunityContentTV) {
    // _localFieldCount is how many observable fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCommunityContentTV = selectCommunityContentTV;
  }

  @NonNull
  public static ItemSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCommunityBinding>inflateInternal(inflater, R.layout.item_select_community, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // params yet.
    return ViewDataBinding.<ItemSelectCommunityBinding>inflateInternal(inflater, R.layout.item_select_community, null, false, component);
  }

  public static ItemSelectCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tag maps to this layout, so view must be the root inflated from
    // item_select_community.
    return (ItemSelectCommunityBinding)bind(component, view, R.layout.item_select_community);
  }
}
