/*
 * Binds a FareDetail to a row of two text views. setData stores the model, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then reads getFare and getFareType and writes them to the
 * fare and fareType views. The dirty-flag field is shared by these methods under
 * synchronized(this), and invalidateAll sets bit 0x2 to force a full rewrite. The constructor maps
 * three views, with the root LinearLayout at slot 0, and calls invalidateAll so the first pass
 * runs even with no data set.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FareDetailRowBindingImpl extends FareDetailRowBinding  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public FareDetailRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With sViewsWithIds null, the three-slot array is filled without an id table: slot 0 is
        // the root and slots 1 and 2 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FareDetailRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[2]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[1]
            );
        this.fare.setTag(null);
        this.fareType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings checks both bits together.
                mDirtyFlags = 2L;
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
        // Variable id 2 is the only one accepted; any other id returns false.
        if (2 == variableId) {
            setData((com.sm.raillib.farenquiry.ui_models.FareDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.sm.raillib.farenquiry.ui_models.FareDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock that executeBindings uses to copy and clear the flags, so a
            // change made during a pass is not lost.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sm.raillib.farenquiry.ui_models.FareDetail data = mData;
        java.lang.String dataFare = null;
        java.lang.String dataFareType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null and are still written to the views below.
                if (data != null) {
                    // read data.fare
                    dataFare = data.getFare();
                    // read data.fareType
                    dataFareType = data.getFareType();
                }
        }
        // Both views are written whenever either flag is set; no field is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fare, dataFare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fareType, dataFareType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
