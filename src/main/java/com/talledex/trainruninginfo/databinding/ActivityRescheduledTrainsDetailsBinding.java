/*
 * Gives typed access to four views of the activity_rescheduled_trains_details layout: a container
 * view, the LinearLayout dataLay, the RecyclerView rv and the toolbar. Static methods create or
 * attach the binding. Each inflate or bind overload without a component passes DataBindingUtil's
 * default component to the matching deprecated overload, which inflates through inflateInternal
 * with the layout id or binds an existing tree. The fields are final and set only in the
 * constructor.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;

public abstract class ActivityRescheduledTrainsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View toolbar;

  /**
   * A subclass must pass the views in the order container, dataLay, rv, toolbar. Container and
   * toolbar are both typed View, so swapping them would still compile.
   */
  protected ActivityRescheduledTrainsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View container, LinearLayout dataLay, RecyclerView rv, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dataLay = dataLay;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRescheduledTrainsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRescheduledTrainsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRescheduledTrainsDetailsBinding>inflateInternal(inflater, R.layout.activity_rescheduled_trains_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRescheduledTrainsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRescheduledTrainsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, leaving the caller to attach it.
    return ViewDataBinding.<ActivityRescheduledTrainsDetailsBinding>inflateInternal(inflater, R.layout.activity_rescheduled_trains_details, null, false, component);
  }

  public static ActivityRescheduledTrainsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRescheduledTrainsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_rescheduled_trains_details.
    return (ActivityRescheduledTrainsDetailsBinding)bind(component, view, R.layout.activity_rescheduled_trains_details);
  }
}
