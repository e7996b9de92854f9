/*
 * Base type that gives typed access to nine views in activity_login: two edit texts, a check box,
 * a button, an image and four text views. The subclass resolves them from the inflated tree and
 * passes them to the protected constructor, which stores each in a final field. The static inflate
 * and bind overloads fix R.layout.activity_login and end in inflateInternal or the three-argument
 * bind.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

/**
 * View references for activity_login, one final non-null field per view that the code reads.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginBottomTV2;

  @NonNull
  public final TextView loginBottomTV4;

  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final EditText loginCodeET;

  @NonNull
  public final TextView loginCodeTV;

  @NonNull
  public final TextView loginMainTV;

  @NonNull
  public final EditText loginPhoneET;

  @NonNull
  public final Button loginSubmitBTN;

  @NonNull
  public final ImageView loginTopIconIV;

  /**
   * Parameters follow the field order above. Swapping two of the same type, such as loginCodeET
   * and loginPhoneET, would still compile but silently cross the views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginBottomTV2,
      TextView loginBottomTV4,
      CheckBox loginCheckBox,
      EditText loginCodeET,
      TextView loginCodeTV,
      TextView loginMainTV,
      EditText loginPhoneET,
      Button loginSubmitBTN,
      ImageView loginTopIconIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBottomTV2 = loginBottomTV2;
    this.loginBottomTV4 = loginBottomTV4;
    this.loginCheckBox = loginCheckBox;
    this.loginCodeET = loginCodeET;
    this.loginCodeTV = loginCodeTV;
    this.loginMainTV = loginMainTV;
    this.loginPhoneET = loginPhoneET;
    this.loginSubmitBTN = loginSubmitBTN;
    this.loginTopIconIV = loginTopIconIV;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot true also adds the root to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Through the main module's mapper, a view whose tag is not "layout/activity_login_0" leads to
    // IllegalArgumentException, and a view with no tag leads to RuntimeException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
