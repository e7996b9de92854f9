/*
 * Holds typed references to nine views of item_sponsor_header and offers static inflate and bind
 * methods that return them. Because the class is abstract, a subclass passes each view into the
 * protected constructor, which assigns the final fields once. From then on callers read the views
 * directly instead of searching the tree. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.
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

/**
 * View references for item_sponsor_header, one final non-null field per view that the code reads.
 */
public abstract class ItemSponsorHeaderBinding extends ViewDataBinding {
  /**
   * Like every field here, it is assigned only in the constructor and never reassigned, so a
   * reference stays tied to the inflated tree it came from.
   */
  @NonNull
  public final TextView sponsorHeaderAuthTV;

  @NonNull
  public final TextView sponsorHeaderChannelTV;

  @NonNull
  public final TextView sponsorHeaderCommunityTV;

  @NonNull
  public final TextView sponsorHeaderFansNumTV;

  @NonNull
  public final TextView sponsorHeaderFollowNumTV;

  @NonNull
  public final TextView sponsorHeaderFollowTV;

  /**
   * The only field that is not a TextView, so code that sets its image must use the
   * CornerImageView type.
   */
  @NonNull
  public final CornerImageView sponsorHeaderIconIV;

  @NonNull
  public final TextView sponsorHeaderMessageTV;

  @NonNull
  public final TextView sponsorHeaderNicknameTV;

  /**
   * The parameters arrive positionally. A caller that swaps two TextViews compiles fine but fills
   * the wrong fields, since eight of the nine share one type.
   */
  protected ItemSponsorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sponsorHeaderAuthTV,
      TextView sponsorHeaderChannelTV,
      TextView sponsorHeaderCommunityTV,
      TextView sponsorHeaderFansNumTV,
      TextView sponsorHeaderFollowNumTV,
      TextView sponsorHeaderFollowTV,
      CornerImageView sponsorHeaderIconIV,
      TextView sponsorHeaderMessageTV,
      TextView sponsorHeaderNicknameTV) {
    // The parent is set up before any field is assigned, using the given local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.sponsorHeaderAuthTV = sponsorHeaderAuthTV;
    this.sponsorHeaderChannelTV = sponsorHeaderChannelTV;
    this.sponsorHeaderCommunityTV = sponsorHeaderCommunityTV;
    this.sponsorHeaderFansNumTV = sponsorHeaderFansNumTV;
    this.sponsorHeaderFollowNumTV = sponsorHeaderFollowNumTV;
    this.sponsorHeaderFollowTV = sponsorHeaderFollowTV;
    this.sponsorHeaderIconIV = sponsorHeaderIconIV;
    this.sponsorHeaderMessageTV = sponsorHeaderMessageTV;
    this.sponsorHeaderNicknameTV = sponsorHeaderNicknameTV;
  }

  @NonNull
  public static ItemSponsorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponsorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree joins root. If it is false, root only informs the top
    // view's layout params.
    return ViewDataBinding.<ItemSponsorHeaderBinding>inflateInternal(inflater, R.layout.item_sponsor_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSponsorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponsorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ItemSponsorHeaderBinding>inflateInternal(inflater, R.layout.item_sponsor_header, null, false, component);
  }

  @NonNull
  public static ItemSponsorHeaderBinding bind(@NonNull View view) {
    // Resolves the default component, then defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSponsorHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_sponsor_header layout id, and the cast expects a view
    // inflated from that layout.
    return (ItemSponsorHeaderBinding)bind(component, view, R.layout.item_sponsor_header);
  }
}
