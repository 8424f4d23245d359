/*
 * Fills one train's seat-availability header: setData or setVariable stores a NewSeatAvlModel,
 * raises a dirty bit and asks for a rebind, and executeBindings then writes train number and name,
 * duration and two-line source and destination texts. The constructor pulls fourteen views from
 * the bindings array, clears the tags of the tagged ones, links the root and forces a full first
 * bind. Run days, message, indicators, buttons and both RecyclerViews are reached by id and
 * exposed to the caller but never written here.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;

public class SeatAvlNewRowBindingImpl extends SeatAvlNewRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.runDays, 6);
        sViewsWithIds.put(R.id.indL, 7);
        sViewsWithIds.put(R.id.indR, 8);
        sViewsWithIds.put(R.id.msg, 9);
        sViewsWithIds.put(R.id.tabRv, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.prev, 12);
        sViewsWithIds.put(R.id.next, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SeatAvlNewRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, one for each view index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SeatAvlNewRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order as passed: dest 5, duration 4, indL 7, indR 8, msg 9, next 13, prev 12,
        // runDays 6, rv 11, src 3, tabRv 10, trName 2, trNum 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tagged views have their locating tags cleared once the references are held.
        this.dest.setTag(null);
        this.duration.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.src.setTag(null);
        this.trName.setTag(null);
        this.trNum.setTag(null);
        setRootTag(root);
        // Queues the first bind so the texts are set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 check alone and refreshes every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any raised bit means a bind is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted; other ids return false.
        boolean variableSet = true;
        // 2 is the variable id of "data"
        if (2 == variableId) {
            setData((com.sm.raillib.seatavailability.ui_models.NewSeatAvlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sm.raillib.seatavailability.ui_models.NewSeatAvlModel Data) {
        // Stored before the flag is raised so the next bind reads this model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of variable 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock so a setData during binding raises a new bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sm.raillib.seatavailability.ui_models.NewSeatAvlModel data = mData;
        java.lang.String dataDestination = null;
        java.lang.String dataSource = null;
        java.lang.String dataArr = null;
        java.lang.String dataDep = null;
        java.lang.String dataTrainName = null;
        java.lang.String dataTrainNumber = null;
        java.lang.String dataDuration = null;
        java.lang.String destinationNlineArr = null;
        java.lang.String sourceNlineDep = null;

        // Either bit starts the reads; with a null model every value stays null and the joined
        // texts become "null\nnull" by Java concatenation.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.destination
                    dataDestination = data.getDestination();
                    // read data.arr
                    dataArr = data.getArr();
                    // read data.trainName
                    dataTrainName = data.getTrainName();
                    // read data.trainNumber
                    dataTrainNumber = data.getTrainNumber();
                    // read data.dep
                    dataDep = data.getDep();
                    // read data.duration
                    dataDuration = data.getDuration();
                    // read data.source
                    dataSource = data.getSource();
                }
                // read ((data.destination) + ("\n")) + (data.arr)
                destinationNlineArr = (dataDestination) + ("\n") + (dataArr);
                // read ((data.source) + ("\n")) + (data.dep)
                sourceNlineDep = (dataSource) + ("\n") + (dataDep);
        }
        // Destination "XYZ" and arrival "10:30" give "XYZ\n10:30"; source and departure are joined
        // the same way for src. Views whose text already matches are left untouched by setText.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dest, destinationNlineArr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, dataDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.src, sourceNlineDep);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trName, dataTrainName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trNum, dataTrainNumber);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
