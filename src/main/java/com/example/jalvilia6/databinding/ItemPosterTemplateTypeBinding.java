/*
 * Gives typed access to the views of the item_poster_template_type layout through a data-binding
 * object. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * bind wraps a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component instead. The one exposed view, posterTemplateTypeTV, is
 * handed in by the subclass constructor after the view tree has been scanned.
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

public abstract class ItemPosterTemplateTypeBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it stays tied to the one view tree this binding was
   * made for.
   */
  @NonNull
  public final TextView posterTemplateTypeTV;

  protected ItemPosterTemplateTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView posterTemplateTypeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterTemplateTypeTV = posterTemplateTypeTV;
  }

  @NonNull
  public static ItemPosterTemplateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterTemplateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPosterTemplateTypeBinding>inflateInternal(inflater, R.layout.item_poster_template_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPosterTemplateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterTemplateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and stays detached until the caller adds it.
    return ViewDataBinding.<ItemPosterTemplateTypeBinding>inflateInternal(inflater, R.layout.item_poster_template_type, null, false, component);
  }

  public static ItemPosterTemplateTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPosterTemplateTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPosterTemplateTypeBinding)bind(component, view, R.layout.item_poster_template_type);
  }
}
