/*
 * Builds the concrete binding for one avl_cell_layout cell. The public constructor makes a single
 * mapBindings pass that fills six slots. The private constructor casts each slot into the base
 * fields and then queues a first rebind. With no variables, the dirty flag only marks that a
 * rebind is due, and executeBindings clears it without touching any view.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;

/**
 * The adapter sets every text itself, so there is nothing to bind here; the binding only finds the
 * views.
 */
public class AvlCellLayoutBindingImpl extends AvlCellLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, found by its tag. The views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clsTv, 1);
        sViewsWithIds.put(R.id.avlTv, 2);
        sViewsWithIds.put(R.id.chanceTv, 3);
        sViewsWithIds.put(R.id.lastChTv, 4);
        sViewsWithIds.put(R.id.refresh, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AvlCellLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the tagged root at 0 and the five id-found views at 1 to 5, so the count
        // must stay the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AvlCellLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is avl, chance, cls, lastCh, refresh, so the indices run 2, 3, 1, 4, 5.
        // For example, clsTv sits in slot 1 but is the third argument. The four AppTextView casts
        // cannot catch a swap.
        super(bindingComponent, root, 0
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[2]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[3]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[1]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings stays true until that
        // rebind runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags inside one lock keeps a concurrent invalidateAll from
        // slipping between the two steps.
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
