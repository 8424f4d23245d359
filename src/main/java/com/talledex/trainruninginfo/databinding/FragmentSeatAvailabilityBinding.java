/*
 * Holds typed references to the fragment_seat_availability layout: an AppTrainSearchView, four
 * Spinner fields, an AppCalTextView, an AppButton, four AppTextView fields and four LinearLayout
 * fields. The layout declares no binding variables, so the class supplies only inflation and view
 * access. Each inflate overload reaches inflateInternal with R.layout.fragment_seat_availability,
 * using the default component when none is passed. bind wraps a view already inflated from that
 * layout, and the fields are set once in the protected constructor.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppButton;
import com.talledex.trainruninginfo.utils.AppCalTextView;
import com.talledex.trainruninginfo.utils.AppTextView;
import com.talledex.trainruninginfo.utils.AppTrainSearchView;

public abstract class FragmentSeatAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView appTextView3;

  @NonNull
  public final AppTextView appTextView4;

  @NonNull
  public final AppTextView appTextView5;

  @NonNull
  public final AppButton btn;

  @NonNull
  public final Spinner classSpinner;

  @NonNull
  public final AppCalTextView dateTv;

  @NonNull
  public final Spinner fromStSpinner;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final Spinner quotaSpinner;

  @NonNull
  public final AppTextView runDays;

  @NonNull
  public final AppTrainSearchView searchView;

  @NonNull
  public final Spinner toStSpinner;

  /**
   * Takes the fifteen views in alphabetical order of field name, which differs from their slot
   * order in the layout; the subclass reorders the slots to match.
   */
  protected FragmentSeatAvailabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView appTextView3, AppTextView appTextView4,
      AppTextView appTextView5, AppButton btn, Spinner classSpinner, AppCalTextView dateTv,
      Spinner fromStSpinner, LinearLayout linearLayout, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout5, Spinner quotaSpinner,
      AppTextView runDays, AppTrainSearchView searchView, Spinner toStSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTextView3 = appTextView3;
    this.appTextView4 = appTextView4;
    this.appTextView5 = appTextView5;
    this.btn = btn;
    this.classSpinner = classSpinner;
    this.dateTv = dateTv;
    this.fromStSpinner = fromStSpinner;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.quotaSpinner = quotaSpinner;
    this.runDays = runDays;
    this.searchView = searchView;
    this.toStSpinner = toStSpinner;
  }

  /**
   * When attachToRoot is true the new view is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSeatAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeatAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeatAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_seat_availability, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned view is unattached and its layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static FragmentSeatAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeatAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeatAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_seat_availability, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_seat_availability; the result is cast to this
   * type.
   */
  public static FragmentSeatAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeatAvailabilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSeatAvailabilityBinding)bind(component, view, R.layout.fragment_seat_availability);
  }
}
