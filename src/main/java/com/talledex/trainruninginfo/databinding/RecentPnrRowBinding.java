/*
 * Base type for the recent PNR row binding: it exposes the delete ImageView and the PNR text view
 * and has no bound variable. Its static factories inflate R.layout.recent_pnr_row or wrap an
 * existing view of that layout. Each factory without a component argument passes DataBindingUtil's
 * default component to its overload, and the concrete subclass maps the views.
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
import com.talledex.trainruninginfo.utils.AppTextView;

public abstract class RecentPnrRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delBtn;

  @NonNull
  public final AppTextView pnrTv;

  /**
   * The two views arrive already found by the subclass; this class only keeps them in its public
   * fields.
   */
  protected RecentPnrRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delBtn, AppTextView pnrTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delBtn = delBtn;
    this.pnrTv = pnrTv;
  }

  @NonNull
  public static RecentPnrRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new row is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentPnrRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentPnrRowBinding>inflateInternal(inflater, R.layout.recent_pnr_row, root, attachToRoot, component);
  }

  @NonNull
  public static RecentPnrRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentPnrRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecentPnrRowBinding>inflateInternal(inflater, R.layout.recent_pnr_row, null, false, component);
  }

  /**
   * Binds a view that was already inflated from recent_pnr_row and returns the binding for it.
   */
  public static RecentPnrRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentPnrRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecentPnrRowBinding)bind(component, view, R.layout.recent_pnr_row);
  }
}
