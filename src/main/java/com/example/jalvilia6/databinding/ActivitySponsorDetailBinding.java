/*
 * Gives typed entry points for the activity_sponsor_detail layout: inflate builds a new view tree
 * with its binding, and bind wraps a view already inflated from that layout. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which hand the layout id to the ViewDataBinding helpers.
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

public abstract class ActivitySponsorDetailBinding extends ViewDataBinding {
  /**
   * Protected so that only a subclass creates instances; the local field count goes straight
   * through to ViewDataBinding.
   */
  protected ActivitySponsorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySponsorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySponsorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only lends layout parameters unless attachToRoot is true, in which case the new
    // root is also added to it.
    return ViewDataBinding.<ActivitySponsorDetailBinding>inflateInternal(inflater, R.layout.activity_sponsor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySponsorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySponsorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySponsorDetailBinding>inflateInternal(inflater, R.layout.activity_sponsor_detail, null, false, component);
  }

  public static ActivitySponsorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySponsorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding for the activity_sponsor_detail layout id.
    return (ActivitySponsorDetailBinding)bind(component, view, R.layout.activity_sponsor_detail);
  }
}
