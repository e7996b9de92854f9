/*
 * Holds typed references to the ten views of the activity_my_authentication layout: a
 * ConstraintLayout top bar with a back ImageView, three groups of TextViews named type, name and
 * card, and two plain Views named type and name. Every inflate overload ends in inflateInternal
 * with that layout id. Arguments the caller leaves out become the default binding component, or no
 * parent with no attach for the single-inflater form. bind wraps a view tree that was already
 * inflated. A subclass passes the views through the protected constructor, which stores them in
 * the public final fields.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jalvilia6.R;

public abstract class ActivityMyAuthenticationBinding extends ViewDataBinding {
  /**
   * Final and marked non-null, so each reference is fixed once the constructor has run.
   */
  @NonNull
  public final ImageView myAuthenticationBackIV;

  @NonNull
  public final TextView myAuthenticationCardRightTV;

  @NonNull
  public final TextView myAuthenticationCardTV;

  @NonNull
  public final TextView myAuthenticationNameRightTV;

  @NonNull
  public final TextView myAuthenticationNameTV;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View myAuthenticationNameView;

  /**
   * Typed as a ConstraintLayout, so its children can be reached through this reference as well as
   * through their own fields.
   */
  @NonNull
  public final ConstraintLayout myAuthenticationNavTopCL;

  @NonNull
  public final TextView myAuthenticationTypeNameTV;

  @NonNull
  public final TextView myAuthenticationTypeTV;

  @NonNull
  public final View myAuthenticationTypeView;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The ten views follow in the
   * same order as the fields, so a subclass must pass them in exactly that order.
   */
  protected ActivityMyAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView myAuthenticationBackIV,
      TextView myAuthenticationCardRightTV, TextView myAuthenticationCardTV,
      TextView myAuthenticationNameRightTV, TextView myAuthenticationNameTV,
      View myAuthenticationNameView, ConstraintLayout myAuthenticationNavTopCL,
      TextView myAuthenticationTypeNameTV, TextView myAuthenticationTypeTV,
      View myAuthenticationTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAuthenticationBackIV = myAuthenticationBackIV;
    this.myAuthenticationCardRightTV = myAuthenticationCardRightTV;
    this.myAuthenticationCardTV = myAuthenticationCardTV;
    this.myAuthenticationNameRightTV = myAuthenticationNameRightTV;
    this.myAuthenticationNameTV = myAuthenticationNameTV;
    this.myAuthenticationNameView = myAuthenticationNameView;
    this.myAuthenticationNavTopCL = myAuthenticationNavTopCL;
    this.myAuthenticationTypeNameTV = myAuthenticationTypeNameTV;
    this.myAuthenticationTypeTV = myAuthenticationTypeTV;
    this.myAuthenticationTypeView = myAuthenticationTypeView;
  }

  @NonNull
  public static ActivityMyAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_authentication, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_my_authentication; inflateInternal inflates that
    // layout into root when attachToRoot is true.
    return ViewDataBinding.<ActivityMyAuthenticationBinding>inflateInternal(inflater, R.layout.activity_my_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains into the overload below, so the view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_authentication, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller has to add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityMyAuthenticationBinding>inflateInternal(inflater, R.layout.activity_my_authentication, null, false, component);
  }

  public static ActivityMyAuthenticationBinding bind(@NonNull View view) {
    // Uses the default component, then follows the same path as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMyAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityMyAuthenticationBinding)bind(component, view, R.layout.activity_my_authentication);
  }
}
