/*
 * Fills one search-result row for a train: the caller hands over a Train with setTrain or
 * setVariable, and the text views for times, stations, number, name and type are rewritten from
 * it. Each change sets a bit in mDirtyFlags and asks for a rebind, and executeBindings later
 * copies the flags, clears them and pushes the new text. The constructor builds the view array,
 * clears view tags, links the root to this binding and forces a full first bind through
 * invalidateAll. Views taken only by id, such as the buttons, spinner and RecyclerView, are
 * exposed through the base class but never written here.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;

public class SearchTrainRowBindingImpl extends SearchTrainRowBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to recurse into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array: slots 8 to 22 are reached by id, while
     * slots 0 to 7 are the root and the views located through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.route, 8);
        sViewsWithIds.put(R.id.spotUrTrain, 9);
        sViewsWithIds.put(R.id.runDaysTv, 10);
        sViewsWithIds.put(R.id.classContainer, 11);
        sViewsWithIds.put(R.id.quotaSp, 12);
        sViewsWithIds.put(R.id.chkAvlBtn, 13);
        sViewsWithIds.put(R.id.pb, 14);
        sViewsWithIds.put(R.id.seatContainer, 15);
        sViewsWithIds.put(R.id.quotaTv, 16);
        sViewsWithIds.put(R.id.classTv, 17);
        sViewsWithIds.put(R.id.dateTv, 18);
        sViewsWithIds.put(R.id.seatTv, 19);
        sViewsWithIds.put(R.id.rv, 20);
        sViewsWithIds.put(R.id.checkFareBtn, 21);
        sViewsWithIds.put(R.id.bookBtn, 22);
    }
    /**
     * Root LinearLayout from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchTrainRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, one slot for each view index from 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SearchTrainRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot, so the slot numbers must stay in step with
        // sViewsWithIds and the layout; the 0 says no observable local fields are tracked, which
        // is why onFieldChange never has work.
        super(bindingComponent, root, 0
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[6]
            , (com.talledex.trainruninginfo.utils.AppButton) bindings[22]
            , (com.talledex.trainruninginfo.utils.AppButton) bindings[21]
            , (com.talledex.trainruninginfo.utils.AppButton) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[17]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[18]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (com.talledex.trainruninginfo.utils.SpinnerTextView) bindings[12]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[16]
            , (android.widget.ImageButton) bindings[8]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[19]
            , (android.widget.ImageButton) bindings[9]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[4]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[3]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[2]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[1]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[5]
            );
        // Views found through layout tags have those tags cleared once they are captured.
        this.arrTimeTv.setTag(null);
        this.destStNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srcStNameTv.setTag(null);
        this.startTimeTv.setTag(null);
        this.tTypeTv.setTag(null);
        this.trainNoNameTv.setTag(null);
        this.trainTravelTimeTv.setTag(null);
        // Links the root view to this binding so a later lookup from the view returns this object.
        setRootTag(root);
        // Queues the first bind so the row shows text before any train is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone already passes the 0x3 test in
                // executeBindings and refreshes every text view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setTrain, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 13 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 13 is the variable id of "train"
        if (13 == variableId) {
            setTrain((com.sm.raillib.searchtrains.ui_models.Train) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrain(@Nullable com.sm.raillib.searchtrains.ui_models.Train Train) {
        // The field is stored before the flag is raised, so a bind running after the flag sees the
        // new train.
        this.mTrain = Train;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 13 changed, then schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setTrain that lands during binding
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sm.raillib.searchtrains.ui_models.Train train = mTrain;
        java.lang.String trainArrivalTime = null;
        java.lang.String trainTravelTime = null;
        java.lang.String trainName = null;
        java.lang.String trainType = null;
        com.sm.raillib.searchtrains.ui_models.FromStation trainFromStation = null;
        com.sm.raillib.searchtrains.ui_models.ToStation trainToStation = null;
        java.lang.String trainNumber = null;
        java.lang.String trainDepartureTime = null;
        java.lang.String fromStationCode = null;
        java.lang.String fromStationName = null;
        java.lang.String toStationCode = null;
        java.lang.String toStationName = null;
        java.lang.String trainNumberName = null;
        java.lang.String fromStationNameCode = null;
        java.lang.String toStationNameCode = null;

        // The 0x3 mask lets either the train bit or the full-refresh bit start the reads.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null train every read is skipped and all values stay null, as do the
                // station values below.
                if (train != null) {
                    trainArrivalTime = train.getDestArrivalTime();
                    trainTravelTime = train.getTravelTime();
                    trainName = train.getName();
                    trainType = train.getTrainType();
                    trainFromStation = train.getFromStation();
                    trainToStation = train.getToStation();
                    trainNumber = train.getNumber();
                    trainDepartureTime = train.getSrcDepartureTime();
                }

                if (trainFromStation != null) {
                    fromStationCode = trainFromStation.getCode();
                    fromStationName = trainFromStation.getName();
                }

                if (trainToStation != null) {
                    toStationCode = trainToStation.getCode();
                    toStationName = trainToStation.getName();
                }
            // Number "12345" and name "Express" give "12345-Express"; a null part is rendered by
            // Java string concatenation as the text "null".
            trainNumberName = (trainNumber) + ("-") + (trainName);
            // Station name and code go on two lines, e.g. "Central" and "ABC" give "Central\nABC";
            // toStationNameCode is built the same way.
            fromStationNameCode = (fromStationName) + ("\n") + (fromStationCode);
            toStationNameCode = (toStationName) + ("\n") + (toStationCode);
        }
        // TextViewBindingAdapter.setText leaves a view untouched when its current text already
        // equals the new value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrTimeTv, trainArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destStNameTv, toStationNameCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srcStNameTv, fromStationNameCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTv, trainDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tTypeTv, trainType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainNoNameTv, trainNumberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainTravelTimeTv, trainTravelTime);
        }
            }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): train
        flag 1 (0x2L): null
    flag mapping end*/
}
