/*
 * Exposes the date TextView, quota Spinner and RecyclerView of R.layout.activity_seat_avl_new as
 * final fields set once in the constructor. Each inflate overload either forwards to a sibling
 * with DataBindingUtil.getDefaultComponent() or calls ViewDataBinding.inflateInternal with this
 * layout id. The bind pair does the same for a view that is already inflated.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;

/**
 * Holds the views of activity_seat_avl_new that have ids. The layout has no variables, so only
 * view references are kept.
 */
public abstract class ActivitySeatAvlNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final Spinner quotaSpinner;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only a subclass can build this type; callers get instances from inflate or bind.
   */
  protected ActivitySeatAvlNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, Spinner quotaSpinner, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.quotaSpinner = quotaSpinner;
    this.rv = rv;
  }

  @NonNull
  public static ActivitySeatAvlNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeatAvlNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no parent to attach to.
    return ViewDataBinding.<ActivitySeatAvlNewBinding>inflateInternal(inflater, R.layout.activity_seat_avl_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeatAvlNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeatAvlNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout as above but never attached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivitySeatAvlNewBinding>inflateInternal(inflater, R.layout.activity_seat_avl_new, null, false, component);
  }

  public static ActivitySeatAvlNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeatAvlNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_seat_avl_new layout.
    return (ActivitySeatAvlNewBinding)bind(component, view, R.layout.activity_seat_avl_new);
  }
}
