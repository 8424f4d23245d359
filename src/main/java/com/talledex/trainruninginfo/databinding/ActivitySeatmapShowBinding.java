/*
 * Holds typed references to the seat map ImageView and the toolbar of
 * R.layout.activity_seatmap_show. The inflate and bind overloads differ only in whether a parent
 * and a component are given, and all of them reach ViewDataBinding with this layout id. The
 * concrete binding built there sets both fields once through the protected constructor.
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

/**
 * Holds the views of activity_seatmap_show that have ids: the seat map image and the toolbar. The
 * layout has no variables.
 */
public abstract class ActivitySeatmapShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mapIv;

  /**
   * A plain View, not a Toolbar type, so toolbar methods need a cast.
   */
  @NonNull
  public final View toolbar;

  protected ActivitySeatmapShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mapIv, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapIv = mapIv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySeatmapShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the four-argument form it calls is the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeatmapShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeatmapShowBinding>inflateInternal(inflater, R.layout.activity_seatmap_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeatmapShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeatmapShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeatmapShowBinding>inflateInternal(inflater, R.layout.activity_seatmap_show, null, false, component);
  }

  public static ActivitySeatmapShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeatmapShowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of an inflated activity_seatmap_show tree.
    return (ActivitySeatmapShowBinding)bind(component, view, R.layout.activity_seatmap_show);
  }
}
