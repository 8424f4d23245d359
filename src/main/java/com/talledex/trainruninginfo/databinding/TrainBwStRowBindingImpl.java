/*
 * Shows one Train in the row: setTrain stores the value, sets dirty bit 0x1 and requests a rebind,
 * and executeBindings then copies nine of the train's values into seven views. For the source and
 * destination views it joins place and time. The dirty bits are one long shared under
 * synchronized(this) between the setters and executeBindings; bit 0x2 stands for a full refresh
 * and is what invalidateAll sets. The constructor runs mapBindings first, passes the typed views
 * up, clears their tags, registers on the root and invalidates, so the first pass fills the row
 * even with no train set.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.sm.raillib.trainbwstation.model.Train;

public class TrainBwStRowBindingImpl extends TrainBwStRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // route and spotUrTrain have ids but no expressions. They land in slots 8 and 9, and
        // executeBindings never writes to them.
        sViewsWithIds.put(R.id.route, 8);
        sViewsWithIds.put(R.id.spotUrTrain, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrainBwStRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root ConstraintLayout, 1 to 7 are the bound views, and 8 and 9 are
        // the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrainBwStRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow view position but parameters follow field names, hence the mixed order:
        // dest is slot 7, route 8, trNum 1 and trvTime 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on views with expressions, and only after mapBindings has read
        // them. The buttons, found by id, are left alone.
        this.dest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.runDays.setTag(null);
        this.src.setTag(null);
        this.trName.setTag(null);
        this.trNum.setTag(null);
        this.trType.setTag(null);
        this.trvTime.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) later returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough. 0x2 alone passes the 0x3 test in executeBindings and
                // refreshes all seven views, so dropping a pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is owed; right after construction the value is 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 identifies train here and in notifyPropertyChanged; an unknown id leaves the train
        // unchanged and returns false.
        if (13 == variableId) {
            setTrain((Train) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrain(@Nullable Train Train) {
        this.mTrain = Train;
        synchronized(this) {
            // OR instead of assignment keeps an already queued 0x2 full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the change before the rebind is requested. Repeated calls
        // before the rebind runs end in one pass that uses the newest train.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setTrain arriving while views are
            // being written leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trainTrainNo = null;
        java.lang.String trainDestinationToString = null;
        java.lang.String trainSourceToString = null;
        android.text.Spanned trainRunnDays = null;
        java.lang.String trainTrainName = null;
        java.lang.String trainTrainType = null;
        java.lang.String trainSource = null;
        java.lang.String trainDestination = null;
        com.sm.raillib.trainbwstation.model.Train train = mTrain;
        java.lang.String trainDepartureTime = null;
        java.lang.String trainDestinationString = null;
        java.lang.String trainTravelTime = null;
        java.lang.String trainSourceString = null;
        java.lang.String trainArrivalTime = null;

        // Example: flags of 0x1 after setTrain give 0x1 & 0x3 = 1, so the values are read. Flags
        // of 0 skip both blocks and change no view.
        if ((dirtyFlags & 0x3L) != 0) {



                // If train is null, all values stay null. Concatenation then yields null-null for
                // src and dest, and the other views are set with null and show no text.
                if (train != null) {
                    // read train.trainNo
                    trainTrainNo = train.getTrainNo();
                    // read train.trainName
                    trainTrainName = train.getTrainName();
                    // read train.source
                    trainSource = train.getSource();
                    // read train.travelTime
                    trainTravelTime = train.getTravelTime();
                    // read train.arrivalTime
                    trainArrivalTime = train.getArrivalTime();
                    // read train.trainType
                    trainTrainType = train.getTrainType();
                    // read train.runnDays
                    trainRunnDays = train.getRunnDays();
                    // read train.destination
                    trainDestination = train.getDestination();
                    // read train.departureTime
                    trainDepartureTime = train.getDepartureTime();
                }


                // read (train.destination) + ("-")
                trainDestinationString = (trainDestination) + ("-");
                // read (train.source) + ("-")
                trainSourceString = (trainSource) + ("-");


                // read ((train.destination) + ("-")) + (train.arrivalTime)
                trainDestinationToString = (trainDestinationString) + (trainArrivalTime);
                // read ((train.source) + ("-")) + (train.departureTime)
                trainSourceToString = (trainSourceString) + (trainDepartureTime);
        }
        // runDays receives a Spanned, so any styling it carries is kept. A source A with departure
        // 10:05 shows as A-10:05 in src.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dest, trainDestinationToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runDays, trainRunnDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.src, trainSourceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trName, trainTrainName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trNum, trainTrainNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trType, trainTrainType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trvTime, trainTravelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): train
        flag 1 (0x2L): null
    flag mapping end*/
}
