/*
 * Fills one row of six text views from a Train model. setTrain stores the model, marks it dirty
 * and requests a rebind; executeBindings then reads the model's source, destination,
 * diverted-from, diverted-to, start date, number and name and writes them into the views. The
 * state these methods share is mDirtyFlags, always read and written under synchronized(this). Bit
 * 0x1 marks a train change and bit 0x2 a full refresh. The constructor maps the inflated views
 * into a seven-slot array and calls invalidateAll, so the first pass writes every view even before
 * a train is set.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DivertedTrainRowBindingImpl extends DivertedTrainRowBinding  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set. The constructor replaces it through invalidateAll, and each
     * executeBindings pass resets it to 0 after copying it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public DivertedTrainRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array mapBindings returns has 7 slots: slot 0 is the root LinearLayout and slots 1
        // to 6 are the text views. Since sViewsWithIds is null, no view is looked up through an id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DivertedTrainRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[5]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[6]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[4]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[3]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[2]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[1]
            );
        // Once the views are mapped, each bound view's tag is reset to null, leaving the tag free.
        this.divertFrom.setTag(null);
        this.divertTo.setTag(null);
        this.dstStTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srcStTv.setTag(null);
        this.startDateTv.setTag(null);
        this.trainNoNameTv.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass writes all six views even when no train has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone is enough: executeBindings tests
                // both bits with the same 0x3 mask.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a train change or a full refresh, means executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not applied.
        if (13 == variableId) {
            setTrain((com.sm.raillib.divertedtrains.ui_models.Train) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrain(@Nullable com.sm.raillib.divertedtrains.ui_models.Train Train) {
        this.mTrain = Train;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take and clear the flags, so a
            // change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 13 before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setTrain call after this point sets
        // bit 0x1 again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sm.raillib.divertedtrains.ui_models.Train train = mTrain;
        java.lang.String trainNumber = null;
        java.lang.String divertTo = null;
        java.lang.String divertFrom = null;
        java.lang.String startDate = null;
        java.lang.String name = null;
        java.lang.String src = null;
        java.lang.String dstSt = null;
        java.lang.String trainNoName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null train leaves every string null.
                if (train != null) {
                    // read train.source
                    src = train.getSource();
                    // read train.divertedTo
                    divertTo = train.getDivertedTo();
                    // read train.divertedFrom
                    divertFrom = train.getDivertedFrom();
                    // read train.startDate
                    startDate = train.getStartDate();
                    // read train.name
                    name = train.getName();
                    // read train.number
                    trainNumber = train.getNumber();
                    // read train.destination
                    dstSt = train.getDestination();
                }


                // read train.number + "-"
                trainNumber = trainNumber + "-";

                // read (train.number + "-") + train.name
                trainNoName = trainNumber + name;
        }
        // Uses the same mask as the read block, so all six views are rewritten whenever either
        // flag is set; no view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.divertFrom, divertFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.divertTo, divertTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dstStTv, dstSt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srcStTv, src);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTv, startDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainNoNameTv, trainNoName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): train
        flag 1 (0x2L): null
    flag mapping end*/
}
