/*
 * Connects the views of fragment_seat_availability to the fields of
 * FragmentSeatAvailabilityBinding and does no data binding. A static table gives each of fifteen
 * view ids a slot from 1 to 15. mapBindings fills a sixteen-slot array whose slot 0 is the root
 * ConstraintLayout, and the private constructor passes the slots to the superclass in its
 * parameter order. The dirty flag only marks that a pass is pending; executeBindings clears it and
 * writes nothing.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talledex.trainruninginfo.R;

public class FragmentSeatAvailabilityBindingImpl extends FragmentSeatAvailabilityBinding  {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must agree with the indices read in the private constructor. For example,
     * R.id.searchView at 1 becomes searchView, R.id.dateTv at 14 becomes dateTv, and R.id.btn at
     * 15 becomes btn.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchView, 1);
        sViewsWithIds.put(R.id.appTextView3, 2);
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.fromStSpinner, 4);
        sViewsWithIds.put(R.id.appTextView4, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.toStSpinner, 7);
        sViewsWithIds.put(R.id.appTextView5, 8);
        sViewsWithIds.put(R.id.linearLayout3, 9);
        sViewsWithIds.put(R.id.classSpinner, 10);
        sViewsWithIds.put(R.id.linearLayout5, 11);
        sViewsWithIds.put(R.id.quotaSpinner, 12);
        sViewsWithIds.put(R.id.runDays, 13);
        sViewsWithIds.put(R.id.dateTv, 14);
        sViewsWithIds.put(R.id.btn, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentSeatAvailabilityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 for the root and 1 to 15 for the ids in sViewsWithIds. The count must
        // exceed the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSeatAvailabilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, so the first argument is slot 2
        // (appTextView3) and the fourth is slot 15 (btn).
        super(bindingComponent, root, 0
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[2]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[5]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[8]
            , (com.talledex.trainruninginfo.utils.AppButton) bindings[15]
            , (android.widget.Spinner) bindings[10]
            , (com.talledex.trainruninginfo.utils.AppCalTextView) bindings[14]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[13]
            , (com.talledex.trainruninginfo.utils.AppTrainSearchView) bindings[1]
            , (android.widget.Spinner) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pass as pending, which hasPendingBindings reports until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id is reported as set, although nothing is stored, since the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
