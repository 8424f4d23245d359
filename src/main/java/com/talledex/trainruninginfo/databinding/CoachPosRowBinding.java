/*
 * Gives typed access to the coach_pos_row layout's code and serial text views and its ImageView,
 * plus the Coach bound to it. The static inflate and bind methods pass R.layout.coach_pos_row to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default component.
 * setCoach is abstract, so the subclass stores the Coach and refreshes the text views.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.sm.raillib.coachposition.model.Coach;

public abstract class CoachPosRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  /**
   * Image view reachable from callers; the bound Coach sets no value on it.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView sr;

  /**
   * Current bound Coach, null until setCoach runs; getCoach returns it unchanged.
   */
  @Bindable
  protected Coach mCoach;

  protected CoachPosRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, ImageView iv, TextView sr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.iv = iv;
    this.sr = sr;
  }

  /**
   * Subclasses store the Coach and schedule a rebind so code and sr show its values.
   */
  public abstract void setCoach(@Nullable Coach coach);

  @Nullable
  public Coach getCoach() {
    return mCoach;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static CoachPosRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoachPosRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoachPosRowBinding>inflateInternal(inflater, R.layout.coach_pos_row, root, attachToRoot, component);
  }

  @NonNull
  public static CoachPosRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoachPosRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view is returned unattached.
    return ViewDataBinding.<CoachPosRowBinding>inflateInternal(inflater, R.layout.coach_pos_row, null, false, component);
  }

  @NonNull
  public static CoachPosRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoachPosRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; it must be the root of a coach_pos_row layout for the cast to
    // succeed.
    return (CoachPosRowBinding)bind(component, view, R.layout.coach_pos_row);
  }
}
