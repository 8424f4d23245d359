/*
 * Hands screens the container, list and toolbar of R.layout.activity_special_train as final fields
 * set once by the protected constructor. Instances come from inflate, with or without a parent, or
 * from bind on an already inflated root. Each path passes DataBindingUtil.getDefaultComponent()
 * when no component is supplied and ends in ViewDataBinding with this layout id.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;

/**
 * Typed holder for the id-bearing views of R.layout.activity_special_train. The layout has no
 * bindable variable, so the caller fills rv and sets up the toolbar directly.
 */
public abstract class ActivitySpecialTrainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as the appcompat Toolbar, so its methods are reachable without a cast.
   */
  @NonNull
  public final Toolbar toolbar;

  protected ActivitySpecialTrainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dataLay, RecyclerView rv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLay = dataLay;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySpecialTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets callers skip the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialTrainBinding>inflateInternal(inflater, R.layout.activity_special_train, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the root's XML layout attributes produce no LayoutParams.
    return ViewDataBinding.<ActivitySpecialTrainBinding>inflateInternal(inflater, R.layout.activity_special_train, null, false, component);
  }

  public static ActivitySpecialTrainBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialTrainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_special_train layout, or the cast fails.
    return (ActivitySpecialTrainBinding)bind(component, view, R.layout.activity_special_train);
  }
}
