/*
 * Static factories inflate R.layout.dialog_gray_prompt, or fetch the binding of an existing view
 * of it, typed as this class. The plain overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. The deprecated ones pass the layout id to
 * ViewDataBinding.inflateInternal or bind.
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
 * Binding for R.layout.dialog_gray_prompt. The code finds its views by id, so it exposes only the root through
 * getRoot().
 */
public abstract class DialogGrayPromptBinding extends ViewDataBinding {
  /**
   * Hands the component, root and local field count straight to ViewDataBinding;
   * DialogGrayPromptBindingImpl uses a count of zero.
   */
  protected DialogGrayPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGrayPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. attachToRoot decides whether the tree is added to root; root provides
    // layout params in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGrayPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library with this layout id; the type argument fixes the returned
    // binding type.
    return ViewDataBinding.<DialogGrayPromptBinding>inflateInternal(inflater, R.layout.dialog_gray_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGrayPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this delegates with root null and attachToRoot false, so the returned
    // view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGrayPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attachment are fixed to null and false here.
    return ViewDataBinding.<DialogGrayPromptBinding>inflateInternal(inflater, R.layout.dialog_gray_prompt, null, false, component);
  }

  public static DialogGrayPromptBinding bind(@NonNull View view) {
    // Finds the binding for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGrayPromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view and layout id through the library and casts it to this
    // type.
    return (DialogGrayPromptBinding)bind(component, view, R.layout.dialog_gray_prompt);
  }
}
