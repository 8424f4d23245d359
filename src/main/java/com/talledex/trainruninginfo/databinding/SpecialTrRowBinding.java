/*
 * Gives typed access to the eight text views of the special_tr_row layout and holds the Trains
 * value they show. Callers get an instance from one of the inflate methods or wrap an existing row
 * view with bind. Both routes pass the layout id to the ViewDataBinding base, which builds the
 * concrete binding. setTrain is abstract, so the subclass decides how a new Trains value reaches
 * the views, and getTrain reads back the field it fills.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.sm.raillib.specialtrains.Trains;

public abstract class SpecialTrRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dest;

  @NonNull
  public final TextView src;

  @NonNull
  public final TextView trName;

  @NonNull
  public final TextView trNum;

  @NonNull
  public final TextView trTime;

  @NonNull
  public final TextView valFrom;

  @NonNull
  public final TextView valTo;

  /**
   * Null until setTrain runs; getTrain returns this exact reference, and the view update reads it.
   */
  @Bindable
  protected Trains mTrain;

  protected SpecialTrRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, TextView dest, TextView src, TextView trName, TextView trNum,
      TextView trTime, TextView valFrom, TextView valTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.dest = dest;
    this.src = src;
    this.trName = trName;
    this.trNum = trNum;
    this.trTime = trTime;
    this.valFrom = valFrom;
    this.valTo = valTo;
  }

  public abstract void setTrain(@Nullable Trains train);

  @Nullable
  public Trains getTrain() {
    return mTrain;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static SpecialTrRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialTrRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialTrRowBinding>inflateInternal(inflater, R.layout.special_tr_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static SpecialTrRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialTrRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpecialTrRowBinding>inflateInternal(inflater, R.layout.special_tr_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from special_tr_row instead of inflating new views, using the
   * default binding component.
   */
  public static SpecialTrRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialTrRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpecialTrRowBinding)bind(component, view, R.layout.special_tr_row);
  }
}
