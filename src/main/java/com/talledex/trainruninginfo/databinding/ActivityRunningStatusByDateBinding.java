/*
 * Holds typed handles to six views of the activity_running_status_by_date layout, including
 * AppButton and AppTrainSearchView. Static inflate and bind factories return an instance for that
 * layout. No values are bound from data, so callers set these views directly.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppButton;
import com.talledex.trainruninginfo.utils.AppTrainSearchView;

public abstract class ActivityRunningStatusByDateBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btn;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppTrainSearchView searchView;

  @NonNull
  public final View toolbar;

  /**
   * Each view arrives already cast from the subclass and is stored once in a final field. The
   * argument order must match the subclass's slot order.
   */
  protected ActivityRunningStatusByDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btn, Spinner dateSpinner, LinearLayout main, RecyclerView rv,
      AppTrainSearchView searchView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.dateSpinner = dateSpinner;
    this.main = main;
    this.rv = rv;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static ActivityRunningStatusByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunningStatusByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_running_status_by_date and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<ActivityRunningStatusByDateBinding>inflateInternal(inflater, R.layout.activity_running_status_by_date, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRunningStatusByDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that depend on a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunningStatusByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityRunningStatusByDateBinding>inflateInternal(inflater, R.layout.activity_running_status_by_date, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityRunningStatusByDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunningStatusByDateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view came from activity_running_status_by_date.
    return (ActivityRunningStatusByDateBinding)bind(bindingComponent, view, R.layout.activity_running_status_by_date);
  }
}
