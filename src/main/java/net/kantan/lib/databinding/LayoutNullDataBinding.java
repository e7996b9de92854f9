/*
 * Abstract binding that holds the layout's three views as final fields set once by the
 * constructor. Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.layout_null_data, and those reach DataBinderMapperImpl.getDataBinder, which builds the
 * LayoutNullDataBindingImpl. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package net.kantan.lib.databinding;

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

import net.kantan.lib.R;

/**
 * Binding for R.layout.layout_null_data, the placeholder a list shows when it has no data. It has
 * no variables.
 */
public abstract class LayoutNullDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nullDataIV;

  @NonNull
  public final LinearLayout nullDataParent;

  @NonNull
  public final TextView nullDataTV;

  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0, since the
   * layout observes nothing.
   */
  protected LayoutNullDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nullDataIV, LinearLayout nullDataParent, TextView nullDataTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nullDataIV = nullDataIV;
    this.nullDataParent = nullDataParent;
    this.nullDataTV = nullDataTV;
  }

  @NonNull
  public static LayoutNullDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNullDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNullDataBinding>inflateInternal(inflater, R.layout.layout_null_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNullDataBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the layout's root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNullDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which means the view stays detached.
    return ViewDataBinding.<LayoutNullDataBinding>inflateInternal(inflater, R.layout.layout_null_data, null, false, component);
  }

  public static LayoutNullDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNullDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws when the view's tag is not this layout's tag, because the mapper rejects any other
    // tag.
    return (LayoutNullDataBinding)bind(component, view, R.layout.layout_null_data);
  }
}
