/*
 * Gives typed access to the item_poster_template_item layout: an ImageView and a
 * PosterTemplateItemImageView are held as public final fields that the concrete subclass supplies.
 * The inflate overloads create the tree from R.layout.item_poster_template_item with
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that already exists from that
 * layout. Each overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jalvilia6.R;

import com.example.jalvilia6.view.PosterTemplateItemImageView;

public abstract class ItemPosterTemplateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView posterTemplateItemCheckIV;

  @NonNull
  public final PosterTemplateItemImageView posterTemplateItemIV;

  /**
   * The subclass must pass the check ImageView first and the PosterTemplateItemImageView second,
   * matching this parameter order.
   */
  protected ItemPosterTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView posterTemplateItemCheckIV,
      PosterTemplateItemImageView posterTemplateItemIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterTemplateItemCheckIV = posterTemplateItemCheckIV;
    this.posterTemplateItemIV = posterTemplateItemIV;
  }

  @NonNull
  public static ItemPosterTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the caller attaches the view
    // itself.
    return ViewDataBinding.<ItemPosterTemplateItemBinding>inflateInternal(inflater, R.layout.item_poster_template_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPosterTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without container layout params.
    return ViewDataBinding.<ItemPosterTemplateItemBinding>inflateInternal(inflater, R.layout.item_poster_template_item, null, false, component);
  }

  public static ItemPosterTemplateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPosterTemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating one.
    return (ItemPosterTemplateItemBinding)bind(component, view, R.layout.item_poster_template_item);
  }
}
