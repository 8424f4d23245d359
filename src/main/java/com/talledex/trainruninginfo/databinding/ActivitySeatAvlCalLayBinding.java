/*
 * Exposes the eight views of the activity_seat_avl_cal_lay layout, including a list, filter and
 * sort labels and a toolbar, with static inflate and bind factories fixed to that layout id. It
 * declares no data variables, so a concrete subclass supplies the views through the protected
 * constructor and the binding only carries view references.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppTextView;

public abstract class ActivitySeatAvlCalLayBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final AppTextView filter;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppTextView sortBy;

  @NonNull
  public final View toolbar;

  /**
   * Typed as ConstraintLayout here, unlike the ViewFlipper vf of the search screen binding, so
   * ViewFlipper calls cannot be made on it.
   */
  @NonNull
  public final ConstraintLayout vf;

  /**
   * Typed only as View, so reaching a subtype's methods needs a cast.
   */
  @NonNull
  public final View view;

  /**
   * Stores the views handed in by the subclass; _localFieldCount goes unchanged to the superclass.
   */
  protected ActivitySeatAvlCalLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View container, LinearLayout dataLay, AppTextView filter,
      RecyclerView rv, AppTextView sortBy, View toolbar, ConstraintLayout vf, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dataLay = dataLay;
    this.filter = filter;
    this.rv = rv;
    this.sortBy = sortBy;
    this.toolbar = toolbar;
    this.vf = vf;
    this.view = view;
  }

  @NonNull
  public static ActivitySeatAvlCalLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeatAvlCalLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ActivitySeatAvlCalLayBinding>inflateInternal(inflater, R.layout.activity_seat_avl_cal_lay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeatAvlCalLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeatAvlCalLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root without parent layout parameters.
    return ViewDataBinding.<ActivitySeatAvlCalLayBinding>inflateInternal(inflater, R.layout.activity_seat_avl_cal_lay, null, false, component);
  }

  public static ActivitySeatAvlCalLayBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeatAvlCalLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout, since the lookup uses
    // its layout id.
    return (ActivitySeatAvlCalLayBinding)bind(component, view, R.layout.activity_seat_avl_cal_lay);
  }
}
