/*
 * Holds the two text views of the seat_avail_row layout, a date and a seat count, as public final
 * fields. The static inflate and bind methods create or attach a binding for that layout through
 * ViewDataBinding, and the non-deprecated overloads pass DataBindingUtil's default component to
 * the deprecated ones. No bindable variable is declared, so callers fill these views directly.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SeatAvailRowBinding extends ViewDataBinding {
    @NonNull
    public final com.talledex.trainruninginfo.utils.AppTextView dateTv;
    @NonNull
    public final com.talledex.trainruninginfo.utils.AppTextView seatTv;
    /**
     * Stores the view references handed in by the subclass after the base class has set up the
     * root.
     */
    protected SeatAvailRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talledex.trainruninginfo.utils.AppTextView dateTv
        , com.talledex.trainruninginfo.utils.AppTextView seatTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTv = dateTv;
        this.seatTv = seatTv;
    }
    @NonNull
    public static SeatAvailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false the row is only measured
        // against root, not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SeatAvailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the seat_avail_row layout and returns the binding the library creates for it.
        return ViewDataBinding.<SeatAvailRowBinding>inflateInternal(inflater, com.talledex.trainruninginfo.R.layout.seat_avail_row, root, attachToRoot, component);
    }
    @NonNull
    public static SeatAvailRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SeatAvailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<SeatAvailRowBinding>inflateInternal(inflater, com.talledex.trainruninginfo.R.layout.seat_avail_row, null, false, component);
    }
    public static SeatAvailRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SeatAvailRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated seat_avail_row view; the cast relies on the view coming from
        // that layout.
        return (SeatAvailRowBinding)bind(component, view, com.talledex.trainruninginfo.R.layout.seat_avail_row);
    }
}
