/*
 * Wraps the item_sponsor_detail_header layout in a data-binding object that exposes no views of
 * its own, only the root held by ViewDataBinding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. Overloads without a component argument pass DataBindingUtil's default component instead.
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

public abstract class ItemSponsorDetailHeaderBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ItemSponsorDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSponsorDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponsorDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSponsorDetailHeaderBinding>inflateInternal(inflater, R.layout.item_sponsor_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSponsorDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponsorDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without layout params
    // from a parent, so the caller must add it to a container.
    return ViewDataBinding.<ItemSponsorDetailHeaderBinding>inflateInternal(inflater, R.layout.item_sponsor_detail_header, null, false, component);
  }

  public static ItemSponsorDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSponsorDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSponsorDetailHeaderBinding)bind(component, view, R.layout.item_sponsor_detail_header);
  }
}
