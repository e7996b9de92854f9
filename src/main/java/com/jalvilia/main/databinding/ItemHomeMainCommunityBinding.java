/*
 * Holds typed references to the eight identified views of item_home_main_community and offers
 * static factories that inflate that layout or bind to a view already inflated from it. Every
 * factory resolves to ViewDataBinding's inflate or bind with R.layout.item_home_main_community;
 * the non-deprecated overloads add DataBindingUtil's default component first. A subclass passes in
 * the located views through the protected constructor, which assigns the final fields once; they
 * are the only state here.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.main.R;

public abstract class ItemHomeMainCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityAddTV;

  @NonNull
  public final TextView communityAnnouncementTV;

  @NonNull
  public final CornerImageView communityBgIV;

  /**
   * Plain View type, so only generic View methods apply to it.
   */
  @NonNull
  public final View communityCircleView;

  @NonNull
  public final CornerImageView communityIconIV;

  /**
   * Also a plain View.
   */
  @NonNull
  public final View communityLine;

  @NonNull
  public final TextView communityNameTV;

  @NonNull
  public final TextView communityNumTV;

  /**
   * Arguments are assigned by position. Two CornerImageViews, two Views and four TextViews could
   * each swap silently if the calling subclass used a different order.
   */
  protected ItemHomeMainCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView communityAddTV, TextView communityAnnouncementTV, CornerImageView communityBgIV,
      View communityCircleView, CornerImageView communityIconIV, View communityLine,
      TextView communityNameTV, TextView communityNumTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityAddTV = communityAddTV;
    this.communityAnnouncementTV = communityAnnouncementTV;
    this.communityBgIV = communityBgIV;
    this.communityCircleView = communityCircleView;
    this.communityIconIV = communityIconIV;
    this.communityLine = communityLine;
    this.communityNameTV = communityNameTV;
    this.communityNumTV = communityNumTV;
  }

  /**
   * With attachToRoot false, root provides layout params but the caller attaches the view.
   */
  @NonNull
  public static ItemHomeMainCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMainCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMainCommunityBinding>inflateInternal(inflater, R.layout.item_home_main_community, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is detached and has no parent-derived layout params.
   */
  @NonNull
  public static ItemHomeMainCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMainCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMainCommunityBinding>inflateInternal(inflater, R.layout.item_home_main_community, null, false, component);
  }

  /**
   * Binds an existing tree inflated from item_home_main_community, using the default component.
   */
  @NonNull
  public static ItemHomeMainCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMainCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ItemHomeMainCommunityBinding)bind(component, view, R.layout.item_home_main_community);
  }
}
