/*
 * Holds typed references to the fragment_upcomming_pnr layout: a plain View named container and a
 * RecyclerView named rv. The layout declares no binding variables. The fields are assigned once in
 * the protected constructor. The inflate overloads end in inflateInternal with
 * R.layout.fragment_upcomming_pnr, using the default component from DataBindingUtil when none is
 * given, and bind wraps a view already inflated from that layout.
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

public abstract class FragmentUpcommingPnrBinding extends ViewDataBinding {
  /**
   * Typed as View, so a caller that needs a more specific container type must cast it.
   */
  @NonNull
  public final View container;

  @NonNull
  public final RecyclerView rv;

  protected FragmentUpcommingPnrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rv = rv;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentUpcommingPnrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcommingPnrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpcommingPnrBinding>inflateInternal(inflater, R.layout.fragment_upcomming_pnr, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the view.
   */
  @NonNull
  public static FragmentUpcommingPnrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcommingPnrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpcommingPnrBinding>inflateInternal(inflater, R.layout.fragment_upcomming_pnr, null, false, component);
  }

  public static FragmentUpcommingPnrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type; the view should come from fragment_upcomming_pnr.
   */
  @Deprecated
  public static FragmentUpcommingPnrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpcommingPnrBinding)bind(component, view, R.layout.fragment_upcomming_pnr);
  }
}
