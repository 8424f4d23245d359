/*
 * Gives typed access to the six AppTextView cells of the train_route_row layout. It declares no
 * data variable, so no value reaches the cells through this binding; they are reached only through
 * these public fields. Every inflate path and bind hands the train_route_row layout id to the
 * ViewDataBinding base, which creates the concrete binding.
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
import com.talledex.trainruninginfo.utils.AppTextView;

public abstract class TrainRouteRowBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView arrTv;

  @NonNull
  public final AppTextView depTv;

  @NonNull
  public final AppTextView destTv;

  @NonNull
  public final AppTextView srNo;

  @NonNull
  public final AppTextView stationTv;

  @NonNull
  public final AppTextView stopTV;

  protected TrainRouteRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView arrTv, AppTextView depTv, AppTextView destTv, AppTextView srNo,
      AppTextView stationTv, AppTextView stopTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrTv = arrTv;
    this.depTv = depTv;
    this.destTv = destTv;
    this.srNo = srNo;
    this.stationTv = stationTv;
    this.stopTV = stopTV;
  }

  /**
   * With attachToRoot false, the row only takes layout parameters from root and is not added to
   * it.
   */
  @NonNull
  public static TrainRouteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainRouteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainRouteRowBinding>inflateInternal(inflater, R.layout.train_route_row, root, attachToRoot, component);
  }

  /**
   * No parent: the row is inflated detached, without parent layout parameters.
   */
  @NonNull
  public static TrainRouteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainRouteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainRouteRowBinding>inflateInternal(inflater, R.layout.train_route_row, null, false, component);
  }

  /**
   * Wraps an existing train_route_row view using the default component; no new views are inflated.
   */
  public static TrainRouteRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainRouteRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrainRouteRowBinding)bind(component, view, R.layout.train_route_row);
  }
}
