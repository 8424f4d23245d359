/*
 * Declares typed references to the station search view, hours spinner and toolbar of
 * activity_live_station, along with the static factories that create the binding. Inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id, and bind overloads reach
 * the superclass bind. The concrete binding the mapper returns fills these fields through the
 * protected constructor.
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
import com.talledex.trainruninginfo.utils.AppStationSearchView;

/**
 * Holds the views of activity_live_station that the station screen reads: the station search view,
 * the hours spinner and the toolbar. The layout declares no variables.
 */
public abstract class ActivityLiveStationBinding extends ViewDataBinding {
  @NonNull
  public final Spinner hrSpinner;

  @NonNull
  public final AppStationSearchView srcAutoTextView;

  @NonNull
  public final View toolbar;

  /**
   * Views arrive in field-name order (hrSpinner, srcAutoTextView, toolbar), and a subclass must
   * match that order.
   */
  protected ActivityLiveStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner hrSpinner, AppStationSearchView srcAutoTextView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hrSpinner = hrSpinner;
    this.srcAutoTextView = srcAutoTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLiveStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null when DataBindingUtil.setDefaultComponent
    // was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it.
    return ViewDataBinding.<ActivityLiveStationBinding>inflateInternal(inflater, R.layout.activity_live_station, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityLiveStationBinding>inflateInternal(inflater, R.layout.activity_live_station, null, false, component);
  }

  public static ActivityLiveStationBinding bind(@NonNull View view) {
    // Passes the default component; the check that view belongs to this layout happens in the
    // overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_live_station layout, or the cast fails.
    return (ActivityLiveStationBinding)bind(component, view, R.layout.activity_live_station);
  }
}
