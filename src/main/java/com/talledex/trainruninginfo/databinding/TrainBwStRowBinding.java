/*
 * Gives typed access to the views of the train_bw_st_row layout, seven text views and two image
 * buttons, and holds the Train value they display. Instances come from the inflate methods, which
 * build the row from that layout, or from bind, which wraps a row view that already exists. The
 * ViewDataBinding base creates the concrete class for the layout id. setTrain is abstract, and
 * getTrain returns whatever the subclass stored in mTrain.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.sm.raillib.trainbwstation.model.Train;

public abstract class TrainBwStRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView dest;

  /**
   * The two image buttons carry no train data; they are exposed only as fields.
   */
  @NonNull
  public final ImageButton route;

  @NonNull
  public final TextView runDays;

  @NonNull
  public final ImageButton spotUrTrain;

  @NonNull
  public final TextView src;

  @NonNull
  public final TextView trName;

  @NonNull
  public final TextView trNum;

  @NonNull
  public final TextView trType;

  @NonNull
  public final TextView trvTime;

  /**
   * Null until setTrain runs; getTrain returns exactly this reference.
   */
  @Bindable
  protected Train mTrain;

  protected TrainBwStRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dest, ImageButton route, TextView runDays, ImageButton spotUrTrain,
      TextView src, TextView trName, TextView trNum, TextView trType, TextView trvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dest = dest;
    this.route = route;
    this.runDays = runDays;
    this.spotUrTrain = spotUrTrain;
    this.src = src;
    this.trName = trName;
    this.trNum = trNum;
    this.trType = trType;
    this.trvTime = trvTime;
  }

  public abstract void setTrain(@Nullable Train train);

  @Nullable
  public Train getTrain() {
    return mTrain;
  }

  /**
   * Inflates train_bw_st_row under root. With attachToRoot false, the row only borrows root's
   * layout parameters and is left for the caller to add.
   */
  @NonNull
  public static TrainBwStRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainBwStRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainBwStRowBinding>inflateInternal(inflater, R.layout.train_bw_st_row, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static TrainBwStRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainBwStRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainBwStRowBinding>inflateInternal(inflater, R.layout.train_bw_st_row, null, false, component);
  }

  /**
   * Wraps an already inflated train_bw_st_row view with the default binding component instead of
   * creating new views.
   */
  public static TrainBwStRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainBwStRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrainBwStRowBinding)bind(component, view, R.layout.train_bw_st_row);
  }
}
