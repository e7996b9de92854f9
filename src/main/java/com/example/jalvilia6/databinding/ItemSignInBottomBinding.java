/*
 * Gives typed access to the views of the item_sign_in_bottom layout through a data-binding object.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind
 * wraps a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component instead. The three TextViews are handed in by the subclass
 * constructor after the view tree has been scanned.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jalvilia6.R;

public abstract class ItemSignInBottomBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set only in the constructor, so they stay tied to the one
   * view tree this binding was made for.
   */
  @NonNull
  public final TextView signInBottomDayTV;

  @NonNull
  public final TextView signInBottomSeedTV;

  @NonNull
  public final TextView signInBottomStateTV;

  protected ItemSignInBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signInBottomDayTV,
      TextView signInBottomSeedTV,
      TextView signInBottomStateTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInBottomDayTV = signInBottomDayTV;
    this.signInBottomSeedTV = signInBottomSeedTV;
    this.signInBottomStateTV = signInBottomStateTV;
  }

  @NonNull
  public static ItemSignInBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInBottomBinding>inflateInternal(inflater, R.layout.item_sign_in_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent and
    // stays detached until the caller adds it to a container.
    return ViewDataBinding.<ItemSignInBottomBinding>inflateInternal(inflater, R.layout.item_sign_in_bottom, null, false, component);
  }

  public static ItemSignInBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSignInBottomBinding)bind(component, view, R.layout.item_sign_in_bottom);
  }
}
