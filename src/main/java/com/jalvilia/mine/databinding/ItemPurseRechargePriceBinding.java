/*
 * Abstract binding for the recharge price cell: it holds the cell's single TextView and offers
 * static factories that either inflate the layout or attach to a view that is already inflated.
 * Every factory ends in a ViewDataBinding call with this layout id and returns the result typed as
 * this class. The overloads without a component argument supply DataBindingUtil's default
 * component, and the deprecated ones take it as a plain Object.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

/**
 * Binding for R.layout.item_purse_recharge_price. It exposes the views its adapter reads.
 */
public abstract class ItemPurseRechargePriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemRechargePriceTV;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * below passes 0.
   */
  protected ItemPurseRechargePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemRechargePriceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRechargePriceTV = itemRechargePriceTV;
  }

  @NonNull
  public static ItemPurseRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurseRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the inflated cell gets layout params from that parent
    // without being added to it, which is how a list item is usually created.
    return ViewDataBinding.<ItemPurseRechargePriceBinding>inflateInternal(inflater, R.layout.item_purse_recharge_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurseRechargePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurseRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the cell's root element are not applied.
    return ViewDataBinding.<ItemPurseRechargePriceBinding>inflateInternal(inflater, R.layout.item_purse_recharge_price, null, false, component);
  }

  public static ItemPurseRechargePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurseRechargePriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPurseRechargePriceBinding)bind(component, view, R.layout.item_purse_recharge_price);
  }
}
