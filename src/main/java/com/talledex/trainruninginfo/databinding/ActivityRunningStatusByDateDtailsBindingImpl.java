/*
 * Connects the running-status-by-date details layout to its seventeen named views, with no data
 * variables. The constructor finds the views once and hands them to the parent. The dirty-flag
 * methods keep the rebind cycle going, but executeBindings writes nothing to any view.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;

public class ActivityRunningStatusByDateDtailsBindingImpl extends ActivityRunningStatusByDateDtailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 17 come from view ids. Slot 1 is dataLay, found by its tag. Slot 0 is the
        // root, giving 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.stSpLay, 4);
        sViewsWithIds.put(R.id.stSpinner, 5);
        sViewsWithIds.put(R.id.dtSpLay, 6);
        sViewsWithIds.put(R.id.dateSpinner, 7);
        sViewsWithIds.put(R.id.stSelLay, 8);
        sViewsWithIds.put(R.id.estArr, 9);
        sViewsWithIds.put(R.id.schArr, 10);
        sViewsWithIds.put(R.id.estDep, 11);
        sViewsWithIds.put(R.id.schDep, 12);
        sViewsWithIds.put(R.id.sel_st_delay, 13);
        sViewsWithIds.put(R.id.cnt_location, 14);
        sViewsWithIds.put(R.id.strLblLay, 15);
        sViewsWithIds.put(R.id.station_name, 16);
        sViewsWithIds.put(R.id.rv, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityRunningStatusByDateDtailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills all 18 slots. The casts below
        // depend on these numbers matching the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRunningStatusByDateDtailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are out of numeric order because they follow the parent constructor's
        // parameters. For example, cntLocation comes first and is slot 14.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (Spinner) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (Spinner) bindings[5]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (View) bindings[2]
            );
        // dataLay is the only non-root view found by tag, so it is the only one whose tag is
        // cleared.
        this.dataLay.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind sees every handle assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single full-rebind bit.
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so hasPendingBindings returns false after a
            // pass. No view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
