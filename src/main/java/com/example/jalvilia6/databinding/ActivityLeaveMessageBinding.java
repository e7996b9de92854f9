/*
 * Holds typed references to the five views of the activity_leave_message layout: an input row with
 * its text field, a refresh layout with its header, and a RecyclerView. Every inflate overload
 * ends in inflateInternal with that layout id. Arguments the caller leaves out become the default
 * binding component, or no parent with no attach for the one-argument form. bind wraps a view tree
 * that was already inflated. A subclass hands in the views through the protected constructor,
 * which stores them in the public final fields.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jalvilia6.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLeaveMessageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers can hold these references for the
   * whole life of the binding.
   */
  @NonNull
  public final LinearLayout leaveMessageEditLL;

  @NonNull
  public final EditText leaveMessageEditText;

  @NonNull
  public final MaterialHeader leaveMessageHeaderView;

  @NonNull
  public final RecyclerView leaveMessageRecView;

  @NonNull
  public final SmartRefreshLayout leaveMessageRefreshLayout;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the views follow in the same
   * order as the fields.
   */
  protected ActivityLeaveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leaveMessageEditLL, EditText leaveMessageEditText,
      MaterialHeader leaveMessageHeaderView, RecyclerView leaveMessageRecView,
      SmartRefreshLayout leaveMessageRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveMessageEditLL = leaveMessageEditLL;
    this.leaveMessageEditText = leaveMessageEditText;
    this.leaveMessageHeaderView = leaveMessageHeaderView;
    this.leaveMessageRecView = leaveMessageRecView;
    this.leaveMessageRefreshLayout = leaveMessageRefreshLayout;
  }

  @NonNull
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component is registered with DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_leave_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveMessageBinding>inflateInternal(inflater, R.layout.activity_leave_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller has to add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_leave_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveMessageBinding>inflateInternal(inflater, R.layout.activity_leave_message, null, false, component);
  }

  public static ActivityLeaveMessageBinding bind(@NonNull View view) {
    // Goes through the overload below with the default component, so both paths share one lookup
    // by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLeaveMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityLeaveMessageBinding)bind(component, view, R.layout.activity_leave_message);
  }
}
