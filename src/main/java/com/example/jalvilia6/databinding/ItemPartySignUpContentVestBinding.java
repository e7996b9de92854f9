/*
 * Gives typed access to the item_party_sign_up_content_vest layout: two TextViews and an ImageView
 * are held as public final fields that the concrete subclass provides. The inflate overloads
 * create the tree from R.layout.item_party_sign_up_content_vest through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already built from that layout.
 * Each overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jalvilia6.R;

public abstract class ItemPartySignUpContentVestBinding extends ViewDataBinding {
  @NonNull
  public final TextView partyVestEditTV;

  @NonNull
  public final ImageView partyVestIconIV;

  @NonNull
  public final TextView partyVestNicknameTV;

  /**
   * The subclass must pass views in this parameter order: edit, icon, nickname. Each one is stored
   * in a final field.
   */
  protected ItemPartySignUpContentVestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView partyVestEditTV,
      ImageView partyVestIconIV,
      TextView partyVestNicknameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partyVestEditTV = partyVestEditTV;
    this.partyVestIconIV = partyVestIconIV;
    this.partyVestNicknameTV = partyVestNicknameTV;
  }

  @NonNull
  public static ItemPartySignUpContentVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartySignUpContentVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only gives layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemPartySignUpContentVestBinding>inflateInternal(inflater, R.layout.item_party_sign_up_content_vest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartySignUpContentVestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartySignUpContentVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and stays detached.
    return ViewDataBinding.<ItemPartySignUpContentVestBinding>inflateInternal(inflater, R.layout.item_party_sign_up_content_vest, null, false, component);
  }

  public static ItemPartySignUpContentVestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartySignUpContentVestBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds no new views; it wraps the given one.
    return (ItemPartySignUpContentVestBinding)bind(component, view, R.layout.item_party_sign_up_content_vest);
  }
}
