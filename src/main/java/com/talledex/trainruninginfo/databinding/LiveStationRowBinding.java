/*
 * Base type for the station row binding: it holds the five row text views as public final fields
 * and the bound Train. Its static factories either inflate R.layout.live_station_row or wrap a
 * view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to its component-taking overload, and the concrete subclass
 * returned by inflateInternal or bind does the view mapping and implements setTrain.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppTextView;
import com.sm.raillib.livestation.ui_models.Train;

public abstract class LiveStationRowBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView delayTv;

  @NonNull
  public final AppTextView etaEtdTv;

  @NonNull
  public final AppTextView pf;

  @NonNull
  public final AppTextView staStdTv;

  @NonNull
  public final AppTextView trainNameTv;

  /**
   * The subclass reads this when it rebinds, and it is written only through setTrain; assigning it
   * directly would skip the dirty flag and the rebind request.
   */
  @Bindable
  protected Train mTrain;

  protected LiveStationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView delayTv, AppTextView etaEtdTv, AppTextView pf, AppTextView staStdTv,
      AppTextView trainNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayTv = delayTv;
    this.etaEtdTv = etaEtdTv;
    this.pf = pf;
    this.staStdTv = staStdTv;
    this.trainNameTv = trainNameTv;
  }

  /**
   * Implementations store the train, mark it dirty and schedule a rebind, so the text views change
   * on the next binding pass, not during this call.
   */
  public abstract void setTrain(@Nullable Train train);

  @Nullable
  public Train getTrain() {
    return mTrain;
  }

  @NonNull
  public static LiveStationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveStationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveStationRowBinding>inflateInternal(inflater, R.layout.live_station_row, root, attachToRoot, component);
  }

  @NonNull
  public static LiveStationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveStationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveStationRowBinding>inflateInternal(inflater, R.layout.live_station_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from live_station_row instead of inflating a new one; the cast
   * assumes the view came from that layout.
   */
  public static LiveStationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveStationRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveStationRowBinding)bind(component, view, R.layout.live_station_row);
  }
}
