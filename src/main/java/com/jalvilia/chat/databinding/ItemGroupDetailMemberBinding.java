/*
 * Gives one group detail member cell typed, final handles on its icon, type badge and name views.
 * The concrete subclass looks the three views up and passes them to the protected constructor,
 * which stores them in public fields. The root is not among these fields and is reached through
 * getRoot(). Overloads without a component fetch DataBindingUtil's default component and call the
 * ones that take it, which hand the layout id to ViewDataBinding.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

/**
 * Binding for one cell of R.layout.item_group_detail_member: the member's icon, its type badge and
 * its name. There are no variables.
 */
public abstract class ItemGroupDetailMemberBinding extends ViewDataBinding {
  /**
   * A CornerImageView from the meldaTec library rather than a plain ImageView.
   */
  @NonNull
  public final CornerImageView groupDetailMemberIconIV;

  /**
   * Typed as TextView, so text can be set on it without a cast.
   */
  @NonNull
  public final TextView groupDetailMemberNameTV;

  /**
   * A plain ImageView, unlike the icon field above.
   */
  @NonNull
  public final ImageView groupDetailMemberTypeIV;

  protected ItemGroupDetailMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CornerImageView groupDetailMemberIconIV,
      TextView groupDetailMemberNameTV, ImageView groupDetailMemberTypeIV) {
    // The three fields are assigned once here and are final, so they keep pointing at the same
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDetailMemberIconIV = groupDetailMemberIconIV;
    this.groupDetailMemberNameTV = groupDetailMemberNameTV;
    this.groupDetailMemberTypeIV = groupDetailMemberTypeIV;
  }

  @NonNull
  public static ItemGroupDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the cell is added to root; with false, a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemGroupDetailMemberBinding>inflateInternal(inflater, R.layout.item_group_detail_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned view itself.
    return ViewDataBinding.<ItemGroupDetailMemberBinding>inflateInternal(inflater, R.layout.item_group_detail_member, null, false, component);
  }

  /**
   * The view must be the root of an item_group_detail_member layout.
   */
  public static ItemGroupDetailMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupDetailMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the library's bind returns ViewDataBinding.
    return (ItemGroupDetailMemberBinding)bind(component, view, R.layout.item_group_detail_member);
  }
}
