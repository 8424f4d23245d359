/*
 * Shows one class entry of seat availability: setData or setVariable stores an AvlCls, raises a
 * dirty bit and requests a rebind, and executeBindings then writes the class name, a
 * rupee-prefixed fare and a styled status into three text views. The constructor pulls four views
 * from a four-slot bindings array, clears their tags, links the root and forces a full first bind.
 * Dirty-flag updates and reads happen under the object's lock, so a new value set during binding
 * survives until the next pass.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SeatAvlLayoutBindingImpl extends SeatAvlLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is reached by id; all four views come from their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SeatAvlLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: mainLay as root in 0, then cls, status and fare.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SeatAvlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: cls 1, fare 3, mainLay 0, status 2; these must match the tagged views in the
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to locate the views are cleared once the references are held.
        this.cls.setTag(null);
        this.fare.setTag(null);
        this.mainLay.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 check and refreshes every view.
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
        // Only id 2 is accepted; other ids return false and leave mData unchanged.
        boolean variableSet = true;
        // 2 is the variable id of "data"
        if (2 == variableId) {
            setData((com.sm.raillib.seatavailability.ui_models.AvlCls) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sm.raillib.seatavailability.ui_models.AvlCls Data) {
        // Stored before the flag so a bind after the flag reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of variable 2 before scheduling executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock so a concurrent setData sets a new bit rather than being
        // cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sm.raillib.seatavailability.ui_models.AvlCls data = mData;
        java.lang.String dataFare = null;
        android.text.Spanned dataStatus = null;

        java.lang.String dataName = null;
        java.lang.String stringValueOfDataFare = null;

        // Either the data bit or the full-refresh bit triggers the reads; a null data leaves name,
        // fare and status null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.fare
                    dataFare = data.getFare();
                    // read data.name
                    dataName = data.getName();
                    // read data.status
                    dataStatus = data.getStatus();
                }
                // read ('₹') + (data.fare)
                stringValueOfDataFare = ("₹") + (dataFare);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cls, dataName);
            // Fare "450" shows as "₹450"; with a null fare Java concatenation gives "₹null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fare, stringValueOfDataFare);
            // Status is a Spanned, so any styling spans it carries reach the text view; setText
            // skips a view whose text already equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataStatus);
        }
    }
    /**
     * All bits set at start; invalidateAll in the constructor replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
