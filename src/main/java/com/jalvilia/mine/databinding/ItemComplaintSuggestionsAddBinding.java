/*
 * Wraps the item_complaint_suggestions_add layout in a binding whose complaintSuggestionsAddIV
 * field already points at the image view. That reference comes in through the constructor from the
 * concrete subclass, which finds the view while mapping the layout. The static inflate and bind
 * overloads obtain that subclass through ViewDataBinding and the data-binding mapper. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * Binding for R.layout.item_complaint_suggestions_add. It exposes the views its adapter reads.
 */
public abstract class ItemComplaintSuggestionsAddBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same view for the binding's
   * whole life; being non-null, it requires subclasses to pass a real view.
   */
  @NonNull
  public final CornerImageView complaintSuggestionsAddIV;

  /**
   * The view arrives after the local field count; subclasses must pass it in this position.
   */
  protected ItemComplaintSuggestionsAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CornerImageView complaintSuggestionsAddIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintSuggestionsAddIV = complaintSuggestionsAddIV;
  }

  @NonNull
  public static ItemComplaintSuggestionsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params for the item; attachToRoot decides whether it is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplaintSuggestionsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplaintSuggestionsAddBinding>inflateInternal(inflater, R.layout.item_complaint_suggestions_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplaintSuggestionsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplaintSuggestionsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the item detached and without parent layout params, leaving the caller to place it.
    return ViewDataBinding.<ItemComplaintSuggestionsAddBinding>inflateInternal(inflater, R.layout.item_complaint_suggestions_add, null, false, component);
  }

  public static ItemComplaintSuggestionsAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplaintSuggestionsAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is this type.
    return (ItemComplaintSuggestionsAddBinding)bind(component, view, R.layout.item_complaint_suggestions_add);
  }
}
