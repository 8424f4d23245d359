/*
 * Declares typed references to the rv list and toolbar of activity_my_trains, along with static
 * factories that create its binding. Inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout id, and bind overloads end in the superclass bind. The concrete binding the mapper
 * creates for the layout fills both fields through the protected constructor.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;

/**
 * Binding with view references only. There are no variables, setters or getters.
 */
public abstract class ActivityMyTrainsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View toolbar;

  /**
   * rv comes before toolbar in field-name order, and a subclass must pass the views in that order.
   */
  protected ActivityMyTrainsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the inflated
    // view stays detached.
    return ViewDataBinding.<ActivityMyTrainsBinding>inflateInternal(inflater, R.layout.activity_my_trains, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return ViewDataBinding.<ActivityMyTrainsBinding>inflateInternal(inflater, R.layout.activity_my_trains, null, false, bindingComponent);
  }

  public static ActivityMyTrainsBinding bind(@NonNull View view) {
    // Passes the default component to the overload below, where the cast checks the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTrainsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_my_trains layout.
    return (ActivityMyTrainsBinding)bind(bindingComponent, view, R.layout.activity_my_trains);
  }
}
