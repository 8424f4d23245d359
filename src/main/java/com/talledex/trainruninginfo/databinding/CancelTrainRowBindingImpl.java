/*
 * Shows one cancelled train: its start time, "number-name", "sourceCode-sourceName" and
 * "destCode-destName" in four text views. setData and invalidateAll mark dirty bits under the
 * instance lock and request a rebind. executeBindings takes and clears those bits, reads all seven
 * Train getters, builds the three joined strings and writes all four texts. No observable fields
 * are tracked, so a change inside the same Train object is not shown until setData or
 * invalidateAll runs again.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CancelTrainRowBindingImpl extends CancelTrainRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CancelTrainRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, filled as the private constructor reads them: 0 is the root LinearLayout, 1
        // train number/name, 2 source, 3 destination, 4 date/time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CancelTrainRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[4]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[3]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[2]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[1]
            );
        this.dateTimeTv.setTag(null);
        this.dstStTv.setTag(null);
        // The root LinearLayout has no public field, so it is kept here only to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srcStTv.setTag(null);
        this.trainNoNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2; because executeBindings tests 0x3, this alone
                // makes the next pass rewrite every text view.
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
        // Only the variable id 2 maps to setData; any other id leaves state alone and returns
        // false.
        if (2 == variableId) {
            setData((com.sm.raillib.cancelledtrains.ui_models.Train) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns mData first so the scheduled rebind reads the new Train, then flags bit 0x1 and
     * notifies listeners of property 2.
     */
    public void setData(@Nullable com.sm.raillib.cancelledtrains.ui_models.Train Data) {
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
        // Snapshots and zeroes the flags under the lock, so updates arriving mid-bind raise new
        // bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sm.raillib.cancelledtrains.ui_models.Train data = mData;
        java.lang.String dataStartTime = null;
        java.lang.String dataSrcName = null;
        java.lang.String dataNumber = null;
        java.lang.String dataName = null;
        java.lang.String dataSrcCode = null;
        java.lang.String dataDestName = null;
        java.lang.String dataDestCode = null;
        java.lang.String dataNumberDataName = null;
        java.lang.String dataSrcCodeDataSrcName = null;
        java.lang.String dataDestCodeDataDestName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null every getter result stays null, so the start-time view is
                // cleared but each joined field reads "null-null".
                if (data != null) {
                    // read data.startTime
                    dataStartTime = data.getStartTime();
                    // read data.srcName
                    dataSrcName = data.getSrcName();
                    // read data.number
                    dataNumber = data.getNumber();
                    // read data.name
                    dataName = data.getName();
                    // read data.srcCode
                    dataSrcCode = data.getSrcCode();
                    // read data.destName
                    dataDestName = data.getDestName();
                    // read data.destCode
                    dataDestCode = data.getDestCode();
                }


                // read ((data.number + "-") + (data.name))
                dataNumberDataName = (dataNumber + "-") + (dataName);
                // read ((data.srcCode + "-") + (data.srcName))
                dataSrcCodeDataSrcName = (dataSrcCode + "-") + (dataSrcName);
                // read ((data.destCode + "-") + (data.destName))
                dataDestCodeDataDestName = (dataDestCode + "-") + (dataDestName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Start time is shown unchanged; only the other three views use joined strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeTv, dataStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dstStTv, dataDestCodeDataDestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srcStTv, dataSrcCodeDataSrcName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainNoNameTv, dataNumberDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
