/*
 * Declares the typed view holder for the fare_detail_row layout: two AppTextView fields for fare
 * and fare type, plus the FareDetail model the row shows. A subclass supplies setData, which
 * stores mData and pushes its values into the two views; getData returns that stored model. Every
 * static inflate overload ends in inflateInternal with R.layout.fare_detail_row, and bind wraps a
 * view already inflated from that layout.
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
import com.sm.raillib.farenquiry.ui_models.FareDetail;

public abstract class FareDetailRowBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView fare;

  @NonNull
  public final AppTextView fareType;

  @Bindable
  protected FareDetail mData;

  protected FareDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView fare, AppTextView fareType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fare = fare;
    this.fareType = fareType;
  }

  public abstract void setData(@Nullable FareDetail data);

  @Nullable
  public FareDetail getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static FareDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FareDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FareDetailRowBinding>inflateInternal(inflater, R.layout.fare_detail_row, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  public static FareDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FareDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FareDetailRowBinding>inflateInternal(inflater, R.layout.fare_detail_row, null, false, component);
  }

  /**
   * Meant for a view already inflated from fare_detail_row; the result is cast to this type.
   */
  public static FareDetailRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FareDetailRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FareDetailRowBinding)bind(component, view, R.layout.fare_detail_row);
  }
}
