/*
 * Exposes the views of the seat_avl_new_row layout, train number and name, source, destination,
 * duration, run days, a message, two indicator images, previous and next buttons and two
 * RecyclerViews, plus a bindable NewSeatAvlModel. A subclass implements setData to store the model
 * and refresh the text views tied to it, while getData returns the stored model. The static
 * inflate and bind overloads create or attach a binding for that layout, with the non-deprecated
 * ones forwarding DataBindingUtil's default component.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.sm.raillib.seatavailability.ui_models.NewSeatAvlModel;

public abstract class SeatAvlNewRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView dest;
    @NonNull
    public final TextView duration;
    @NonNull
    public final ImageView indL;
    @NonNull
    public final ImageView indR;
    @NonNull
    public final TextView msg;
    @NonNull
    public final Button next;
    @NonNull
    public final Button prev;
    @NonNull
    public final TextView runDays;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView src;
    @NonNull
    public final RecyclerView tabRv;
    @NonNull
    public final TextView trName;
    @NonNull
    public final TextView trNum;
  /**
   * Bindable so observers can be told of a change; written only through setData in a subclass.
   */
  @Bindable
  protected NewSeatAvlModel mData;
    /**
     * Receives each view from the subclass, which picks it from its bindings array; the parameter
     * order must match the subclass's arguments.
     */
    protected SeatAvlNewRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dest
        , TextView duration
        , ImageView indL
        , ImageView indR
        , TextView msg
        , Button next
        , Button prev
        , TextView runDays
        , RecyclerView rv
        , TextView src
        , RecyclerView tabRv
        , TextView trName
        , TextView trNum
    ) {
        // The base class attaches the root before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.dest = dest;
        this.duration = duration;
        this.indL = indL;
        this.indR = indR;
        this.msg = msg;
        this.next = next;
        this.prev = prev;
        this.runDays = runDays;
        this.rv = rv;
        this.src = src;
        this.tabRv = tabRv;
        this.trName = trName;
        this.trNum = trNum;
    }
  /**
   * Subclasses store the model and schedule a refresh of the text views bound to it.
   */
  public abstract void setData(@Nullable NewSeatAvlModel data);
  @Nullable
  public NewSeatAvlModel getData() {
    // Gives back the last model passed to setData, or null if none was passed.
    return mData;
  }
    @NonNull
    public static SeatAvlNewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the row joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SeatAvlNewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates seat_avl_new_row and returns the binding the library creates for it.
        return ViewDataBinding.<SeatAvlNewRowBinding>inflateInternal(inflater, R.layout.seat_avl_new_row, root, attachToRoot, component);
    }
    @NonNull
    public static SeatAvlNewRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SeatAvlNewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root.
        return ViewDataBinding.<SeatAvlNewRowBinding>inflateInternal(inflater, R.layout.seat_avl_new_row, null, false, component);
    }
    public static SeatAvlNewRowBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SeatAvlNewRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from seat_avl_new_row.
        return (SeatAvlNewRowBinding)bind(component, view, R.layout.seat_avl_new_row);
    }
}
