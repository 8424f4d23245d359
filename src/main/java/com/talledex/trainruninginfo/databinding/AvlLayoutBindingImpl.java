/*
 * Fills the date, fare and status text views from the bound Avl, using a dirty-flag bitmask to
 * batch updates. setData and invalidateAll set bits under the instance lock and ask for a rebind.
 * Later, executeBindings takes and clears the bits, reads the Avl's display date, fare and status,
 * and writes them to the views. Fare is shown with a "₹" prefix, and status is set as a Spanned,
 * so its styling carries over to the view.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AvlLayoutBindingImpl extends AvlLayoutBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views looked up by id alone,
     * so mapBindings collects only tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AvlLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, filled as the private constructor reads them: 0 is the root
        // ConstraintLayout, 1 date, 2 status, 3 fare.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AvlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that identified these views during mapping, so the view tags are free
        // again.
        this.date.setTag(null);
        this.fare.setTag(null);
        this.row.setTag(null);
        this.status.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; executeBindings tests 0x3, so this bit alone
                // forces a full refresh of all three views.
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
        // Accepts only the variable id 2 and returns false for any other id, so callers can tell
        // the variable was not applied.
        if (2 == variableId) {
            setData((com.sm.raillib.seatavailability.ui_models.Avl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before flagging bit 0x1, so the rebind that follows reads the new value;
     * notifyPropertyChanged(2) tells listeners on that property.
     */
    public void setData(@Nullable com.sm.raillib.seatavailability.ui_models.Avl Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them to zero inside the lock, so a setData that runs during
        // binding sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDisplayDate = null;
        java.lang.String dataFareDataFare = null;
        com.sm.raillib.seatavailability.ui_models.Avl data = mData;
        android.text.Spanned dataStatus = null;
        java.lang.String dataFare = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three values stay null, so date and status are cleared, but
                // the fare text becomes "₹null" through string concatenation; with fare "450" it
                // becomes "₹450".
                if (data != null) {
                    // read data.displayDate
                    dataDisplayDate = data.getDisplayDate();
                    // read data.fare
                    dataFare = data.getFare();
                    // read data.status
                    dataStatus = data.getStatus();
                }


                // read ("₹") + (data.fare)
                dataFareDataFare = ("₹") + (dataFare);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataDisplayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fare, dataFareDataFare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
