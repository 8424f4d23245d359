/*
 * Builds the route row binding by locating its six cells by id and handing them to the parent; no
 * data flows through it afterwards. Every cell is found through sViewsWithIds instead of through a
 * binding expression. So executeBindings has nothing to write and only clears the single dirty bit
 * 0x1 that invalidateAll sets.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;

public class TrainRouteRowBindingImpl extends TrainRouteRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are the cells found by id and slot 0 is the root LinearLayout, which gives
        // the array size of 7 used below.
        sViewsWithIds.put(R.id.srNo, 1);
        sViewsWithIds.put(R.id.stationTv, 2);
        sViewsWithIds.put(R.id.destTv, 3);
        sViewsWithIds.put(R.id.arrTv, 4);
        sViewsWithIds.put(R.id.depTv, 5);
        sViewsWithIds.put(R.id.stopTV, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrainRouteRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrainRouteRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows field names, so arrTv comes from slot 4 and srNo from slot 1.
        super(bindingComponent, root, 0
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[4]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[5]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[3]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[1]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[2]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root tag is cleared; the cells were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one flag, both this value and the all-ones start value mean that a
                // pass is pending.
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
        boolean variableSet = true;
            // No variable is stored: the id and value are ignored, and the result is true for
            // every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock is all a pass does, so hasPendingBindings
        // returns false after it.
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
