/*
 * Binds the coach-position details layout, which has a container, a list, a class title and a seat
 * image. A static id-to-slot table drives mapBindings. The private constructor unpacks the
 * resulting array into the superclass fields, then tags the root and requests a first rebind. With
 * no variables or observed fields, the flag methods only record that a rebind is due.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;

/**
 * Only the root is found by tag, at slot 0. Every other view is looked up by id into slots 1 to 4.
 */
public class ActivityCoachPositionDetailsBindingImpl extends ActivityCoachPositionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with R.id.rv is stored at bindings[2] and later cast to
        // RecyclerView. Each slot here must be unique and below the count passed to mapBindings.
        sViewsWithIds.put(R.id.dataLay, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.clsTitle, 3);
        sViewsWithIds.put(R.id.seatLayout, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCoachPositionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, numbered 0 to 4. This count must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCoachPositionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order (title, container, list, image),
        // so slots 3, 1, 2 and 4 appear out of numeric order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // This clears the tag that let mapBindings find the root. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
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
        // No observable field is registered, so every change report is declined and causes no
        // rebind.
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
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
