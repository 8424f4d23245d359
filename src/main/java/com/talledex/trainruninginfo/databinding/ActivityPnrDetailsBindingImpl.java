/*
 * Fills the PNR details binding from the inflated layout and copies fields of a PNRModel into ten
 * text views. The constructor maps 23 slots, passes 22 of them to the parent in its parameter
 * order, and sets the dirty flags. setData or setVariable store a new model, set bit 0x1 and
 * request a rebind. When the rebind runs, executeBindings takes and clears the flags under the
 * lock, reads the model and its nested station, class and boarding objects, builds three joined
 * strings and passes every value to TextViewBindingAdapter.setText. Views that have ids only, such
 * as the buttons and the list, are not touched here.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.sm.raillib.pnr.ui_models.PNRModel;

public class ActivityPnrDetailsBindingImpl extends ActivityPnrDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 22 are views found only by id. Slots 0 to 11 are the root ConstraintLayout,
        // dataLay at 1 and the ten text views at 2 to 11, which mapBindings finds by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.pb, 14);
        sViewsWithIds.put(R.id.cardView, 15);
        sViewsWithIds.put(R.id.trainRoute, 16);
        sViewsWithIds.put(R.id.runStatus, 17);
        sViewsWithIds.put(R.id.copyPnr, 18);
        sViewsWithIds.put(R.id.smsPnr, 19);
        sViewsWithIds.put(R.id.sharePnr, 20);
        sViewsWithIds.put(R.id.updPnr, 21);
        sViewsWithIds.put(R.id.pasRv, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPnrDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, one past the highest slot used, which is 22 for pasRv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPnrDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the parent's parameter order. For example, slot 10
        // becomes berthType, slot 2 becomes pnrNumTv and slot 5 becomes trainNumberName.
        super(bindingComponent, root, 0
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[10]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[11]
            , (View) bindings[13]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[8]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[7]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ProgressBar) bindings[14]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[2]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[19]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[4]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[6]
            , (View) bindings[12]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[5]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[21]
            );
        // Clears the binding tags on every tagged view, including the root, once mapping is done.
        // setRootTag then stores this binding on root.
        this.berthType.setTag(null);
        this.boardStNameCodeTv.setTag(null);
        this.chartstatus.setTag(null);
        this.dataLay.setTag(null);
        this.destCodeTv.setTag(null);
        this.destStNameTv.setTag(null);
        this.dojTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pnrNumTv.setTag(null);
        this.srcCodeTv.setTag(null);
        this.srcStNameTv.setTag(null);
        this.trainNumberName.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first rebind fills every text view even before
        // setData is called. Until a model is set, those views receive the null-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending data bit 0x1 is replaced. Nothing is
                // lost, because executeBindings tests both bits with mask 0x3 and rereads mData
                // either way.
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

    /**
     * Lets generic code set the layout variable by id. Any other id leaves state unchanged and
     * returns false, and a value that is not a PNRModel fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is the "data" variable
        if (2 == variableId) {
            setData((PNRModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable PNRModel Data) {
        // The model is stored before the flag is set, so a rebind started by the flag reads the
        // new model. notifyPropertyChanged then tells listeners about property id 2, and
        // requestRebind schedules executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false and triggers
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the flags are taken and zeroed inside the lock, a setData that arrives during
        // the view updates sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDataTrainNum = null;
        java.lang.String mDataBoardingPointName = null;
        com.sm.raillib.pnr.ui_models.PNRModel mData = this.mData;
        java.lang.String mDataJourneyClassCode = null;
        java.lang.String mDataFromStationCode = null;
        com.sm.raillib.pnr.ui_models.FromStation mDataFromStation = null;
        java.lang.String mDataFromStationName = null;
        java.lang.String mDataToStationName = null;
        java.lang.String mDataTrainNumMDataTrainName = null;
        java.lang.String mDataJourneyClassCodeMDataJourneyClassName = null;
        com.sm.raillib.pnr.ui_models.JourneyClass mDataJourneyClass = null;
        java.lang.String mDataJourneyClassName = null;
        java.lang.String mDataTrainName = null;
        java.lang.String mDataToStationCode = null;
        java.lang.String mDataChartPrepared = null;
        java.lang.String mDataBoardingPointCode = null;
        java.lang.String mDataBoardingPointCodeMDataBoardingPointName = null;
        com.sm.raillib.pnr.ui_models.BoardingPoint mDataBoardingPoint = null;
        com.sm.raillib.pnr.ui_models.ToStation mDataToStation = null;
        java.lang.String mDataPnr = null;
        java.lang.String mDataDoj = null;

        // True for bit 0x1 from setData or bit 0x2 from invalidateAll, and also true for the
        // initial all-ones value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local stays null, so each text view is given null text.
                if (mData != null) {
                    // read data.chartPrepared
                    mDataChartPrepared = mData.getChartPrepared();
                    // read data.doj
                    mDataDoj = mData.getDoj();
                    // read data.fromStation
                    mDataFromStation = mData.getFromStation();
                    // read data.trainName
                    mDataTrainName = mData.getTrainName();
                    // read data.journeyClass
                    mDataJourneyClass = mData.getJourneyClass();
                    // read data.boardingPoint
                    mDataBoardingPoint = mData.getBoardingPoint();
                    // read data.pnr
                    mDataPnr = mData.getPnr();
                    // read data.toStation
                    mDataToStation = mData.getToStation();
                    // read data.trainNum
                    mDataTrainNum = mData.getTrainNum();
                }

                // Each nested object is checked on its own, so a model with a null fromStation
                // still shows its pnr, doj and other fields.
                if (mDataFromStation != null) {
                    // read data.fromStation.code
                    mDataFromStationCode = mDataFromStation.getCode();
                    // read data.fromStation.name
                    mDataFromStationName = mDataFromStation.getName();
                }

                if (mDataJourneyClass != null) {
                    // read data.journeyClass.code
                    mDataJourneyClassCode = mDataJourneyClass.getCode();
                    // read data.journeyClass.name
                    mDataJourneyClassName = mDataJourneyClass.getName();
                }

                if (mDataBoardingPoint != null) {
                    // read data.boardingPoint.code
                    mDataBoardingPointCode = mDataBoardingPoint.getCode();
                    // read data.boardingPoint.name
                    mDataBoardingPointName = mDataBoardingPoint.getName();
                }

                if (mDataToStation != null) {
                    // read data.toStation.code
                    mDataToStationCode = mDataToStation.getCode();
                    // read data.toStation.name
                    mDataToStationName = mDataToStation.getName();
                }

                // read data.trainNum + "-" + data.trainName
                mDataTrainNumMDataTrainName = mDataTrainNum + "-" + mDataTrainName;
                // read data.journeyClass.code + "-" + data.journeyClass.name
                mDataJourneyClassCodeMDataJourneyClassName = mDataJourneyClassCode + "-" + mDataJourneyClassName;
                // read data.boardingPoint.code + "-" + data.boardingPoint.name
                mDataBoardingPointCodeMDataBoardingPointName = mDataBoardingPointCode + "-" + mDataBoardingPointName;
        }
        // The three joined strings use Java concatenation, so trainNum 12345 with trainName
        // Express gives 12345-Express. A null part appears as the word null, giving null-null when
        // no model is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // berthType gets the class code and name pair and boardStNameCodeTv gets the boarding
            // point pair. The other views each take a single model field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.berthType, mDataJourneyClassCodeMDataJourneyClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardStNameCodeTv, mDataBoardingPointCodeMDataBoardingPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chartstatus, mDataChartPrepared);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destCodeTv, mDataToStationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destStNameTv, mDataToStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dojTv, mDataDoj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pnrNumTv, mDataPnr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srcCodeTv, mDataFromStationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srcStNameTv, mDataFromStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainNumberName, mDataTrainNumMDataTrainName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
