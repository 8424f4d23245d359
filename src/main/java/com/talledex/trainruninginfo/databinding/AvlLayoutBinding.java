/*
 * Gives typed access to the views of the avl_layout layout (date, fare, row, status) and to the
 * Avl value bound to it. Callers get an instance through the static inflate or bind methods. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, and those hand R.layout.avl_layout to ViewDataBinding. setData is abstract, so
 * storing the value and refreshing the views is left to the subclass.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.sm.raillib.seatavailability.ui_models.Avl;

public abstract class AvlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fare;

  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView status;

  /**
   * Current bound value, read by getData and by the subclass when it binds; it is null until
   * setData is first called.
   */
  @Bindable
  protected Avl mData;

  /**
   * Only stores the view references it is given; the subclass finds those views in the layout and
   * passes them in.
   */
  protected AvlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView fare, ConstraintLayout row, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.fare = fare;
    this.row = row;
    this.status = status;
  }

  /**
   * Subclasses must store the value in mData and schedule a rebind so the text views show the new
   * value.
   */
  public abstract void setData(@Nullable Avl data);

  @Nullable
  public Avl getData() {
    return mData;
  }

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true, using the
   * default binding component.
   */
  @NonNull
  public static AvlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both the inflate path and the bind path end in ViewDataBinding with the avl_layout resource
   * id, and the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static AvlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvlLayoutBinding>inflateInternal(inflater, R.layout.avl_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AvlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<AvlLayoutBinding>inflateInternal(inflater, R.layout.avl_layout, null, false, component);
  }

  @NonNull
  public static AvlLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; view must be the root of an avl_layout layout for the
    // cast to hold.
    return (AvlLayoutBinding)bind(component, view, R.layout.avl_layout);
  }
}
