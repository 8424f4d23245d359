/*
 * Abstract binding for activity_booking_date, holding one final reference per view with an id, set
 * once in the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_booking_date. The bind overloads pass the same layout id to
 * ViewDataBinding.bind, and that id decides which binding class comes back. The overloads without
 * a component argument fill in DataBindingUtil's default component.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppCalTextView;
import com.talledex.trainruninginfo.utils.AppTextView;

/**
 * Holds the views of activity_booking_date that have ids: the date picker field and the three
 * result texts, which the screen fills itself. The layout has no variables.
 */
public abstract class ActivityBookingDateBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView bookEndDateTv;

  @NonNull
  public final AppTextView bookStartDateTv;

  @NonNull
  public final AppTextView bookStrtTv;

  @NonNull
  public final AppCalTextView dateTv;

  /**
   * Typed as a plain View, so toolbar-specific methods need a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  /**
   * ActivityBookingDateBindingImpl passes its slots 5, 4, 3, 2 and 1 in this order. Swapping two
   * AppTextView arguments still compiles but puts the wrong view in a field, so parameter order
   * and the slot numbers must change together.
   */
  protected ActivityBookingDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView bookEndDateTv, AppTextView bookStartDateTv,
      AppTextView bookStrtTv, AppCalTextView dateTv, View toolbar) {
    // _localFieldCount is the number of observed fields. The Impl passes 0, matching its
    // onFieldChange, which never reacts.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookEndDateTv = bookEndDateTv;
    this.bookStartDateTv = bookStartDateTv;
    this.bookStrtTv = bookStrtTv;
    this.dateTv = dateTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBookingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil holds as default component at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingDateBinding>inflateInternal(inflater, R.layout.activity_booking_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityBookingDateBinding>inflateInternal(inflater, R.layout.activity_booking_date, null, false, component);
  }

  public static ActivityBookingDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because this layout id maps to this binding type.
    return (ActivityBookingDateBinding)bind(component, view, R.layout.activity_booking_date);
  }
}
