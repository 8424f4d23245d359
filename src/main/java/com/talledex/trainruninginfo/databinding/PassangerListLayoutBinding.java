/*
 * Base type for the passenger row binding: it holds three text views (bookStatus, curStatus,
 * srNum) and the bound Passenger. Its static factories inflate R.layout.passanger_list_layout or
 * wrap a view already inflated from it. Each factory without a component argument forwards
 * DataBindingUtil's default component to its overload, and the concrete subclass maps the views
 * and implements setPassenger.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppTextView;
import com.sm.raillib.pnr.ui_models.Passenger;

public abstract class PassangerListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView bookStatus;

  @NonNull
  public final AppTextView curStatus;

  @NonNull
  public final AppTextView srNum;

  /**
   * Set only through setPassenger so that the dirty flag and rebind stay in step with the value;
   * getPassenger returns it unchanged.
   */
  @Bindable
  protected Passenger mPassenger;

  protected PassangerListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView bookStatus, AppTextView curStatus, AppTextView srNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookStatus = bookStatus;
    this.curStatus = curStatus;
    this.srNum = srNum;
  }

  /**
   * Implementations store the passenger and schedule a rebind; the three views update on the next
   * binding pass.
   */
  public abstract void setPassenger(@Nullable Passenger passenger);

  @Nullable
  public Passenger getPassenger() {
    return mPassenger;
  }

  @NonNull
  public static PassangerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassangerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates passanger_list_layout under root; with attachToRoot false, root only lends layout
    // parameters.
    return ViewDataBinding.<PassangerListLayoutBinding>inflateInternal(inflater, R.layout.passanger_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PassangerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassangerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout parameters come only from its own
    // attributes until it is attached.
    return ViewDataBinding.<PassangerListLayoutBinding>inflateInternal(inflater, R.layout.passanger_list_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from passanger_list_layout instead of creating one.
   */
  public static PassangerListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassangerListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PassangerListLayoutBinding)bind(component, view, R.layout.passanger_list_layout);
  }
}
