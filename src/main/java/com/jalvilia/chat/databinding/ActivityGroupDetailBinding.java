/*
 * Typed view holder for the group detail layout: each view with an id in that layout becomes a
 * public final field, and static factories either inflate the layout or wrap a view tree that
 * already exists. Every factory goes through ViewDataBinding, which builds the concrete binding
 * for R.layout.activity_group_detail; that subclass finds the views in the tree and hands them to
 * this class's constructor. Callers read the fields, such as the member RecyclerView or the notice
 * text views, to fill in and wire up the screen; this class sets no values on them.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.chat.R;

/**
 * Abstract so that the layout-specific subclass decides where in the tree each view is found; this
 * class only stores the references.
 */
public abstract class ActivityGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupDetailClearRecordTV;

  @NonNull
  public final View groupDetailExitLine;

  @NonNull
  public final TextView groupDetailExitTV;

  @NonNull
  public final ImageView groupDetailIconIV;

  @NonNull
  public final TextView groupDetailIntroductionIV;

  @NonNull
  public final TextView groupDetailLabelTV;

  @NonNull
  public final View groupDetailMemberBgView;

  @NonNull
  public final ImageView groupDetailMemberNextIV;

  @NonNull
  public final TextView groupDetailMemberNumTV;

  @NonNull
  public final RecyclerView groupDetailMemberRecView;

  @NonNull
  public final FrameLayout groupDetailMemberRecViewFL;

  @NonNull
  public final TextView groupDetailMemberTitleTV;

  @NonNull
  public final View groupDetailMenuBgView;

  @NonNull
  public final LinearLayout groupDetailMenuFindLL;

  @NonNull
  public final LinearLayout groupDetailMenuVestLL;

  @NonNull
  public final View groupDetailMenuVestLine;

  @NonNull
  public final View groupDetailNoticeBgView;

  @NonNull
  public final TextView groupDetailNoticeContentTV;

  @NonNull
  public final TextView groupDetailNoticeTitleTV;

  @NonNull
  public final View groupDetailOtherBgView;

  @NonNull
  public final TextView groupDetailReportTV;

  @NonNull
  public final LinearLayout groupDetailTopFindLL;

  /**
   * Named after the layout id textView, so the name says nothing about its role on screen.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  /**
   * Receives the views the subclass has already located and keeps them. Several parameters share a
   * type such as TextView or View, so a swapped argument would still compile and leave a field
   * pointing at the wrong view.
   */
  protected ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupDetailClearRecordTV, View groupDetailExitLine, TextView groupDetailExitTV,
      ImageView groupDetailIconIV, TextView groupDetailIntroductionIV, TextView groupDetailLabelTV,
      View groupDetailMemberBgView, ImageView groupDetailMemberNextIV,
      TextView groupDetailMemberNumTV, RecyclerView groupDetailMemberRecView,
      FrameLayout groupDetailMemberRecViewFL, TextView groupDetailMemberTitleTV,
      View groupDetailMenuBgView, LinearLayout groupDetailMenuFindLL,
      LinearLayout groupDetailMenuVestLL, View groupDetailMenuVestLine,
      View groupDetailNoticeBgView, TextView groupDetailNoticeContentTV,
      TextView groupDetailNoticeTitleTV, View groupDetailOtherBgView,
      TextView groupDetailReportTV, LinearLayout groupDetailTopFindLL, TextView textView,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDetailClearRecordTV = groupDetailClearRecordTV;
    this.groupDetailExitLine = groupDetailExitLine;
    this.groupDetailExitTV = groupDetailExitTV;
    this.groupDetailIconIV = groupDetailIconIV;
    this.groupDetailIntroductionIV = groupDetailIntroductionIV;
    this.groupDetailLabelTV = groupDetailLabelTV;
    this.groupDetailMemberBgView = groupDetailMemberBgView;
    this.groupDetailMemberNextIV = groupDetailMemberNextIV;
    this.groupDetailMemberNumTV = groupDetailMemberNumTV;
    this.groupDetailMemberRecView = groupDetailMemberRecView;
    this.groupDetailMemberRecViewFL = groupDetailMemberRecViewFL;
    this.groupDetailMemberTitleTV = groupDetailMemberTitleTV;
    this.groupDetailMenuBgView = groupDetailMenuBgView;
    this.groupDetailMenuFindLL = groupDetailMenuFindLL;
    this.groupDetailMenuVestLL = groupDetailMenuVestLL;
    this.groupDetailMenuVestLine = groupDetailMenuVestLine;
    this.groupDetailNoticeBgView = groupDetailNoticeBgView;
    this.groupDetailNoticeContentTV = groupDetailNoticeContentTV;
    this.groupDetailNoticeTitleTV = groupDetailNoticeTitleTV;
    this.groupDetailOtherBgView = groupDetailOtherBgView;
    this.groupDetailReportTV = groupDetailReportTV;
    this.groupDetailTopFindLL = groupDetailTopFindLL;
    this.textView = textView;
    this.view = view;
  }

  /**
   * Uses the process-wide default binding component, which stays null unless the app sets one
   * through DataBindingUtil.
   */
  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Most inflating paths end here. inflateInternal inflates R.layout.activity_group_detail,
   * attaches it to root only when attachToRoot is true, and returns the binding built for the new
   * tree.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must put getRoot() into a hierarchy
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the shared lookup for this layout id returns the base
   * ViewDataBinding type.
   */
  @Deprecated
  public static ActivityGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupDetailBinding)bind(component, view, R.layout.activity_group_detail);
  }
}
