/*
 * Static factories inflate R.layout.include_select_community, or fetch the binding of a view
 * already inflated from it, and return it as this class. The overloads that take no component
 * supply DataBindingUtil.getDefaultComponent() and call the deprecated forms. The deprecated forms
 * give the layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

/**
 * Binding for R.layout.include_select_community. The code finds its views by id, so it exposes only the root through
 * getRoot().
 */
public abstract class IncludeSelectCommunityBinding extends ViewDataBinding {
  /**
   * Forwards the component, root and local field count unchanged to ViewDataBinding.
   */
  protected IncludeSelectCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. When attachToRoot is true the tree is added to root; otherwise root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id; the explicit type argument sets the type of the
    // returned binding.
    return ViewDataBinding.<IncludeSelectCommunityBinding>inflateInternal(inflater, R.layout.include_select_community, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed: this forwards with null root and attachToRoot false, leaving the view
    // detached without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as the four-argument overload, with the parent fixed to null and
    // attachment to false.
    return ViewDataBinding.<IncludeSelectCommunityBinding>inflateInternal(inflater, R.layout.include_select_community, null, false, component);
  }

  public static IncludeSelectCommunityBinding bind(@NonNull View view) {
    // Finds the binding of a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSelectCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind resolves the binding for this view and layout id, and the cast returns it
    // as this type.
    return (IncludeSelectCommunityBinding)bind(component, view, R.layout.include_select_community);
  }
}
