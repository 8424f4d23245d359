/*
 * Builds the concrete activity_fare_details binding. The static id-to-slot table guides
 * mapBindings as it fills a ten-slot array from the view tree, and the private constructor passes
 * those slots to the parent's nine fields and keeps the root LinearLayout. The methods that track
 * changes share mDirtyFlags under the instance's monitor. Because the layout has no variables,
 * executeBindings only resets that state and writes nothing to the views.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;

/**
 * Only looks up views, because this layout binds no variables and executeBindings has nothing to
 * write.
 */
public class ActivityFareDetailsBindingImpl extends ActivityFareDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to exactly one slot, and a slot stays null when the inflated tree has no
        // view with that id.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.dataLay, 2);
        sViewsWithIds.put(R.id.srcStNameTv, 3);
        sViewsWithIds.put(R.id.destStNameTv, 4);
        sViewsWithIds.put(R.id.trainTypeTv, 5);
        sViewsWithIds.put(R.id.distanceTv, 6);
        sViewsWithIds.put(R.id.quotaTv, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFareDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count and must exceed the highest index used here, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFareDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into parameter order: btn is 9, dataLay is 2, destStNameTv is 4,
        // distanceTv is 6, quotaTv is 7, rv is 8, srcStNameTv is 3, toolbar is 1 and trainTypeTv
        // is 5.
        super(bindingComponent, root, 0
            , (com.talledex.trainruninginfo.utils.AppButton) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[6]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag that let mapBindings find the root as slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once all fields are set, so any rebind it schedules sees a complete binding.
        // It replaces the all-ones initial flags with 0x1.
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
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll. There are no included bindings to check.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the constructor registers zero local fields, so no observable can
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so an invalidateAll that runs after
        // this block leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
