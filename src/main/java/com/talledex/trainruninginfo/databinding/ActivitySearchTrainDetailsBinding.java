/*
 * Holds typed references to the views of the activity_search_train_details layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in a ViewDataBinding helper with the same layout id. The concrete subclass
 * then fills the five view fields through the protected constructor, so callers never look views
 * up by id themselves.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;

public abstract class ActivitySearchTrainDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Spinner sortBySp;

  @NonNull
  public final View toolbar;

  /**
   * The subclass takes this view from binding slot 0, the layout's root.
   */
  @NonNull
  public final ViewFlipper vf;

  /**
   * Stores the views the subclass hands in; _localFieldCount is the number of observed fields,
   * passed unchanged to the superclass.
   */
  protected ActivitySearchTrainDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View container, RecyclerView rv, Spinner sortBySp, View toolbar,
      ViewFlipper vf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rv = rv;
    this.sortBySp = sortBySp;
    this.toolbar = toolbar;
    this.vf = vf;
  }

  @NonNull
  public static ActivitySearchTrainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchTrainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivitySearchTrainDetailsBinding>inflateInternal(inflater, R.layout.activity_search_train_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchTrainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchTrainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view has no parent layout parameters.
    return ViewDataBinding.<ActivitySearchTrainDetailsBinding>inflateInternal(inflater, R.layout.activity_search_train_details, null, false, component);
  }

  public static ActivitySearchTrainDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchTrainDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout, since the lookup is
    // keyed by its layout id.
    return (ActivitySearchTrainDetailsBinding)bind(component, view, R.layout.activity_search_train_details);
  }
}
