/*
 * Exposes the thirteen views of the activity_seat_avail_details layout together with one bindable
 * SeatAvailabilityModel variable, and provides inflate and bind factories for that layout. The
 * concrete subclass implements setData to store the model, flag it dirty and request a rebind,
 * while getData just returns the last stored value. Views arrive through the protected
 * constructor, so the subclass decides which inflated view fills which field.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppButton;
import com.talledex.trainruninginfo.utils.AppTextView;
import com.sm.raillib.seatavailability.ui_models.SeatAvailabilityModel;

public abstract class ActivitySeatAvailDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton bookBtn;

  @NonNull
  public final RecyclerView classRv;

  @NonNull
  public final AppTextView classTv;

  @NonNull
  public final View container;

  @NonNull
  public final RelativeLayout dataLay;

  @NonNull
  public final TextView destStNameTv;

  @NonNull
  public final AppButton nextBtn;

  @NonNull
  public final AppButton prevBtn;

  @NonNull
  public final Spinner quotaSpinner;

  @NonNull
  public final AppTextView quotaTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView srcStNameTv;

  @NonNull
  public final View toolbar;

  /**
   * Bindable, so it has a property id; the subclass handles it as variable id 2 in setVariable.
   */
  @Bindable
  protected SeatAvailabilityModel mData;

  /**
   * Stores the views passed by the subclass; the parameter order must match the order the subclass
   * casts its binding slots in.
   */
  protected ActivitySeatAvailDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton bookBtn, RecyclerView classRv, AppTextView classTv,
      View container, RelativeLayout dataLay, TextView destStNameTv, AppButton nextBtn,
      AppButton prevBtn, Spinner quotaSpinner, AppTextView quotaTv, RecyclerView rv,
      TextView srcStNameTv, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBtn = bookBtn;
    this.classRv = classRv;
    this.classTv = classTv;
    this.container = container;
    this.dataLay = dataLay;
    this.destStNameTv = destStNameTv;
    this.nextBtn = nextBtn;
    this.prevBtn = prevBtn;
    this.quotaSpinner = quotaSpinner;
    this.quotaTv = quotaTv;
    this.rv = rv;
    this.srcStNameTv = srcStNameTv;
    this.toolbar = toolbar;
  }

  /**
   * Implementations mark the binding dirty so the text views are recomputed on the next binding
   * pass.
   */
  public abstract void setData(@Nullable SeatAvailabilityModel data);

  @Nullable
  public SeatAvailabilityModel getData() {
    // Returns null until setData has been called.
    return mData;
  }

  @NonNull
  public static ActivitySeatAvailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeatAvailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ActivitySeatAvailDetailsBinding>inflateInternal(inflater, R.layout.activity_seat_avail_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeatAvailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeatAvailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root without parent layout parameters.
    return ViewDataBinding.<ActivitySeatAvailDetailsBinding>inflateInternal(inflater, R.layout.activity_seat_avail_details, null, false, component);
  }

  public static ActivitySeatAvailDetailsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeatAvailDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this same layout, since the lookup uses its layout
    // id.
    return (ActivitySeatAvailDetailsBinding)bind(component, view, R.layout.activity_seat_avail_details);
  }
}
