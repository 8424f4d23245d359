/*
 * Copies a Passenger's number, booking status and current status into three row text views.
 * setPassenger stores the model, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the bits under the lock, reads the three strings, and
 * writes them to the views when either bit was set. Every access to mDirtyFlags is synchronized on
 * this binding.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PassangerListLayoutBindingImpl extends PassangerListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PassangerListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three tagged text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PassangerListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by index, not by argument position: bookStatus 2, curStatus 3, srNum 1.
        super(bindingComponent, root, 0
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[2]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[3]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[1]
            );
        // Each tagged view's binding tag is cleared once mapping is done; setRootTag then ties
        // this binding to the root view.
        this.bookStatus.setTag(null);
        this.curStatus.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.srNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit; a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the "passenger" variable
        if (8 == variableId) {
            setPassenger((com.sm.raillib.pnr.ui_models.Passenger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassenger(@Nullable com.sm.raillib.pnr.ui_models.Passenger Passenger) {
        // Storing before flagging makes the next pass read this passenger;
        // notifyPropertyChanged(8) informs this binding's property listeners.
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passengerCurrentStatus = null;
        com.sm.raillib.pnr.ui_models.Passenger passenger = mPassenger;
        java.lang.String passengerNo = null;
        java.lang.String passengerBookingStatus = null;

        // With a null passenger the three strings stay null, so all three views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (passenger != null) {
                    // read Passenger.currentStatus
                    passengerCurrentStatus = passenger.getCurrentStatus();
                    // read Passenger.no
                    passengerNo = passenger.getNo();
                    // read Passenger.bookingStatus
                    passengerBookingStatus = passenger.getBookingStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each setText call leaves a view untouched when its text already equals the new
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookStatus, passengerBookingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.curStatus, passengerCurrentStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srNum, passengerNo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): passenger
        flag 1 (0x2L): null
    flag mapping end*/
}
