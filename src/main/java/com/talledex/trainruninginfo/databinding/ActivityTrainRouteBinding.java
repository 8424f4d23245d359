/*
 * Gives typed access to the activity_train_route layout through three public final view fields.
 * Every inflate and bind overload resolves to the data-binding library with this layout id. The
 * library constructs the concrete subclass, which finds the views and passes them to the
 * constructor. The overloads without a component supply DataBindingUtil's default component.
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
import com.talledex.trainruninginfo.utils.AppTrainSearchView;

/**
 * Binding with view references only. There are no variables, setters or getters.
 */
public abstract class ActivityTrainRouteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as AppTrainSearchView, so screen code can use that type's own methods directly.
   */
  @NonNull
  public final AppTrainSearchView searchView;

  @NonNull
  public final View toolbar;

  /**
   * Views arrive in the order rv, searchView, toolbar, and a subclass must pass them in that
   * order.
   */
  protected ActivityTrainRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, AppTrainSearchView searchView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTrainRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ActivityTrainRouteBinding>inflateInternal(inflater, R.layout.activity_train_route, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTrainRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the caller places the returned root, for example through setContentView.
    return ViewDataBinding.<ActivityTrainRouteBinding>inflateInternal(inflater, R.layout.activity_train_route, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityTrainRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainRouteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_train_route layout.
    return (ActivityTrainRouteBinding)bind(bindingComponent, view, R.layout.activity_train_route);
  }
}
