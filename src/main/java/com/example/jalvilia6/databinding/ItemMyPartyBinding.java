/*
 * Gives typed, final access to the fourteen views with ids in the item_my_party layout, plus
 * static factories for the binding. Several fields are typed as plain View, LinearLayout or
 * CornerImageView rather than TextView, so callers get only those types' methods on them. The
 * overloads without a component fetch DataBindingUtil's default component and forward to those
 * that take one. Those inflate or bind item_my_party through ViewDataBinding, and the subclass
 * fills every field through the protected constructor.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jalvilia6.R;

import cn.meldaTec.lib.view.CornerImageView;

public abstract class ItemMyPartyBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView myPartyBgIV;

  @NonNull
  public final View myPartyBtnView;

  @NonNull
  public final TextView myPartyEditIV;

  @NonNull
  public final View myPartyItemBg;

  @NonNull
  public final TextView myPartyLocationTV;

  @NonNull
  public final LinearLayout myPartyMenuLL;

  @NonNull
  public final TextView myPartyMoreIV;

  @NonNull
  public final View myPartyShadowView;

  @NonNull
  public final TextView myPartySignUpTV;

  @NonNull
  public final TextView myPartyTicketIV;

  @NonNull
  public final TextView myPartyTimeTV;

  @NonNull
  public final TextView myPartyTitleTV;

  @NonNull
  public final TextView myPartyTypeTV;

  @NonNull
  public final View myPartyTypeView;

  /**
   * Fourteen views arrive in this exact order and are stored unchanged; the subclass's super call
   * must list its mapped views in the same order, or a view of a compatible type could silently
   * fill the wrong field.
   */
  protected ItemMyPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView myPartyBgIV,
      View myPartyBtnView,
      TextView myPartyEditIV,
      View myPartyItemBg,
      TextView myPartyLocationTV,
      LinearLayout myPartyMenuLL,
      TextView myPartyMoreIV,
      View myPartyShadowView,
      TextView myPartySignUpTV,
      TextView myPartyTicketIV,
      TextView myPartyTimeTV,
      TextView myPartyTitleTV,
      TextView myPartyTypeTV,
      View myPartyTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myPartyBgIV = myPartyBgIV;
    this.myPartyBtnView = myPartyBtnView;
    this.myPartyEditIV = myPartyEditIV;
    this.myPartyItemBg = myPartyItemBg;
    this.myPartyLocationTV = myPartyLocationTV;
    this.myPartyMenuLL = myPartyMenuLL;
    this.myPartyMoreIV = myPartyMoreIV;
    this.myPartyShadowView = myPartyShadowView;
    this.myPartySignUpTV = myPartySignUpTV;
    this.myPartyTicketIV = myPartyTicketIV;
    this.myPartyTimeTV = myPartyTimeTV;
    this.myPartyTitleTV = myPartyTitleTV;
    this.myPartyTypeTV = myPartyTypeTV;
    this.myPartyTypeView = myPartyTypeView;
  }

  @NonNull
  public static ItemMyPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent resolves the root's layout parameters; with attachToRoot false the caller is
    // responsible for adding the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyPartyBinding>inflateInternal(inflater, R.layout.item_my_party, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyPartyBinding>inflateInternal(inflater, R.layout.item_my_party, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated instead of inflating again.
   */
  public static ItemMyPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_my_party, the layout id passed
    // for the lookup.
    return (ItemMyPartyBinding)bind(component, view, R.layout.item_my_party);
  }
}
