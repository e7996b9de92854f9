/*
 * Holds typed references to the views of item_address_book and provides static factories that
 * inflate that layout or bind to a view already inflated from it. The three-argument inflate, the
 * one-argument inflate and the one-argument bind fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass R.layout.item_address_book to ViewDataBinding.
 * The final fields, set once through the protected constructor by ItemAddressBookBindingImpl, are
 * the only state. With no variables declared, row content is written through these fields
 * directly.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.main.R;

public abstract class ItemAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressBookContentCL;

  @NonNull
  public final ImageView addressBookHeaderFollowIV;

  @NonNull
  public final TextView addressBookHeaderFollowTV;

  @NonNull
  public final LinearLayout addressBookHeaderFollowView;

  @NonNull
  public final CornerImageView addressBookHeaderIconIV;

  @NonNull
  public final TextView addressBookHeaderNameIV;

  @NonNull
  public final ConstraintLayout addressBookNumCL;

  @NonNull
  public final TextView chatAddressBookFollowNumTV;

  @NonNull
  public final TextView chatAddressBookFollowTitleTV;

  /**
   * Stored strictly by position. The two ConstraintLayouts and four TextViews would swap silently
   * if this order and the subclass's super call ever diverged.
   */
  protected ItemAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressBookContentCL, ImageView addressBookHeaderFollowIV,
      TextView addressBookHeaderFollowTV, LinearLayout addressBookHeaderFollowView,
      CornerImageView addressBookHeaderIconIV, TextView addressBookHeaderNameIV,
      ConstraintLayout addressBookNumCL, TextView chatAddressBookFollowNumTV,
      TextView chatAddressBookFollowTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBookContentCL = addressBookContentCL;
    this.addressBookHeaderFollowIV = addressBookHeaderFollowIV;
    this.addressBookHeaderFollowTV = addressBookHeaderFollowTV;
    this.addressBookHeaderFollowView = addressBookHeaderFollowView;
    this.addressBookHeaderIconIV = addressBookHeaderIconIV;
    this.addressBookHeaderNameIV = addressBookHeaderNameIV;
    this.addressBookNumCL = addressBookNumCL;
    this.chatAddressBookFollowNumTV = chatAddressBookFollowNumTV;
    this.chatAddressBookFollowTitleTV = chatAddressBookFollowTitleTV;
  }

  /**
   * With a parent and attachToRoot false, the root gets layout params generated by that parent but
   * stays detached for the caller to add.
   */
  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBookBinding>inflateInternal(inflater, R.layout.item_address_book, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout params are not generated from one and the view is returned
   * detached.
   */
  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBookBinding>inflateInternal(inflater, R.layout.item_address_book, null, false, component);
  }

  /**
   * For a view already inflated from item_address_book.
   */
  @NonNull
  public static ItemAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects ItemAddressBookBindingImpl, which is why this cast holds.
    return (ItemAddressBookBinding)bind(component, view, R.layout.item_address_book);
  }
}
