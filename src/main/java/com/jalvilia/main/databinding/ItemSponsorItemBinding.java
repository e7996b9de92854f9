/*
 * Gives callers typed access to the seven views of item_sponsor_item, each set once in the
 * constructor and never reassigned. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without
 * a component pass DataBindingUtil's default one, so there are two routes to an instance: inflate
 * a new tree or wrap one that already exists.
 */
package com.jalvilia.main.databinding;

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

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.main.R;

/**
 * View references for item_sponsor_item, one final non-null field per view that the code reads.
 */
public abstract class ItemSponsorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sponsorItemAddressTV;

  @NonNull
  public final ConstraintLayout sponsorItemCL;

  @NonNull
  public final ImageView sponsorItemCollectionIV;

  @NonNull
  public final CornerImageView sponsorItemIconIV;

  @NonNull
  public final TextView sponsorItemNicknameTV;

  @NonNull
  public final TextView sponsorItemPriceTV;

  @NonNull
  public final TextView sponsorItemTimeTV;

  /**
   * Views arrive in the order the subclass's scan puts them into these parameters;
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ItemSponsorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sponsorItemAddressTV,
      ConstraintLayout sponsorItemCL,
      ImageView sponsorItemCollectionIV,
      CornerImageView sponsorItemIconIV,
      TextView sponsorItemNicknameTV,
      TextView sponsorItemPriceTV,
      TextView sponsorItemTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sponsorItemAddressTV = sponsorItemAddressTV;
    this.sponsorItemCL = sponsorItemCL;
    this.sponsorItemCollectionIV = sponsorItemCollectionIV;
    this.sponsorItemIconIV = sponsorItemIconIV;
    this.sponsorItemNicknameTV = sponsorItemNicknameTV;
    this.sponsorItemPriceTV = sponsorItemPriceTV;
    this.sponsorItemTimeTV = sponsorItemTimeTV;
  }

  @NonNull
  public static ItemSponsorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the item stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponsorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component must be null or a DataBindingComponent; the layout id decides which binding class
    // is created.
    return ViewDataBinding.<ItemSponsorItemBinding>inflateInternal(inflater, R.layout.item_sponsor_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSponsorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponsorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the returned tree is detached, and its root has no parent-built layout
    // params.
    return ViewDataBinding.<ItemSponsorItemBinding>inflateInternal(inflater, R.layout.item_sponsor_item, null, false, component);
  }

  @NonNull
  public static ItemSponsorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSponsorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating again.
    return (ItemSponsorItemBinding)bind(component, view, R.layout.item_sponsor_item);
  }
}
