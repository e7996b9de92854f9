/*
 * Gives a binding for the item_party_sign_up_add_vest layout that exposes no views with ids, only
 * the root kept by ViewDataBinding. The inflate overloads create the tree from
 * R.layout.item_party_sign_up_add_vest, and the bind overloads wrap an existing view from that
 * layout. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPartySignUpAddVestBinding extends ViewDataBinding {
  /**
   * No view fields exist, so the constructor only forwards to ViewDataBinding.
   */
  protected ItemPartySignUpAddVestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPartySignUpAddVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartySignUpAddVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only gets layout params from
    // it.
    return ViewDataBinding.<ItemPartySignUpAddVestBinding>inflateInternal(inflater, R.layout.item_party_sign_up_add_vest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartySignUpAddVestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartySignUpAddVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor sized by a container.
    return ViewDataBinding.<ItemPartySignUpAddVestBinding>inflateInternal(inflater, R.layout.item_party_sign_up_add_vest, null, false, component);
  }

  public static ItemPartySignUpAddVestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartySignUpAddVestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating.
    return (ItemPartySignUpAddVestBinding)bind(component, view, R.layout.item_party_sign_up_add_vest);
  }
}
