/*
 * Fills the special train row: setTrain stores the Trains value, marks it dirty and asks for a
 * rebind, and executeBindings later reads the train's fields and writes them into seven of the
 * text views. One long of dirty bits, guarded by synchronized(this), links the setters to
 * executeBindings: bit 0x1 means the train changed and bit 0x2 means every view must be refreshed.
 * The constructor maps the inflated view tree into an array, hands the typed views to the parent
 * constructor and calls invalidateAll. That last call makes the first pass fill the row even
 * before any train is set.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.sm.raillib.specialtrains.Trains;

public class SpecialTrRowBindingImpl extends SpecialTrRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression: day sits at index 8 of the bindings array,
        // so it is reachable as a field, but nothing here ever writes a value into it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpecialTrRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root layout, 1 to 7 are the bound text views and 8 is day.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SpecialTrRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in the alphabetical order of its fields, while the array is
        // indexed by view position, so each slot is picked by hand; for example, trNum comes from
        // slot 1 and dest from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only after mapBindings has used them to fill the array. day is not
        // touched because it was found through its id.
        this.dest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.src.setTag(null);
        this.trName.setTag(null);
        this.trNum.setTag(null);
        this.trTime.setTag(null);
        this.valFrom.setTag(null);
        this.valTo.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on the root returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones start value with the 0x2 bit and schedules the first pass of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR drops any earlier bits. This loses nothing, because 0x2
                // alone already makes executeBindings refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setTrain until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this class uses for train, the same one passed to notifyPropertyChanged
        // below; any other id leaves the train unchanged and returns false.
        if (13 == variableId) {
            setTrain((Trains) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrain(@Nullable Trains Train) {
        this.mTrain = Train;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a full refresh that is already queued is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change first, then a rebind is requested. Several setTrain
        // calls before the rebind runs end in one executeBindings pass that sees only the last
        // train.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step. A setTrain on another thread during the
            // rest of this method sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trainTrDestToString = null;
        java.lang.String trainTrSrcToString = null;
        java.lang.String trainTrTrName = null;
        java.lang.String trainTrTrNum = null;
        java.lang.String trainTrSrc = null;
        java.lang.String trainTrDest = null;
        com.sm.raillib.specialtrains.Trains train = mTrain;
        java.lang.String trainTrDep = null;
        java.lang.String trainTrDestString = null;
        java.lang.String trainTravelTime = null;
        java.lang.String trainTrSrcString = null;
        java.lang.String trainTrValFrom = null;
        java.lang.String trainTrValTo = null;
        java.lang.String trainTrArr = null;

        // Mask 0x3 accepts either the train bit or the full-refresh bit. Example: after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the views are written even with a
        // null train.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null train every value stays null. String concatenation then turns src
                // and dest into the text null-null, while the other five views receive null and
                // show no text.
                if (train != null) {
                    // read train.travelTime
                    trainTravelTime = train.getTravelTime();
                    // read train.trNum
                    trainTrTrNum = train.getTrNum();
                    // read train.dest
                    trainTrDest = train.getDest();
                    // read train.dep
                    trainTrDep = train.getDep();
                    // read train.trName
                    trainTrTrName = train.getTrName();
                    // read train.valTo
                    trainTrValTo = train.getValTo();
                    // read train.src
                    trainTrSrc = train.getSrc();
                    // read train.valFrom
                    trainTrValFrom = train.getValFrom();
                    // read train.arr
                    trainTrArr = train.getArr();
                }


                // read (train.dest) + ("-")
                trainTrDestString = (trainTrDest) + ("-");
                // read (train.src) + ("-")
                trainTrSrcString = (trainTrSrc) + ("-");


                // read ((train.dest) + ("-")) + (train.arr)
                trainTrDestToString = (trainTrDestString) + (trainTrArr);
                // read ((train.src) + ("-")) + (train.dep)
                trainTrSrcToString = (trainTrSrcString) + (trainTrDep);
        }
        // Values are computed first, then all seven views are written together. src joins source
        // and departure with a dash, and dest joins destination and arrival: a train with src A
        // and dep 10:05 shows A-10:05.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dest, trainTrDestToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.src, trainTrSrcToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trName, trainTrTrName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trNum, trainTrTrNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trTime, trainTravelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valFrom, trainTrValFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valTo, trainTrValTo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): train
        flag 1 (0x2L): null
    flag mapping end*/
}
