/*
 * Declares typed references to the views of activity_fare and the static factories that produce a
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_fare, and every bind overload ends in the superclass bind with the same id.
 * The object returned is the concrete subclass that the data-binding mapper creates for that
 * layout, and its constructor fills these final fields through the protected constructor below.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppTrainSearchView;

/**
 * Holds the views of activity_fare that have ids: the train search, the station and quota
 * spinners and the toolbar. The layout has no variables.
 */
public abstract class ActivityFareBinding extends ViewDataBinding {
  @NonNull
  public final Spinner fromStSpinner;

  @NonNull
  public final Spinner quotaSpinner;

  @NonNull
  public final AppTrainSearchView searchView;

  @NonNull
  public final Spinner toStSpinner;

  @NonNull
  public final View toolbar;

  /**
   * Views arrive in field-name order, not layout order, and _localFieldCount tells the superclass
   * how many observable fields it must track.
   */
  protected ActivityFareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner fromStSpinner, Spinner quotaSpinner, AppTrainSearchView searchView,
      Spinner toStSpinner, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromStSpinner = fromStSpinner;
    this.quotaSpinner = quotaSpinner;
    this.searchView = searchView;
    this.toStSpinner = toStSpinner;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // inflated view is not added to it.
    return ViewDataBinding.<ActivityFareBinding>inflateInternal(inflater, R.layout.activity_fare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a container itself.
    return ViewDataBinding.<ActivityFareBinding>inflateInternal(inflater, R.layout.activity_fare, null, false, component);
  }

  public static ActivityFareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated activity_fare layout.
    return (ActivityFareBinding)bind(component, view, R.layout.activity_fare);
  }
}
