/*
 * Exposes the dateTv and toolbar views of R.layout.activity_cancelled_trains as typed final fields
 * and gives static ways to get a binding for that layout. The inflate overloads create a new tree
 * through the base class, and bind wraps one that is already inflated. Overloads without a
 * component use DataBindingUtil's default. The fields are set once, through the protected
 * constructor.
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
import com.talledex.trainruninginfo.utils.AppCalTextView;

/**
 * Typed holder for the views with ids in R.layout.activity_cancelled_trains. The layout has no
 * variables.
 */
public abstract class ActivityCancelledTrainsBinding extends ViewDataBinding {
  @NonNull
  public final AppCalTextView dateTv;

  /**
   * Held only as View, so a cast is needed for anything past plain View methods.
   */
  @NonNull
  public final View toolbar;

  /**
   * The subclass in this package passes 0 for _localFieldCount, because the layout observes
   * nothing.
   */
  protected ActivityCancelledTrainsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCalTextView dateTv, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.toolbar = toolbar;
  }

  /**
   * If root is non-null it provides layout params for the inflated root; attachToRoot decides
   * whether the tree is also added to it.
   */
  @NonNull
  public static ActivityCancelledTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelledTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelledTrainsBinding>inflateInternal(inflater, R.layout.activity_cancelled_trains, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root view receives no container layout params.
   */
  @NonNull
  public static ActivityCancelledTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelledTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelledTrainsBinding>inflateInternal(inflater, R.layout.activity_cancelled_trains, null, false, component);
  }

  public static ActivityCancelledTrainsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelledTrainsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_cancelled_trains layout, or the cast fails.
    return (ActivityCancelledTrainsBinding)bind(component, view, R.layout.activity_cancelled_trains);
  }
}
