/*
 * Wraps the item_complaint_suggestions_img layout in a binding whose complaintSuggestionsImgIV
 * field holds the image view. The concrete subclass locates that view during layout mapping and
 * passes it through the constructor. The inflate overloads go to ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads go to the inherited lookup by the same id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;
import com.jalvilia.mine.R;

/**
 * Binding for R.layout.item_complaint_suggestions_img. It exposes the views its adapter reads.
 */
public abstract class ItemComplaintSuggestionsImgBinding extends ViewDataBinding {
  /**
   * Set once and final, so callers can hold on to it; it is non-null, so a subclass must supply
   * the view.
   */
  @NonNull
  public final CornerImageView complaintSuggestionsImgIV;

  /**
   * The image view parameter follows the local field count and must be passed in that slot.
   */
  protected ItemComplaintSuggestionsImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CornerImageView complaintSuggestionsImgIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintSuggestionsImgIV = complaintSuggestionsImgIV;
  }

  @NonNull
  public static ItemComplaintSuggestionsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the item takes root's layout params; attachToRoot true also adds it to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplaintSuggestionsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplaintSuggestionsImgBinding>inflateInternal(inflater, R.layout.item_complaint_suggestions_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplaintSuggestionsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplaintSuggestionsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning an unattached item that has no parent layout params.
    return ViewDataBinding.<ItemComplaintSuggestionsImgBinding>inflateInternal(inflater, R.layout.item_complaint_suggestions_img, null, false, component);
  }

  public static ItemComplaintSuggestionsImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplaintSuggestionsImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for this layout id is this type.
    return (ItemComplaintSuggestionsImgBinding)bind(component, view, R.layout.item_complaint_suggestions_img);
  }
}
