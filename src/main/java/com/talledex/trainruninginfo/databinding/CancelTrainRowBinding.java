/*
 * Gives typed access to the four AppTextView fields of the cancel_train_row layout and to the
 * cancelled-train Train bound to it. The static inflate and bind methods all resolve to
 * ViewDataBinding with R.layout.cancel_train_row. The overloads without a component supply
 * DataBindingUtil's default component. setData is abstract, so storing the Train and updating the
 * text views is left to the subclass.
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
import com.sm.raillib.cancelledtrains.ui_models.Train;

public abstract class CancelTrainRowBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView dateTimeTv;

  @NonNull
  public final AppTextView dstStTv;

  @NonNull
  public final AppTextView srcStTv;

  @NonNull
  public final AppTextView trainNoNameTv;

  /**
   * Current bound Train, returned by getData and read by the subclass when it binds; it is null
   * until set.
   */
  @Bindable
  protected Train mData;

  /**
   * Stores the four view references passed in by the subclass, which locates them in the layout.
   */
  protected CancelTrainRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView dateTimeTv, AppTextView dstStTv, AppTextView srcStTv, AppTextView trainNoNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeTv = dateTimeTv;
    this.dstStTv = dstStTv;
    this.srcStTv = srcStTv;
    this.trainNoNameTv = trainNoNameTv;
  }

  /**
   * Subclasses store the value and schedule a rebind so the date, station and train text views
   * refresh.
   */
  public abstract void setData(@Nullable Train data);

  @Nullable
  public Train getData() {
    return mData;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static CancelTrainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelTrainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with the cancel_train_row layout id and casts the result to
    // this type.
    return ViewDataBinding.<CancelTrainRowBinding>inflateInternal(inflater, R.layout.cancel_train_row, root, attachToRoot, component);
  }

  @NonNull
  public static CancelTrainRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelTrainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view comes back unattached.
    return ViewDataBinding.<CancelTrainRowBinding>inflateInternal(inflater, R.layout.cancel_train_row, null, false, component);
  }

  @NonNull
  public static CancelTrainRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelTrainRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; it must be the root of a cancel_train_row layout for the
    // cast to succeed.
    return (CancelTrainRowBinding)bind(component, view, R.layout.cancel_train_row);
  }
}
