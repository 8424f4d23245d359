/*
 * Holds typed handles to seventeen views of the activity_running_status_by_date_dtails layout and
 * offers static inflate and bind factories for it. The handles include two spinners, a
 * RecyclerView, several TextViews and LinearLayouts, a ConstraintLayout and two plain Views. No
 * bindable values are declared, so the class only gives callers direct access to those views. The
 * constructor receives them already cast from a subclass, which decides which found view goes to
 * which handle.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;

public abstract class ActivityRunningStatusByDateDtailsBinding extends ViewDataBinding {
  /**
   * Every handle in this class is final and non-null and is assigned exactly once in the
   * constructor below.
   */
  @NonNull
  public final TextView cntLocation;

  @NonNull
  public final View container;

  @NonNull
  public final ConstraintLayout dataLay;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final LinearLayout dtSpLay;

  @NonNull
  public final TextView estArr;

  @NonNull
  public final TextView estDep;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView schArr;

  @NonNull
  public final TextView schDep;

  @NonNull
  public final TextView selStDelay;

  @NonNull
  public final LinearLayout stSelLay;

  @NonNull
  public final LinearLayout stSpLay;

  @NonNull
  public final Spinner stSpinner;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final LinearLayout strLblLay;

  @NonNull
  public final View toolbar;

  /**
   * Seventeen views follow _localFieldCount in a fixed order. The subclass passes its slots in
   * that same order, so a swapped argument stores a view under the wrong name or fails the cast
   * there.
   */
  protected ActivityRunningStatusByDateDtailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cntLocation, View container, ConstraintLayout dataLay,
      Spinner dateSpinner, LinearLayout dtSpLay, TextView estArr, TextView estDep, RecyclerView rv,
      TextView schArr, TextView schDep, TextView selStDelay, LinearLayout stSelLay,
      LinearLayout stSpLay, Spinner stSpinner, TextView stationName, LinearLayout strLblLay,
      View toolbar) {
    // _localFieldCount goes straight to ViewDataBinding before any handle is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cntLocation = cntLocation;
    this.container = container;
    this.dataLay = dataLay;
    this.dateSpinner = dateSpinner;
    this.dtSpLay = dtSpLay;
    this.estArr = estArr;
    this.estDep = estDep;
    this.rv = rv;
    this.schArr = schArr;
    this.schDep = schDep;
    this.selStDelay = selStDelay;
    this.stSelLay = stSelLay;
    this.stSpLay = stSpLay;
    this.stSpinner = stSpinner;
    this.stationName = stationName;
    this.strLblLay = strLblLay;
    this.toolbar = toolbar;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static ActivityRunningStatusByDateDtailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunningStatusByDateDtailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_running_status_by_date_dtails and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<ActivityRunningStatusByDateDtailsBinding>inflateInternal(inflater, R.layout.activity_running_status_by_date_dtails, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRunningStatusByDateDtailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that depend on a parent are not applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunningStatusByDateDtailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityRunningStatusByDateDtailsBinding>inflateInternal(inflater, R.layout.activity_running_status_by_date_dtails, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityRunningStatusByDateDtailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunningStatusByDateDtailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id picks the binding class. The cast holds only if view came from
    // activity_running_status_by_date_dtails.
    return (ActivityRunningStatusByDateDtailsBinding)bind(bindingComponent, view, R.layout.activity_running_status_by_date_dtails);
  }
}
