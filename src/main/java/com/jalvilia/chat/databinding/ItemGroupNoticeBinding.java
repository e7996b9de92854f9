/*
 * Declares the binding type for the group notice item layout. It holds a final reference to each
 * named view and offers factories that either inflate the layout or wrap an existing view. Every
 * factory ends in the library's inflateInternal or bind, passing R.layout.item_group_notice. The
 * overloads without a component fill in DataBindingUtil's default component before delegating. A
 * concrete subclass finds and casts the views, then supplies them through the protected
 * constructor.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.chat.R;

public abstract class ItemGroupNoticeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout groupNoticeContentCL;

  @NonNull
  public final TextView groupNoticeContentTV;

  @NonNull
  public final ImageView groupNoticeIconIV;

  @NonNull
  public final TextView groupNoticeLabelTV;

  @NonNull
  public final View groupNoticeLine;

  @NonNull
  public final TextView groupNoticeNameTV;

  @NonNull
  public final TextView groupNoticeTimeTV;

  /**
   * Receives views that the subclass has already looked up and cast, and stores each in its public
   * final field; _localFieldCount is passed to the parent unchanged.
   */
  protected ItemGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout groupNoticeContentCL, TextView groupNoticeContentTV, ImageView groupNoticeIconIV,
      TextView groupNoticeLabelTV, View groupNoticeLine, TextView groupNoticeNameTV,
      TextView groupNoticeTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNoticeContentCL = groupNoticeContentCL;
    this.groupNoticeContentTV = groupNoticeContentTV;
    this.groupNoticeIconIV = groupNoticeIconIV;
    this.groupNoticeLabelTV = groupNoticeLabelTV;
    this.groupNoticeLine = groupNoticeLine;
    this.groupNoticeNameTV = groupNoticeNameTV;
    this.groupNoticeTimeTV = groupNoticeTimeTV;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout parameters for the
   * inflated root; with true, the inflated view is also added to that parent.
   */
  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout resource, so the returned binding always
    // belongs to item_group_notice.
    return ViewDataBinding.<ItemGroupNoticeBinding>inflateInternal(inflater, R.layout.item_group_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemGroupNoticeBinding>inflateInternal(inflater, R.layout.item_group_notice, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_group_notice layout, because the cast below
   * assumes the lookup yields a binding of this type.
   */
  public static ItemGroupNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemGroupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupNoticeBinding)bind(component, view, R.layout.item_group_notice);
  }
}
