/*
 * Exposes the four views of the seat_avl_layout layout, class name, fare, status and their
 * container, along with a bindable AvlCls value. Subclasses implement setData to store the value
 * and refresh the views, and getData returns what was last stored. The static inflate and bind
 * overloads create or attach a binding for that layout, with the non-deprecated ones passing
 * DataBindingUtil's default component along.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.sm.raillib.seatavailability.ui_models.AvlCls;

public abstract class SeatAvlLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView cls;
    @NonNull
    public final TextView fare;
    @NonNull
    public final LinearLayout mainLay;
    @NonNull
    public final TextView status;
  /**
   * Marked bindable so property observers can be told when it changes; written only by setData in
   * a subclass.
   */
  @Bindable
  protected AvlCls mData;
    protected SeatAvlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cls
        , TextView fare
        , LinearLayout mainLay
        , TextView status
    ) {
        // View references are set after the base constructor has attached the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.cls = cls;
        this.fare = fare;
        this.mainLay = mainLay;
        this.status = status;
    }
  /**
   * Subclasses store the value and schedule a refresh of cls, fare and status.
   */
  public abstract void setData(@Nullable AvlCls data);
  @Nullable
  public AvlCls getData() {
    // Returns the last value given to setData, or null if none was given.
    return mData;
  }
    @NonNull
    public static SeatAvlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated row joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SeatAvlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates seat_avl_layout and returns the binding the library creates for it.
        return ViewDataBinding.<SeatAvlLayoutBinding>inflateInternal(inflater, R.layout.seat_avl_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SeatAvlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SeatAvlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so layout params from a container are not applied.
        return ViewDataBinding.<SeatAvlLayoutBinding>inflateInternal(inflater, R.layout.seat_avl_layout, null, false, component);
    }
    public static SeatAvlLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SeatAvlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from seat_avl_layout.
        return (SeatAvlLayoutBinding)bind(component, view, R.layout.seat_avl_layout);
    }
}
