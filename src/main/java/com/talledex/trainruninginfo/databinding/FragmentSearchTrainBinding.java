/*
 * Holds typed references to the views of the fragment_search_train layout: two
 * AppStationSearchView fields, an ImageView, an AppCalTextView and an AppButton. The layout
 * declares no binding variables, so the class has no model field or setter and serves only to
 * inflate the layout and reach its views. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_search_train, using the default component when none is given. bind wraps a
 * view already inflated from that layout.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppButton;
import com.talledex.trainruninginfo.utils.AppCalTextView;
import com.talledex.trainruninginfo.utils.AppStationSearchView;

public abstract class FragmentSearchTrainBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btn;

  @NonNull
  public final AppCalTextView dateTv;

  @NonNull
  public final AppStationSearchView destAutoTextView;

  @NonNull
  public final ImageView icSwap;

  @NonNull
  public final AppStationSearchView srcAutoTextView;

  /**
   * The final fields are assigned once here, in the order the subclass passes them.
   */
  protected FragmentSearchTrainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btn, AppCalTextView dateTv,
      AppStationSearchView destAutoTextView, ImageView icSwap, AppStationSearchView srcAutoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.dateTv = dateTv;
    this.destAutoTextView = destAutoTextView;
    this.icSwap = icSwap;
    this.srcAutoTextView = srcAutoTextView;
  }

  /**
   * Adds the new view to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSearchTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchTrainBinding>inflateInternal(inflater, R.layout.fragment_search_train, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is left unattached and no parent supplies its layout
   * parameters.
   */
  @NonNull
  public static FragmentSearchTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchTrainBinding>inflateInternal(inflater, R.layout.fragment_search_train, null, false, component);
  }

  /**
   * Casts the result to this type; the view should come from fragment_search_train.
   */
  public static FragmentSearchTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchTrainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchTrainBinding)bind(component, view, R.layout.fragment_search_train);
  }
}
