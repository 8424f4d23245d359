/*
 * Keeps three values on the running status screen in step with their views through dirty bits.
 * Each setter stores its value, sets its own bit under the lock, announces the change and requests
 * a rebind. executeBindings later takes and clears the bits in one locked step, then pushes only
 * the affected values into the location text, the RecyclerView and the Spinner. invalidateAll sets
 * a separate bit that every check includes, so all three views refresh together. setVariable
 * routes numeric ids to the typed setters.
 */
package com.talledex.trainruninginfo.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.runnstatusnew.RunSTAdapter;

public class ActivityRunnStatusNewBindingImpl extends ActivityRunnStatusNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 come from view ids. Slots 1 to 3 hold the spinner, the location text and
        // the list, which are found by tag and have their tags cleared in the constructor. Slot 0
        // is the root, giving 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.adContainer, 5);
        sViewsWithIds.put(R.id.spLay, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.header, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityRunnStatusNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRunnStatusNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the parent constructor's parameters: adContainer, curLoc,
        // header, refresh, rv, sp, spLay, toolbar.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[8]
            , (Button) bindings[7]
            , (RecyclerView) bindings[3]
            , (Spinner) bindings[1]
            , (RelativeLayout) bindings[6]
            , (View) bindings[4]
            );
        this.curLoc.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.sp.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x8, replacing the all-ones start. The first pass then
        // pushes all three values, null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 7, 1 and 6 are the ids the setters pass to notifyPropertyChanged. Any other id
        // changes no field and returns false.
        boolean variableSet = true;
        if (7 == variableId) {
            setCurLoc((Spanned) variable);
        }
        else if (1 == variableId) {
            setAdapter((RunSTAdapter) variable);
        }
        else if (6 == variableId) {
            setSpAdapter((ArrayAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurLoc(@Nullable Spanned CurLoc) {
        // The field is written before the bit is set under the lock. A pass that sees the bit
        // therefore also reads the new value.
        this.mCurLoc = CurLoc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 7 are told before the rebind is queued.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setAdapter(@Nullable RunSTAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setSpAdapter(@Nullable ArrayAdapter SpAdapter) {
        this.mSpAdapter = SpAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets its bit for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the snapshot, so a pass pushes whatever is current, even if it
        // was set after the bits were taken.
        Spanned curLoc = mCurLoc;
        RunSTAdapter adapter = mAdapter;
        ArrayAdapter spAdapter = mSpAdapter;

        // 0x9 is curLoc's bit 0x1 plus the full-rebind bit 0x8. After only setAdapter the flags
        // are 0x2: 0x2 & 0x9 is 0, so the text is left alone, while 0x2 & 0xa is nonzero, so only
        // the list gets its adapter.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.curLoc, curLoc);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rv.setAdapter(adapter);
        }
        // 0xc is spAdapter's bit 0x4 plus 0x8, so the spinner is touched only after setSpAdapter
        // or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.sp.setAdapter(spAdapter);
        }
    }
    // bits: 0x1 curLoc, 0x2 adapter, 0x4 spAdapter, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
