/*
 * Static factories inflate R.layout.dialog_cancel_act_select, or look up the binding of a view
 * already inflated from it, and return it typed as this class. Each non-deprecated overload fills
 * in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. The twin hands the
 * layout id to the library's inflateInternal or bind.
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
 * Binding for R.layout.dialog_cancel_act_select. The code finds its views by id, so it exposes only the root through
 * getRoot().
 */
public abstract class DialogCancelActSelectBinding extends ViewDataBinding {
  /**
   * The local field count goes to ViewDataBinding unchanged; DialogCancelActSelectBindingImpl
   * passes zero.
   */
  protected DialogCancelActSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCancelActSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. Either way, root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelActSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument ties the layout id to this binding type. The result is whatever
    // binding the library builds for that id.
    return ViewDataBinding.<DialogCancelActSelectBinding>inflateInternal(inflater, R.layout.dialog_cancel_act_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelActSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this forwards with a null root and attachToRoot false; the view is
    // left detached, without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelActSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with the parent fixed to null and attachment fixed to
    // false.
    return ViewDataBinding.<DialogCancelActSelectBinding>inflateInternal(inflater, R.layout.dialog_cancel_act_select, null, false, component);
  }

  public static DialogCancelActSelectBinding bind(@NonNull View view) {
    // Uses the default component to find the binding of a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelActSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind resolves the binding for this view and layout id; the cast narrows it to
    // this type.
    return (DialogCancelActSelectBinding)bind(component, view, R.layout.dialog_cancel_act_select);
  }
}
