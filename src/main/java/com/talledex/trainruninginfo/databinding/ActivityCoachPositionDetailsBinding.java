/*
 * Exposes four views of R.layout.activity_coach_position_details, among them a RecyclerView and an
 * ImageView, as typed final fields, along with static factories for a binding of that layout. The
 * inflate overloads reach the base class's inflateInternal with this layout id, and the bind
 * overloads wrap a tree that already exists. Overloads without a component use DataBindingUtil's
 * default. The fields are assigned once, in the protected constructor, whose view parameters come
 * in the same order as the fields.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;

/**
 * Binding with view references only. There are no variables, setters or getters.
 */
public abstract class ActivityCoachPositionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView clsTitle;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView seatLayout;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityCoachPositionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clsTitle, LinearLayout dataLay, RecyclerView rv,
      ImageView seatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clsTitle = clsTitle;
    this.dataLay = dataLay;
    this.rv = rv;
    this.seatLayout = seatLayout;
  }

  /**
   * A non-null root supplies layout params for the inflated root; attachToRoot decides whether the
   * tree is also added to it.
   */
  @NonNull
  public static ActivityCoachPositionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoachPositionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCoachPositionDetailsBinding>inflateInternal(inflater, R.layout.activity_coach_position_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so no container layout params reach the root view.
   */
  @NonNull
  public static ActivityCoachPositionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoachPositionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCoachPositionDetailsBinding>inflateInternal(inflater, R.layout.activity_coach_position_details, null, false, bindingComponent);
  }

  /**
   * Uses the default component; the view given must meet the rule stated on the next overload.
   */
  public static ActivityCoachPositionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoachPositionDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_coach_position_details layout.
    return (ActivityCoachPositionDetailsBinding)bind(bindingComponent, view, R.layout.activity_coach_position_details);
  }
}
