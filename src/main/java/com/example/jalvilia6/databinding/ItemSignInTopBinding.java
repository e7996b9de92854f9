/*
 * Gives typed access to the views of the item_sign_in_top layout through a data-binding object.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind
 * wraps a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component instead. The three TextViews are handed in by the subclass
 * constructor once the view tree has been scanned.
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

public abstract class ItemSignInTopBinding extends ViewDataBinding {
  /**
   * Like the other two view fields, this one is final and set only in the constructor, so each
   * stays tied to the one view tree this binding was made for.
   */
  @NonNull
  public final TextView signInTopDayTV;

  @NonNull
  public final TextView signInTopSeedTV;

  @NonNull
  public final TextView signInTopStateTV;

  protected ItemSignInTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signInTopDayTV,
      TextView signInTopSeedTV,
      TextView signInTopStateTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInTopDayTV = signInTopDayTV;
    this.signInTopSeedTV = signInTopSeedTV;
    this.signInTopStateTV = signInTopStateTV;
  }

  @NonNull
  public static ItemSignInTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInTopBinding>inflateInternal(inflater, R.layout.item_sign_in_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without layout
    // params from a parent, so the caller has to add it to a container.
    return ViewDataBinding.<ItemSignInTopBinding>inflateInternal(inflater, R.layout.item_sign_in_top, null, false, component);
  }

  public static ItemSignInTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSignInTopBinding)bind(component, view, R.layout.item_sign_in_top);
  }
}
