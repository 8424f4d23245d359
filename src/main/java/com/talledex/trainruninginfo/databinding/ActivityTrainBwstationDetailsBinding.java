/*
 * Gives typed access to the activity_train_bwstation_details layout. Each inflate or bind overload
 * reaches the data-binding library with the layout id. The library builds the concrete subclass,
 * whose constructor fills the three public final fields. Overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;

/**
 * Holds the views of activity_train_bwstation_details that have ids. The screen gives rv its layout
 * manager and adapter itself, so the layout declares no variables.
 */
public abstract class ActivityTrainBwstationDetailsBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so callers can change its children or visibility without a cast.
   */
  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final RecyclerView rv;

  /**
   * Held as a plain View, so a narrower type needs a cast.
   */
  @NonNull
  public final View toolbar;

  protected ActivityTrainBwstationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dataLay, RecyclerView rv, View toolbar) {
    // The local field count tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLay = dataLay;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTrainBwstationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainBwstationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view joins root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityTrainBwstationDetailsBinding>inflateInternal(inflater, R.layout.activity_train_bwstation_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainBwstationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainBwstationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached, and the caller must place it, for
    // example with setContentView.
    return ViewDataBinding.<ActivityTrainBwstationDetailsBinding>inflateInternal(inflater, R.layout.activity_train_bwstation_details, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout without this class, using the default
   * component.
   */
  public static ActivityTrainBwstationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainBwstationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_train_bwstation_details layout, or the cast
    // fails.
    return (ActivityTrainBwstationDetailsBinding)bind(component, view, R.layout.activity_train_bwstation_details);
  }
}
