/*
 * Describes the binding for item_purse_list, which holds four TextViews and one ImageView that
 * callers fill in directly. A concrete subclass locates the views and passes them in constructor
 * order: itemPurseMoney, itemPurseName, itemPursePurseRunw, itemPurseTime, itemPurseTypes. The
 * fields are final, so each binding keeps the same view references for its whole life. The inflate
 * overloads go through ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * go through the inherited lookup by that id.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

/**
 * Binding for R.layout.item_purse_list. It exposes the views its adapter reads.
 */
public abstract class ItemPurseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPurseMoney;

  @NonNull
  public final TextView itemPurseName;

  @NonNull
  public final TextView itemPursePurseRunw;

  @NonNull
  public final TextView itemPurseTime;

  /**
   * Unlike the other four fields, this one is an ImageView.
   */
  @NonNull
  public final ImageView itemPurseTypes;

  /**
   * Argument order must match what the subclass passes; swapping two TextView arguments still
   * compiles but wires each field to the wrong view.
   */
  protected ItemPurseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemPurseMoney, TextView itemPurseName, TextView itemPursePurseRunw,
      TextView itemPurseTime, ImageView itemPurseTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPurseMoney = itemPurseMoney;
    this.itemPurseName = itemPurseName;
    this.itemPursePurseRunw = itemPursePurseRunw;
    this.itemPurseTime = itemPurseTime;
    this.itemPurseTypes = itemPurseTypes;
  }

  @NonNull
  public static ItemPurseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the row its layout params; attachToRoot decides whether it is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurseListBinding>inflateInternal(inflater, R.layout.item_purse_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the row detached and without parent layout params.
    return ViewDataBinding.<ItemPurseListBinding>inflateInternal(inflater, R.layout.item_purse_list, null, false, component);
  }

  public static ItemPurseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is this type.
    return (ItemPurseListBinding)bind(component, view, R.layout.item_purse_list);
  }
}
