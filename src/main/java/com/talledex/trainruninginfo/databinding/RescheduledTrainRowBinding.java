/*
 * Binds the rescheduled-train row layout, R.layout.rescheduled_train_row, to a reschtrains Train
 * model. Its five text views are public final fields, and the current model is kept in mTrain.
 * Callers get an instance from an inflate overload, which inflates that layout, or from bind on a
 * view already inflated from it. Every path ends in a ViewDataBinding helper that receives the
 * layout id. Subclasses supply setTrain, which stores the model and schedules the view update.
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
import com.sm.raillib.reschtrains.ui_models.Train;

public abstract class RescheduledTrainRowBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView delayTv;

  @NonNull
  public final AppTextView dstStTv;

  @NonNull
  public final AppTextView reschDateTimeTv;

  @NonNull
  public final AppTextView srcStTv;

  @NonNull
  public final AppTextView trainNoNameTv;

  /**
   * Holds the last model passed to setTrain; getTrain returns it as is, and it is null until a
   * train has been set.
   */
  @Bindable
  protected Train mTrain;

  /**
   * The views arrive already resolved from the inflated layout. All five parameters share the
   * AppTextView type, so a subclass passing them in another order would still compile but show
   * each value in the wrong view.
   */
  protected RescheduledTrainRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView delayTv, AppTextView dstStTv, AppTextView reschDateTimeTv, AppTextView srcStTv,
      AppTextView trainNoNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayTv = delayTv;
    this.dstStTv = dstStTv;
    this.reschDateTimeTv = reschDateTimeTv;
    this.srcStTv = srcStTv;
    this.trainNoNameTv = trainNoNameTv;
  }

  public abstract void setTrain(@Nullable Train train);

  @Nullable
  public Train getTrain() {
    return mTrain;
  }

  @NonNull
  public static RescheduledTrainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflation with
    // a parent goes through one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RescheduledTrainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RescheduledTrainRowBinding>inflateInternal(inflater, R.layout.rescheduled_train_row, root, attachToRoot, component);
  }

  @NonNull
  public static RescheduledTrainRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is inflated detached, and the parent's layout parameters are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RescheduledTrainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RescheduledTrainRowBinding>inflateInternal(inflater, R.layout.rescheduled_train_row, null, false, component);
  }

  public static RescheduledTrainRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RescheduledTrainRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.rescheduled_train_row, whose id is
    // passed so the base helper builds the matching binding.
    return (RescheduledTrainRowBinding)bind(component, view, R.layout.rescheduled_train_row);
  }
}
