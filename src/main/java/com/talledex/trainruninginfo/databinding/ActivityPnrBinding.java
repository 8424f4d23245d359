/*
 * Holds final typed references to the three named views of the activity_pnr layout and offers
 * static ways to obtain them. inflate builds a new view tree from that layout, and bind wraps a
 * tree that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work through inflateInternal or the
 * base bind. The fields are set once in the constructor, so they stay fixed for the life of the
 * binding.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppButton;

public abstract class ActivityPnrBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final AppButton btn;

  @NonNull
  public final View toolbar;

  /**
   * A subclass fills these arguments from the views it maps, in the order autoCompleteTextView,
   * btn, toolbar. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityPnrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteTextView, AppButton btn, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
    this.btn = btn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPnrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPnrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPnrBinding>inflateInternal(inflater, R.layout.activity_pnr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPnrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPnrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must attach it, for example as an activity's content view.
    return ViewDataBinding.<ActivityPnrBinding>inflateInternal(inflater, R.layout.activity_pnr, null, false, component);
  }

  public static ActivityPnrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPnrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPnrBinding)bind(component, view, R.layout.activity_pnr);
  }
}
