/*
 * Builds the view references of ActivitySeatAvlCalLayBinding from one mapBindings pass over an
 * 8-slot array. The root in slot 0 goes straight into a superclass field, so this class keeps no
 * view field of its own. Nothing is bound: invalidateAll sets flag 0x1 and schedules a rebind, and
 * executeBindings only clears it.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;

/**
 * This layout has no variables. The binding only finds the views; the screen sorts, filters and
 * fills rv itself.
 */
public class ActivitySeatAvlCalLayBindingImpl extends ActivitySeatAvlCalLayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout vf, found by its tag. The views below are found by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.dataLay, 2);
        // Slots 3 and 5 are cast to AppTextView below, so the views with these ids must be of that
        // type or construction throws ClassCastException.
        sViewsWithIds.put(R.id.sortBy, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    public ActivitySeatAvlCalLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 for the root and 1 to 7 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySeatAvlCalLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 7 comes first and
        // slot 0 seventh. Changing an id's slot therefore means rechecking every cast here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.talledex.trainruninginfo.utils.AppTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // Removes the marker tag that let mapBindings find the root, before setRootTag stores this
        // binding on root.
        this.vf.setTag(null);
        setRootTag(root);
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
        // The empty switch matches nothing, so every change reports false.
        switch (localFieldId) {
        }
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
