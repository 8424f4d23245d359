/*
 * Declares the binding for R.layout.search_train_row, a row whose twenty-two views are each
 * exposed as a public final field, along with a searchtrains Train model held in mTrain. The views
 * are twelve AppTextViews, three AppButtons, two ImageButtons, two LinearLayouts, a ProgressBar, a
 * SpinnerTextView and a RecyclerView. Callers get an instance from an inflate overload or from
 * bind on a view already inflated from this layout. Every path passes the layout id to a
 * ViewDataBinding helper, and subclasses implement setTrain. This Train type comes from the
 * searchtrains package and is distinct from the reschtrains Train used by the rescheduled-train
 * row.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppButton;
import com.talledex.trainruninginfo.utils.AppTextView;
import com.talledex.trainruninginfo.utils.SpinnerTextView;
import com.sm.raillib.searchtrains.ui_models.Train;

public abstract class SearchTrainRowBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. It points at a view inside the
   * inflated row, so other code can reach that view without searching the hierarchy.
   */
  @NonNull
  public final AppTextView arrTimeTv;

  @NonNull
  public final AppButton bookBtn;

  @NonNull
  public final AppButton checkFareBtn;

  @NonNull
  public final AppButton chkAvlBtn;

  @NonNull
  public final LinearLayout classContainer;

  @NonNull
  public final AppTextView classTv;

  @NonNull
  public final AppTextView dateTv;

  @NonNull
  public final AppTextView destStNameTv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final SpinnerTextView quotaSp;

  @NonNull
  public final AppTextView quotaTv;

  @NonNull
  public final ImageButton route;

  @NonNull
  public final AppTextView runDaysTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout seatContainer;

  @NonNull
  public final AppTextView seatTv;

  @NonNull
  public final ImageButton spotUrTrain;

  @NonNull
  public final AppTextView srcStNameTv;

  @NonNull
  public final AppTextView startTimeTv;

  @NonNull
  public final AppTextView tTypeTv;

  @NonNull
  public final AppTextView trainNoNameTv;

  @NonNull
  public final AppTextView trainTravelTimeTv;

  /**
   * Holds the last model passed to setTrain; getTrain returns it as is, and it is null until a
   * train has been set.
   */
  @Bindable
  protected Train mTrain;

  /**
   * The parameters follow the alphabetical order of the field names. Twelve of them share the
   * AppTextView type and three share AppButton, so a subclass passing views out of order would
   * still compile but wire the wrong view to the wrong field.
   */
  protected SearchTrainRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView arrTimeTv, AppButton bookBtn, AppButton checkFareBtn, AppButton chkAvlBtn,
      LinearLayout classContainer, AppTextView classTv, AppTextView dateTv,
      AppTextView destStNameTv, ProgressBar pb, SpinnerTextView quotaSp, AppTextView quotaTv,
      ImageButton route, AppTextView runDaysTv, RecyclerView rv, LinearLayout seatContainer,
      AppTextView seatTv, ImageButton spotUrTrain, AppTextView srcStNameTv, AppTextView startTimeTv,
      AppTextView tTypeTv, AppTextView trainNoNameTv, AppTextView trainTravelTimeTv) {
    // The base constructor runs first. The field assignments that follow only copy the given
    // references, so a null argument would leave a NonNull field holding null.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrTimeTv = arrTimeTv;
    this.bookBtn = bookBtn;
    this.checkFareBtn = checkFareBtn;
    this.chkAvlBtn = chkAvlBtn;
    this.classContainer = classContainer;
    this.classTv = classTv;
    this.dateTv = dateTv;
    this.destStNameTv = destStNameTv;
    this.pb = pb;
    this.quotaSp = quotaSp;
    this.quotaTv = quotaTv;
    this.route = route;
    this.runDaysTv = runDaysTv;
    this.rv = rv;
    this.seatContainer = seatContainer;
    this.seatTv = seatTv;
    this.spotUrTrain = spotUrTrain;
    this.srcStNameTv = srcStNameTv;
    this.startTimeTv = startTimeTv;
    this.tTypeTv = tTypeTv;
    this.trainNoNameTv = trainNoNameTv;
    this.trainTravelTimeTv = trainTravelTimeTv;
  }

  public abstract void setTrain(@Nullable Train train);

  @Nullable
  public Train getTrain() {
    return mTrain;
  }

  @NonNull
  public static SearchTrainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload, so every
    // inflation with a parent ends in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchTrainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchTrainRowBinding>inflateInternal(inflater, R.layout.search_train_row, root, attachToRoot, component);
  }

  @NonNull
  public static SearchTrainRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the row is built detached, and the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchTrainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching mean the layout's root parameters are not resolved
    // against any parent.
    return ViewDataBinding.<SearchTrainRowBinding>inflateInternal(inflater, R.layout.search_train_row, null, false, component);
  }

  public static SearchTrainRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchTrainRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.search_train_row; the layout id tells
    // the base helper which binding to create for the view.
    return (SearchTrainRowBinding)bind(component, view, R.layout.search_train_row);
  }
}
