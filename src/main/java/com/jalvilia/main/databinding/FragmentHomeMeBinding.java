/*
 * Holds typed references to the views of the fragment_home_me layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory ends
 * in ViewDataBinding.inflateInternal or the base bind, with R.layout.fragment_home_me as the
 * layout, and gets back the subclass instance whose constructor has filled the final fields. Those
 * fields are set once and are the only state the class adds. The class declares no variables, so
 * views are updated through the fields by whoever holds the binding.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

/**
 * Abstract so that FragmentHomeMeBindingImpl can locate the views and pass them up; callers only
 * see the read-only public fields.
 */
public abstract class FragmentHomeMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeMeActivityLL;

  @NonNull
  public final LinearLayout homeMeActivityhy;

  @NonNull
  public final LinearLayout homeMeAuthenticationLL;

  @NonNull
  public final LinearLayout homeMeComplaintLL;

  @NonNull
  public final LinearLayout homeMeEditLL;

  @NonNull
  public final TextView homeMeFansNumTV;

  @NonNull
  public final TextView homeMeFansTitleTV;

  @NonNull
  public final TextView homeMeFollowNumTV;

  @NonNull
  public final TextView homeMeFollowTitleTV;

  @NonNull
  public final ImageView homeMeHeaderIV;

  @NonNull
  public final TextView homeMeIdTV;

  @NonNull
  public final TextView homeMeLoginPromptTV;

  @NonNull
  public final LinearLayout homeMeMessageLL;

  @NonNull
  public final TextView homeMeNicknameTV;

  @NonNull
  public final TextView homeMeServiceTitleTV;

  @NonNull
  public final View homeMeServiceView;

  @NonNull
  public final LinearLayout homeMeSettingLL;

  /**
   * Declared as TextView, so code using this field gets the TextView API.
   */
  @NonNull
  public final TextView homeMeSignInIV;

  @NonNull
  public final LinearLayout homeMeWalletLL;

  @NonNull
  public final TextView homeMeWanZiNumTV;

  @NonNull
  public final TextView homeMeWanZiTitleTV;

  /**
   * Filled from the view whose id is R.id.hy_num, the only field here whose name differs from its
   * view id.
   */
  @NonNull
  public final TextView hyNum;

  /**
   * Arguments are stored by position. Reordering them would silently swap views of the same type,
   * such as the many TextViews or LinearLayouts, so this order must match the subclass's super
   * call exactly.
   */
  protected FragmentHomeMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeMeActivityLL, LinearLayout homeMeActivityhy,
      LinearLayout homeMeAuthenticationLL, LinearLayout homeMeComplaintLL,
      LinearLayout homeMeEditLL, TextView homeMeFansNumTV, TextView homeMeFansTitleTV,
      TextView homeMeFollowNumTV, TextView homeMeFollowTitleTV, ImageView homeMeHeaderIV,
      TextView homeMeIdTV, TextView homeMeLoginPromptTV, LinearLayout homeMeMessageLL,
      TextView homeMeNicknameTV, TextView homeMeServiceTitleTV, View homeMeServiceView,
      LinearLayout homeMeSettingLL, TextView homeMeSignInIV, LinearLayout homeMeWalletLL,
      TextView homeMeWanZiNumTV, TextView homeMeWanZiTitleTV, TextView hyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMeActivityLL = homeMeActivityLL;
    this.homeMeActivityhy = homeMeActivityhy;
    this.homeMeAuthenticationLL = homeMeAuthenticationLL;
    this.homeMeComplaintLL = homeMeComplaintLL;
    this.homeMeEditLL = homeMeEditLL;
    this.homeMeFansNumTV = homeMeFansNumTV;
    this.homeMeFansTitleTV = homeMeFansTitleTV;
    this.homeMeFollowNumTV = homeMeFollowNumTV;
    this.homeMeFollowTitleTV = homeMeFollowTitleTV;
    this.homeMeHeaderIV = homeMeHeaderIV;
    this.homeMeIdTV = homeMeIdTV;
    this.homeMeLoginPromptTV = homeMeLoginPromptTV;
    this.homeMeMessageLL = homeMeMessageLL;
    this.homeMeNicknameTV = homeMeNicknameTV;
    this.homeMeServiceTitleTV = homeMeServiceTitleTV;
    this.homeMeServiceView = homeMeServiceView;
    this.homeMeSettingLL = homeMeSettingLL;
    this.homeMeSignInIV = homeMeSignInIV;
    this.homeMeWalletLL = homeMeWalletLL;
    this.homeMeWanZiNumTV = homeMeWanZiNumTV;
    this.homeMeWanZiTitleTV = homeMeWanZiTitleTV;
    this.hyNum = hyNum;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot true the inflated view is
   * added to root; with false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path funnels here or into the overload below, with the layout id fixed to
    // fragment_home_me.
    return ViewDataBinding.<FragmentHomeMeBinding>inflateInternal(inflater, R.layout.fragment_home_me, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back unattached and without layout params derived
   * from a parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMeBinding>inflateInternal(inflater, R.layout.fragment_home_me, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_home_me; the default component is filled in as
   * in the inflate overloads.
   */
  @NonNull
  public static FragmentHomeMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here resolves to FragmentHomeMeBindingImpl.
    return (FragmentHomeMeBinding)bind(component, view, R.layout.fragment_home_me);
  }
}
