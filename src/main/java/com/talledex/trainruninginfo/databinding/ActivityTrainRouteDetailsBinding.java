/*
 * Gives typed access to five views of the activity_train_route_details layout. The inflate and
 * bind overloads all end in the data-binding library with this layout id. The library builds the
 * concrete subclass and passes the found views to the constructor. Overloads without a component
 * use DataBindingUtil's default component.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;

/**
 * Binding with view references only. vf shows the progress child first and the route child once
 * the answer arrives.
 */
public abstract class ActivityTrainRouteDetailsBinding extends ViewDataBinding {
  /**
   * availClasses and runDays are both TextView, so screen code sets their text directly.
   */
  @NonNull
  public final TextView availClasses;

  @NonNull
  public final TextView runDays;

  @NonNull
  public final RecyclerView rv;

  /**
   * Held as a plain View, so a narrower type needs a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final ViewFlipper vf;

  /**
   * The parameters run in alphabetical order of field name, not layout order. A subclass must
   * match that order exactly, because swapping the two TextView arguments would go unnoticed.
   */
  protected ActivityTrainRouteDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView availClasses, TextView runDays, RecyclerView rv, View toolbar,
      ViewFlipper vf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availClasses = availClasses;
    this.runDays = runDays;
    this.rv = rv;
    this.toolbar = toolbar;
    this.vf = vf;
  }

  @NonNull
  public static ActivityTrainRouteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainRouteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the view stays detached, and root only lends layout parameters.
    return ViewDataBinding.<ActivityTrainRouteDetailsBinding>inflateInternal(inflater, R.layout.activity_train_route_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTrainRouteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainRouteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the caller must place the returned root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityTrainRouteDetailsBinding>inflateInternal(inflater, R.layout.activity_train_route_details, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityTrainRouteDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainRouteDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_train_route_details layout.
    return (ActivityTrainRouteDetailsBinding)bind(bindingComponent, view, R.layout.activity_train_route_details);
  }
}
