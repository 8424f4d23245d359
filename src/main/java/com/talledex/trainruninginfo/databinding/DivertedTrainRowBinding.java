/*
 * Gives typed access to the six AppTextView fields of the diverted_train_row layout and to the
 * diverted-train Train bound to it. All static inflate and bind methods pass
 * R.layout.diverted_train_row to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component. setTrain is abstract, so how the Train reaches the six text
 * views is left to a subclass.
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
import com.sm.raillib.divertedtrains.ui_models.Train;

public abstract class DivertedTrainRowBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView divertFrom;

  @NonNull
  public final AppTextView divertTo;

  @NonNull
  public final AppTextView dstStTv;

  @NonNull
  public final AppTextView srcStTv;

  @NonNull
  public final AppTextView startDateTv;

  @NonNull
  public final AppTextView trainNoNameTv;

  /**
   * Current bound Train, returned by getTrain; it is null until setTrain is called.
   */
  @Bindable
  protected Train mTrain;

  /**
   * Stores the six view references in the order given; the caller must pass them matching the
   * parameter names, since all six share one type.
   */
  protected DivertedTrainRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView divertFrom, AppTextView divertTo, AppTextView dstStTv, AppTextView srcStTv,
      AppTextView startDateTv, AppTextView trainNoNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divertFrom = divertFrom;
    this.divertTo = divertTo;
    this.dstStTv = dstStTv;
    this.srcStTv = srcStTv;
    this.startDateTv = startDateTv;
    this.trainNoNameTv = trainNoNameTv;
  }

  /**
   * Subclasses must store the Train in mTrain and refresh the views; getTrain only reads that
   * field.
   */
  public abstract void setTrain(@Nullable Train train);

  @Nullable
  public Train getTrain() {
    return mTrain;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static DivertedTrainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DivertedTrainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the diverted_train_row layout id to ViewDataBinding and casts the result to this
    // type.
    return ViewDataBinding.<DivertedTrainRowBinding>inflateInternal(inflater, R.layout.diverted_train_row, root, attachToRoot, component);
  }

  @NonNull
  public static DivertedTrainRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DivertedTrainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root view is not attached anywhere.
    return ViewDataBinding.<DivertedTrainRowBinding>inflateInternal(inflater, R.layout.diverted_train_row, null, false, component);
  }

  @NonNull
  public static DivertedTrainRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DivertedTrainRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which must be the root of a diverted_train_row layout for
    // the cast to hold.
    return (DivertedTrainRowBinding)bind(component, view, R.layout.diverted_train_row);
  }
}
