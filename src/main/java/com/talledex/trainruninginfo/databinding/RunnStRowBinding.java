/*
 * Binds the R.layout.runn_st_row row layout to a StationViewModel. Its two ImageViews, bg and
 * status, are public final fields, and the model is kept in mViewModel. Instances come from an
 * inflate overload, which inflates that layout, or from bind on a view already inflated from it.
 * Every path passes the layout id to a ViewDataBinding helper, and subclasses implement
 * setViewModel to store the model and schedule the view update.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.runnstatusnew.StationViewModel;

public abstract class RunnStRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView status;

  /**
   * Holds the last model passed to setViewModel; getViewModel returns it as is, and it may be
   * null.
   */
  @Bindable
  protected StationViewModel mViewModel;

  /**
   * Only the two images are exposed as fields. The row's text views are held privately by
   * RunnStRowBindingImpl and filled from the model there.
   */
  protected RunnStRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.status = status;
  }

  public abstract void setViewModel(@Nullable StationViewModel viewModel);

  @Nullable
  public StationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RunnStRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, and routes every inflation with
    // a parent through a single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RunnStRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RunnStRowBinding>inflateInternal(inflater, R.layout.runn_st_row, root, attachToRoot, component);
  }

  @NonNull
  public static RunnStRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RunnStRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RunnStRowBinding>inflateInternal(inflater, R.layout.runn_st_row, null, false, component);
  }

  public static RunnStRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RunnStRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.runn_st_row.
    return (RunnStRowBinding)bind(component, view, R.layout.runn_st_row);
  }
}
