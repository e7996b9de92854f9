/*
 * Base type for inflating or wrapping item_slide_mode_2 and reaching its CornerImageView through
 * bannerImg. All six static entry points reduce to inflateInternal or the three-argument bind with
 * R.layout.item_slide_mode_2, and the non-deprecated ones supply DataBindingUtil's default
 * component.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.common.R;

/**
 * Binding for R.layout.item_slide_mode_2, with one field per view that the code reads.
 */
public abstract class ItemSlideMode2Binding extends ViewDataBinding {
  @NonNull
  public final CornerImageView bannerImg;

  protected ItemSlideMode2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CornerImageView bannerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    // bannerImg is final and set only here; the subclass passes the view it found by id.
    this.bannerImg = bannerImg;
  }

  @NonNull
  public static ItemSlideMode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideMode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root itself.
    return ViewDataBinding.<ItemSlideMode2Binding>inflateInternal(inflater, R.layout.item_slide_mode_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSlideMode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideMode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ItemSlideMode2Binding>inflateInternal(inflater, R.layout.item_slide_mode_2, null, false, component);
  }

  public static ItemSlideMode2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlideMode2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only when view is this layout's root.
    return (ItemSlideMode2Binding)bind(component, view, R.layout.item_slide_mode_2);
  }
}
