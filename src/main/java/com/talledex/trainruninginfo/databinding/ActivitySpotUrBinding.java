/*
 * Exposes just the toolbar of R.layout.activity_spot_ur, set once by the protected constructor.
 * The inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, both with this layout id. The non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;

/**
 * Binding with the toolbar reference only. There are no variables, setters or getters.
 */
public abstract class ActivitySpotUrBinding extends ViewDataBinding {
  @NonNull
  public final View toolbar;

  protected ActivitySpotUrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View toolbar) {
    // ActivitySpotUrBindingImpl passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySpotUrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpotUrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; then attachToRoot has no effect.
    return ViewDataBinding.<ActivitySpotUrBinding>inflateInternal(inflater, R.layout.activity_spot_ur, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySpotUrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpotUrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates without a parent and returns a detached tree.
    return ViewDataBinding.<ActivitySpotUrBinding>inflateInternal(inflater, R.layout.activity_spot_ur, null, false, bindingComponent);
  }

  public static ActivitySpotUrBinding bind(@NonNull View view) {
    // Defaults the component, then goes through the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpotUrBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_spot_ur layout.
    return (ActivitySpotUrBinding)bind(bindingComponent, view, R.layout.activity_spot_ur);
  }
}
