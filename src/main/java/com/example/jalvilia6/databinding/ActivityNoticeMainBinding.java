/*
 * Typed binding for the activity_notice_main layout; each inflate and bind overload ends in a
 * ViewDataBinding call that carries R.layout.activity_notice_main. The short overloads fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated ones that take a component,
 * so both paths inflate the same way.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jalvilia6.R;

public abstract class ActivityNoticeMainBinding extends ViewDataBinding {
  protected ActivityNoticeMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeMainBinding>inflateInternal(inflater, R.layout.activity_notice_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root's layout_ attributes have no container to
    // apply to.
    return ViewDataBinding.<ActivityNoticeMainBinding>inflateInternal(inflater, R.layout.activity_notice_main, null, false, component);
  }

  public static ActivityNoticeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_notice_main layout.
    return (ActivityNoticeMainBinding)bind(component, view, R.layout.activity_notice_main);
  }
}
