/*
 * Holds final references to the button, the AppCalTextView date field and the toolbar of the
 * activity_rescheduled_trains layout, and offers static factories for it. inflate creates a new
 * view tree from the layout, and bind wraps a tree that is already inflated. The overloads without
 * a component forward DataBindingUtil's default component to the deprecated ones, which do the
 * work through inflateInternal or the base bind.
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
import com.talledex.trainruninginfo.utils.AppButton;
import com.talledex.trainruninginfo.utils.AppCalTextView;

public abstract class ActivityRescheduledTrainsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btn;

  @NonNull
  public final AppCalTextView dateTv;

  @NonNull
  public final View toolbar;

  /**
   * A subclass must pass its mapped views in the order btn, dateTv, toolbar.
   */
  protected ActivityRescheduledTrainsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btn, AppCalTextView dateTv, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.dateTv = dateTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRescheduledTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect with a non-null root. With null, the new root is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRescheduledTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRescheduledTrainsBinding>inflateInternal(inflater, R.layout.activity_rescheduled_trains, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRescheduledTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRescheduledTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRescheduledTrainsBinding>inflateInternal(inflater, R.layout.activity_rescheduled_trains, null, false, component);
  }

  public static ActivityRescheduledTrainsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRescheduledTrainsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_rescheduled_trains.
    return (ActivityRescheduledTrainsBinding)bind(component, view, R.layout.activity_rescheduled_trains);
  }
}
