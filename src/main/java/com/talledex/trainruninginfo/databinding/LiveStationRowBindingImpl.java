/*
 * Copies a Train's fields into a station row's five text views. setTrain or invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. The later executeBindings call snapshots and clears
 * the bits under the lock, builds display strings from the Train and pushes them to the views.
 * Every read and write of mDirtyFlags synchronizes on this binding, so a setter running during a
 * binding pass cannot lose its bit.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiveStationRowBindingImpl extends LiveStationRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LiveStationRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five tagged text views at 1 through 5.
        // With no id table, views are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveStationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, so each cast picks its slot by
        // index: delayTv 4, etaEtdTv 3, pf 5, staStdTv 2, trainNameTv 1.
        super(bindingComponent, root, 0
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[4]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[3]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[5]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[2]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.delayTv.setTag(null);
        this.etaEtdTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pf.setTag(null);
        this.staStdTv.setTag(null);
        this.trainNameTv.setTag(null);
        // Records this binding on the root view so that later bind calls on the same view return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a whole-layout invalidation; the 0x3 mask in executeBindings
                // treats it the same as a train change.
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
        // 13 is the generated id of the "train" variable
        if (13 == variableId) {
            setTrain((com.sm.raillib.livestation.ui_models.Train) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrain(@Nullable com.sm.raillib.livestation.ui_models.Train Train) {
        // The reference is stored before the flag is raised, so the scheduled pass reads the new
        // train. notifyPropertyChanged(13) reaches this binding's own property listeners and is
        // separate from the rebind request.
        this.mTrain = Train;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trainNumName = null;
        com.sm.raillib.livestation.ui_models.Train train = mTrain;
        java.lang.String staStd = null;
        java.lang.String pf = null;
        java.lang.String delay = null;
        java.lang.String etaEtd = null;

        // Runs when the train changed or everything was invalidated. With a null train every part
        // stays null before concatenation: the name view shows "null-null", the two time views
        // show "null\nnull", and delay and pf stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                    java.lang.String trainExpdep = null;
                    java.lang.String trainTrNum = null;
                    java.lang.String trainSchArr = null;
                    java.lang.String trainTrName = null;
                    java.lang.String trainDelay = null;
                    java.lang.String trainSchDep = null;
                    java.lang.String trainExpArr = null;
                    java.lang.String trainPfNo = null;
                if (train != null) {
                    trainExpdep = train.getExpdep();
                    trainTrNum = train.getTrNum();
                    trainSchArr = train.getSchArr();
                    trainTrName = train.getTrName();
                    trainDelay = train.getDelay();
                    trainSchDep = train.getSchDep();
                    trainExpArr = train.getExpArr();
                    trainPfNo = train.getPfNo();
                }

                // "trNum-trName"
                trainNumName = trainTrNum + "-" + trainTrName;
                // scheduled arrival and departure on two lines
                staStd = trainSchArr + "\n" + trainSchDep;
                // expected arrival and departure on two lines
                etaEtd = trainExpArr + "\n" + trainExpdep;
                delay = trainDelay;
                pf = trainPfNo;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips a view whose text already equals the new value,
            // so unchanged fields cost no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayTv, delay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etaEtdTv, etaEtd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pf, pf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staStdTv, staStd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainNameTv, trainNumName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Train
        flag 1 (0x2L): null
    flag mapping end*/
}
