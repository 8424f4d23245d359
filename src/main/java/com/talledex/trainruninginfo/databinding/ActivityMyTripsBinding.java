/*
 * Gives typed access to the tab strip, toolbar and pager of R.layout.activity_my_trips. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding.bind. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass such as
 * ActivityMyTripsBindingImpl, whose constructor fills the three final fields once.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talledex.trainruninginfo.R;

/**
 * Holds the views of activity_my_trips that have ids. The layout has no variables; its two tabs
 * are declared in the layout in page order.
 */
public abstract class ActivityMyTripsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as a plain View, so toolbar-specific methods need a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The final fields are set only here, so an instance keeps the views it was built with for its
   * whole life.
   */
  protected ActivityMyTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, View toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTripsBinding>inflateInternal(inflater, R.layout.activity_my_trips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout params.
    return ViewDataBinding.<ActivityMyTripsBinding>inflateInternal(inflater, R.layout.activity_my_trips, null, false, component);
  }

  public static ActivityMyTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTripsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyTripsBinding)bind(component, view, R.layout.activity_my_trips);
  }
}
