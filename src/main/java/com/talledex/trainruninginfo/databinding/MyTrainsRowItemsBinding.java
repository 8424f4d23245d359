/*
 * Base type for the saved-train row binding: it exposes the single trName TextView and the bound
 * mytrain string. Its static factories either inflate R.layout.my_trains_row_items or wrap an
 * existing view of that layout. Each factory without a component argument forwards
 * DataBindingUtil's default component to its overload, and the concrete subclass performs the
 * mapping and implements setMytrain.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;

public abstract class MyTrainsRowItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView trName;

  /**
   * Written only through setMytrain, which also marks it dirty; the subclass reads it on each
   * rebind.
   */
  @Bindable
  protected String mMytrain;

  protected MyTrainsRowItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView trName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trName = trName;
  }

  /**
   * Implementations store the string and schedule a rebind, so trName shows the value only after
   * the next binding pass.
   */
  public abstract void setMytrain(@Nullable String mytrain);

  @Nullable
  public String getMytrain() {
    return mMytrain;
  }

  @NonNull
  public static MyTrainsRowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTrainsRowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<MyTrainsRowItemsBinding>inflateInternal(inflater, R.layout.my_trains_row_items, root, attachToRoot, component);
  }

  @NonNull
  public static MyTrainsRowItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTrainsRowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyTrainsRowItemsBinding>inflateInternal(inflater, R.layout.my_trains_row_items, null, false, component);
  }

  /**
   * Binds an already inflated my_trains_row_items view rather than inflating a new one.
   */
  public static MyTrainsRowItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTrainsRowItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyTrainsRowItemsBinding)bind(component, view, R.layout.my_trains_row_items);
  }
}
