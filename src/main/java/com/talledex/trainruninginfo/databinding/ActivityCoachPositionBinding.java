/*
 * Exposes the searchView and toolbar of R.layout.activity_coach_position as typed final fields,
 * plus static factories for a binding of that layout. Each inflate overload ends in the base
 * class's inflateInternal with this layout id, and each bind overload ends in the base class's
 * bind. The shorter overloads add DataBindingUtil's default component. Both fields are set once,
 * in the protected constructor.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppTrainSearchView;

/**
 * Binding with view references only. The ad container is found by the screen itself, not here.
 */
public abstract class ActivityCoachPositionBinding extends ViewDataBinding {
  @NonNull
  public final AppTrainSearchView searchView;

  /**
   * Only typed as View, so reaching toolbar-specific methods needs a cast.
   */
  @NonNull
  public final View toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityCoachPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTrainSearchView searchView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  /**
   * A non-null root gives layout params to the inflated root, and attachToRoot decides whether the
   * tree is also added to it.
   */
  @NonNull
  public static ActivityCoachPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoachPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCoachPositionBinding>inflateInternal(inflater, R.layout.activity_coach_position, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the inflated root gets no container layout params.
   */
  @NonNull
  public static ActivityCoachPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoachPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCoachPositionBinding>inflateInternal(inflater, R.layout.activity_coach_position, null, false, bindingComponent);
  }

  public static ActivityCoachPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoachPositionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_coach_position layout.
    return (ActivityCoachPositionBinding)bind(bindingComponent, view, R.layout.activity_coach_position);
  }
}
