/*
 * Fills the seat-availability details screen from a SeatAvailabilityModel. setData stores the
 * model and raises dirty bit 0x1, and the next executeBindings pass builds four label strings from
 * it and writes them into the class, quota, source and destination text views. The layout includes
 * a seat_avail_row layout whose binding is created with this one, invalidated, checked for pending
 * work and given the lifecycle owner together with it, and executed at the end of every pass.
 * Dirty bits are copied and cleared under the instance lock before any view is touched.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;

public class ActivitySeatAvailDetailsBindingImpl extends ActivitySeatAvailDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in total; slot 6 holds a container whose included row lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The LinearLayout at slot 6 contains seat_avail_row, and its binding is stored at index
        // 9.
        sIncludes.setIncludes(6, 
            new String[] {"seat_avail_row"},
            new int[] {9},
            new int[] {R.layout.seat_avail_row});
        // Id-only views get slots 7, 8 and 10 to 15; slots 1 to 5 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.classRv, 10);
        sViewsWithIds.put(R.id.quotaSpinner, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.prevBtn, 13);
        sViewsWithIds.put(R.id.bookBtn, 14);
        sViewsWithIds.put(R.id.nextBtn, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.talledex.trainruninginfo.databinding.SeatAvailRowBinding mboundView61;

    public ActivitySeatAvailDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySeatAvailDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in the base constructor's parameter order, for
        // example bookBtn from slot 14 and dataLay from slot 1; a mismatch fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.talledex.trainruninginfo.utils.AppButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.talledex.trainruninginfo.utils.AppButton) bindings[15]
            , (com.talledex.trainruninginfo.utils.AppButton) bindings[13]
            , (android.widget.Spinner) bindings[11]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the marker tags mapBindings used to find the tag-located views.
        this.classTv.setTag(null);
        this.dataLay.setTag(null);
        this.destStNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // The included row's binding comes from slot 9 and is registered as contained in this one.
        this.mboundView61 = (com.talledex.trainruninginfo.databinding.SeatAvailRowBinding) bindings[9];
        setContainedBinding(this.mboundView61);
        this.quotaTv.setTag(null);
        this.srcStNameTv.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which falls inside the 0x3 mask, so the first pass writes the texts even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit; any full invalidation recomputes every text.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included row too so both rebind together.
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row also counts as pending here.
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 is the data variable; any other id returns false to show it was not applied.
            if (2 == variableId) {
                // Throws ClassCastException if the object is not a SeatAvailabilityModel.
                setData((com.sm.raillib.seatavailability.ui_models.SeatAvailabilityModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.sm.raillib.seatavailability.ui_models.SeatAvailabilityModel Data) {
        // The model is stored before the flag is raised, so a pass started by requestRebind reads
        // the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's property 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included row so both share one lifecycle.
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed field by field, so changes inside it show only after setData
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies then clears the flags under the lock; a setData arriving during this pass sets a
        // bit again and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataJCodeDash = null;
        java.lang.String dataQCodeDash = null;
        com.sm.raillib.seatavailability.ui_models.FromStation dataFromStation = null;
        java.lang.String dataJName = null;
        com.sm.raillib.seatavailability.ui_models.ToStation dataToStation = null;
        java.lang.String dataQCode = null;
        // Reads mData once so every text in this pass comes from the same model.
        com.sm.raillib.seatavailability.ui_models.SeatAvailabilityModel data = mData;
        java.lang.String dataJCode = null;
        java.lang.String dataQName = null;
        java.lang.String dataFromStationName = null;
        java.lang.String dataFromStationCode = null;
        java.lang.String dataToStationName = null;
        java.lang.String dataToStationCode = null;
        java.lang.String dataFromStationNameNewline = null;
        java.lang.String dataToStationNameNewline = null;
        java.lang.String dataJCodeDashJName = null;
        java.lang.String dataQCodeDashQName = null;
        java.lang.String dataFromStationNameNewlineOpeningParentheses = null;
        java.lang.String dataToStationNameNewlineOpeningParentheses = null;
        java.lang.String dataFromStationNameNewlineOpeningParenthesesDataFromStationCode = null;
        java.lang.String dataToStationNameNewlineOpeningParenthesesDataToStationCode = null;
        java.lang.String dataFromStationNameNewlineOpeningParenthesesDataFromStationCodeClosingParentheses = null;
        java.lang.String dataToStationNameNewlineOpeningParenthesesDataToStationCodeClosingParentheses = null;

        // Either the data bit or the catch-all bit triggers recomputation; for example jCode A and
        // jName B give A-B, and a station named X with code Y gives X, a newline, then (Y).
        if ((dirtyFlags & 0x3L) != 0) {



                // With data null every part stays null, and Java string concatenation writes null
                // as the word null, so classTv shows null-null and each station view shows null, a
                // newline and (null).
                if (data != null) {
                    dataJCode = data.jCode;
                    dataFromStation = data.getFromStation();
                    dataQCode = data.qCode;
                    dataJName = data.jName;
                    dataToStation = data.getToStation();
                    dataQName = data.qName;
                }


                    // read data.jCode + '-'
                    dataJCodeDash = (dataJCode) + ('-');
                    // read data.qCode + '-'
                    dataQCodeDash = (dataQCode) + ('-');


                // A missing fromStation leaves name and code null, so srcStNameTv gets null, a
                // newline and (null).
                if (dataFromStation != null) {
                    // read data.fromStation.name
                    dataFromStationName = dataFromStation.getName();
                    // read data.fromStation.code
                    dataFromStationCode = dataFromStation.getCode();
                }
                // The same null handling applies to the destination view.
                if (dataToStation != null) {
                    // read data.toStation.name
                    dataToStationName = dataToStation.getName();
                    // read data.toStation.code
                    dataToStationCode = dataToStation.getCode();
                }



                    // read data.jCode + '-' + data.jName
                    dataJCodeDashJName = (dataJCodeDash) + (dataJName);
                    // read data.qCode + '-' + data.qName
                    dataQCodeDashQName = (dataQCodeDash) + (dataQName);
                    // read data.fromStation.name + '\n'
                    dataFromStationNameNewline = (dataFromStationName) + ("\n");
                    // read data.toStation.name + '\n'
                    dataToStationNameNewline = (dataToStationName) + ("\n");


                    // read data.fromStation.name + '\n' + '('
                    dataFromStationNameNewlineOpeningParentheses = (dataFromStationNameNewline) + ('(');
                    // read data.toStation.name + '\n' + '('
                    dataToStationNameNewlineOpeningParentheses = (dataToStationNameNewline) + ('(');


                    // read data.fromStation.name + '\n' + '(' + data.fromStation.code
                    dataFromStationNameNewlineOpeningParenthesesDataFromStationCode = (dataFromStationNameNewlineOpeningParentheses) + (dataFromStationCode);
                    // read data.toStation.name + '\n' + '(' + data.toStation.code
                    dataToStationNameNewlineOpeningParenthesesDataToStationCode = (dataToStationNameNewlineOpeningParentheses) + (dataToStationCode);


                    // read data.fromStation.name + '\n' + '(' + data.fromStation.code + ')'
                    dataFromStationNameNewlineOpeningParenthesesDataFromStationCodeClosingParentheses = (dataFromStationNameNewlineOpeningParenthesesDataFromStationCode) + (')');
                    // read data.toStation.name + '\n' + '(' + data.toStation.code + ')'
                    dataToStationNameNewlineOpeningParenthesesDataToStationCodeClosingParentheses = (dataToStationNameNewlineOpeningParenthesesDataToStationCode) + (')');
        }
        // Same mask as above, so views are written only when the strings were just computed and
        // otherwise keep their text.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classTv, dataJCodeDashJName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destStNameTv, dataToStationNameNewlineOpeningParenthesesDataToStationCodeClosingParentheses);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quotaTv, dataQCodeDashQName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srcStNameTv, dataFromStationNameNewlineOpeningParenthesesDataFromStationCodeClosingParentheses);
        }
        // Runs the included row's pending bindings on every pass, whether or not this binding's
        // own bits were set.
        executeBindingsOn(mboundView61);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
