/*
 * Builds the concrete activity_fare binding. A static table maps view ids to slot numbers,
 * mapBindings fills a slot array by walking the view tree, and the constructor hands those slots
 * to the parent's fields. The dirty-flag methods share mDirtyFlags under the instance's monitor:
 * invalidateAll sets bit 0 and schedules a rebind, and executeBindings only clears the flags
 * because no view depends on data.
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
public class ActivityFareBindingImpl extends ActivityFareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must be unique and below the count passed to mapBindings, which is 6
        // here, one more than the highest slot, 5.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.fromStSpinner, 3);
        sViewsWithIds.put(R.id.toStSpinner, 4);
        sViewsWithIds.put(R.id.quotaSpinner, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The mapping runs inside the this(...) argument because Java requires a delegating
     * constructor call to come first.
     */
    public ActivityFareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order: fromStSpinner is slot 3,
        // quotaSpinner is 5, searchView is 2, toStSpinner is 4 and toolbar is 1.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[5]
            , (com.talledex.trainruninginfo.utils.AppTrainSearchView) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root, the tag mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer ran right after super() and left every bit set; this
                // narrows the flags to bit 0, the only flag this layout defines.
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
