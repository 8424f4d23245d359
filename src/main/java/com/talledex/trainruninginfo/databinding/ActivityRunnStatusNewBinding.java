/*
 * Declares typed handles to eight views of the activity_runn_status_new layout and three bindable
 * values: a Spanned location text, a spinner adapter and a RunSTAdapter. How those values reach
 * the views is left to a subclass. The constructor stores the views the subclass hands it. Each
 * setter is abstract, and each getter only returns its field. The static inflate and bind methods
 * are how callers get an instance.
 */
package com.talledex.trainruninginfo.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.talledex.trainruninginfo.runnstatusnew.RunSTAdapter;

public abstract class ActivityRunnStatusNewBinding extends ViewDataBinding {
  @NonNull
  public final View adContainer;

  @NonNull
  public final TextView curLoc;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Button refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Spinner sp;

  @NonNull
  public final RelativeLayout spLay;

  @NonNull
  public final View toolbar;

  /**
   * Bindable, so a change can be announced through notifyPropertyChanged. The subclass setter
   * writes this field, then flags it for the next rebind.
   */
  @Bindable
  protected Spanned mCurLoc;

  @Bindable
  protected ArrayAdapter mSpAdapter;

  @Bindable
  protected RunSTAdapter mAdapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views must arrive already cast and in
   * this order, because each is assigned once to a final field.
   */
  protected ActivityRunnStatusNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adContainer, TextView curLoc, LinearLayout header, Button refresh, RecyclerView rv,
      Spinner sp, RelativeLayout spLay, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.curLoc = curLoc;
    this.header = header;
    this.refresh = refresh;
    this.rv = rv;
    this.sp = sp;
    this.spLay = spLay;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can store the value, mark its dirty bit and request a rebind in one
   * call. The matching getter reads the field without any lock.
   */
  public abstract void setCurLoc(@Nullable Spanned curLoc);

  @Nullable
  public Spanned getCurLoc() {
    return mCurLoc;
  }

  public abstract void setSpAdapter(@Nullable ArrayAdapter spAdapter);

  @Nullable
  public ArrayAdapter getSpAdapter() {
    return mSpAdapter;
  }

  public abstract void setAdapter(@Nullable RunSTAdapter adapter);

  @Nullable
  public RunSTAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is true, the inflated layout
   * is added to the given parent, as with LayoutInflater.
   */
  @NonNull
  public static ActivityRunnStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunnStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityRunnStatusNewBinding>inflateInternal(inflater, R.layout.activity_runn_status_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRunnStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that depend on a parent are not applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunnStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityRunnStatusNewBinding>inflateInternal(inflater, R.layout.activity_runn_status_new, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityRunnStatusNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunnStatusNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id picks the binding class. The cast holds only if view came from
    // activity_runn_status_new.
    return (ActivityRunnStatusNewBinding)bind(bindingComponent, view, R.layout.activity_runn_status_new);
  }
}
