/*
 * Gives typed access to the tab strip, toolbar and pager of the activity_seat_availability layout,
 * with static inflate and bind factories that all use that one layout id. It declares no data
 * variables, so the binding only carries views.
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

public abstract class ActivitySeatAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the three views passed by the subclass; _localFieldCount goes unchanged to the
   * superclass.
   */
  protected ActivitySeatAvailabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, View toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySeatAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeatAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivitySeatAvailabilityBinding>inflateInternal(inflater, R.layout.activity_seat_availability, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeatAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeatAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root without parent layout parameters.
    return ViewDataBinding.<ActivitySeatAvailabilityBinding>inflateInternal(inflater, R.layout.activity_seat_availability, null, false, component);
  }

  public static ActivitySeatAvailabilityBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeatAvailabilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this same layout.
    return (ActivitySeatAvailabilityBinding)bind(component, view, R.layout.activity_seat_availability);
  }
}
