/*
 * Maps the inflated fragment_search_train views into the fields of FragmentSearchTrainBinding and
 * does no other binding work. A static table ties five view ids to slots 2 to 6, while slots 0 and
 * 1 hold two LinearLayouts found without an id. The layout has no variables or expressions, so the
 * dirty flag only records that a pass is due, and executeBindings clears it without touching any
 * view.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talledex.trainruninginfo.R;

public class FragmentSearchTrainBindingImpl extends FragmentSearchTrainBinding  {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indices read in the private constructor; for example,
     * R.id.btn at slot 6 becomes the btn field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.srcAutoTextView, 2);
        sViewsWithIds.put(R.id.icSwap, 3);
        sViewsWithIds.put(R.id.destAutoTextView, 4);
        sViewsWithIds.put(R.id.dateTv, 5);
        sViewsWithIds.put(R.id.btn, 6);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    private long mDirtyFlags = -1L;
    public FragmentSearchTrainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 and 1 are the two LinearLayouts, and 2 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talledex.trainruninginfo.utils.AppButton) bindings[6]
            , (com.talledex.trainruninginfo.utils.AppCalTextView) bindings[5]
            , (com.talledex.trainruninginfo.utils.AppStationSearchView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.talledex.trainruninginfo.utils.AppStationSearchView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the single flag, so hasPendingBindings returns true until the first pass clears it.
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
        // Returns true for any id; there is no variable to store, so the argument is not used.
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
            // Only the flag reset happens here, because nothing in this layout is bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
