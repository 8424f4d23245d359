/*
 * Declares typed references to the views of activity_fare_details (a button, a LinearLayout, text
 * views, a RecyclerView and a toolbar) along with static factories for the binding. Inflate
 * overloads reach ViewDataBinding.inflateInternal with the activity_fare_details layout id, and
 * bind overloads reach the superclass bind with it. Both return the binding that the data-binding
 * mapper creates for that layout, and that binding's constructor fills these final fields.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppButton;
import com.talledex.trainruninginfo.utils.AppTextView;

/**
 * Holds the views of activity_fare_details that have ids. The screen writes the texts itself, so
 * the layout has no variables.
 */
public abstract class ActivityFareDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btn;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final TextView destStNameTv;

  @NonNull
  public final AppTextView distanceTv;

  @NonNull
  public final AppTextView quotaTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView srcStNameTv;

  @NonNull
  public final View toolbar;

  @NonNull
  public final AppTextView trainTypeTv;

  /**
   * The nine views arrive in alphabetical field order, not layout order. A subclass must pass each
   * one under the matching type, and _localFieldCount sets how many observable fields the
   * superclass tracks.
   */
  protected ActivityFareDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btn, LinearLayout dataLay, TextView destStNameTv,
      AppTextView distanceTv, AppTextView quotaTv, RecyclerView rv, TextView srcStNameTv,
      View toolbar, AppTextView trainTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.dataLay = dataLay;
    this.destStNameTv = destStNameTv;
    this.distanceTv = distanceTv;
    this.quotaTv = quotaTv;
    this.rv = rv;
    this.srcStNameTv = srcStNameTv;
    this.toolbar = toolbar;
    this.trainTypeTv = trainTypeTv;
  }

  @NonNull
  public static ActivityFareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // inflated tree is left unattached.
    return ViewDataBinding.<ActivityFareDetailsBinding>inflateInternal(inflater, R.layout.activity_fare_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the overload below with no parent and without attaching, so the caller adds
    // the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFareDetailsBinding>inflateInternal(inflater, R.layout.activity_fare_details, null, false, component);
  }

  public static ActivityFareDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFareDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws a ClassCastException unless view is the root of an inflated activity_fare_details
    // layout.
    return (ActivityFareDetailsBinding)bind(component, view, R.layout.activity_fare_details);
  }
}
