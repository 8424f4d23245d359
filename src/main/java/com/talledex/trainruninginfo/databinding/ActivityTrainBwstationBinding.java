/*
 * Gives typed access to the views of the activity_train_bwstation layout. The static inflate and
 * bind methods hand the work to the data-binding library, which builds the concrete subclass, and
 * that subclass's constructor stores the views it found in the public final fields here. The
 * overloads without a component pass DataBindingUtil's default component and are the usual entry
 * points.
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
import com.talledex.trainruninginfo.utils.AppStationSearchView;

/**
 * Holds the two station search views and the toolbar of activity_train_bwstation. It declares no
 * bindable variables.
 */
public abstract class ActivityTrainBwstationBinding extends ViewDataBinding {
  /**
   * Destination and source both use AppStationSearchView, so screen code can call that type's own
   * methods on either without a cast.
   */
  @NonNull
  public final AppStationSearchView destAutoTextView;

  @NonNull
  public final AppStationSearchView srcAutoTextView;

  /**
   * Held as a plain View, so code that needs a toolbar type must cast it.
   */
  @NonNull
  public final View toolbar;

  protected ActivityTrainBwstationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppStationSearchView destAutoTextView,
      AppStationSearchView srcAutoTextView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destAutoTextView = destAutoTextView;
    this.srcAutoTextView = srcAutoTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTrainBwstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainBwstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters. The library picks the binding class from the layout id.
    return ViewDataBinding.<ActivityTrainBwstationBinding>inflateInternal(inflater, R.layout.activity_train_bwstation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainBwstationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainBwstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must place
    // it, for example with setContentView.
    return ViewDataBinding.<ActivityTrainBwstationBinding>inflateInternal(inflater, R.layout.activity_train_bwstation, null, false, component);
  }

  public static ActivityTrainBwstationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainBwstationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_train_bwstation layout, or the cast fails.
    return (ActivityTrainBwstationBinding)bind(component, view, R.layout.activity_train_bwstation);
  }
}
