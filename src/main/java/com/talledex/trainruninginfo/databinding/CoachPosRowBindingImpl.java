/*
 * Shows a Coach's code and serial number in two text views, using a dirty-flag bitmask to batch
 * updates. setCoach and invalidateAll set bits under the instance lock and request a rebind.
 * executeBindings takes and clears those bits and writes the two texts. The ImageView is only
 * found and exposed; the bindings never change it.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;

public class CoachPosRowBindingImpl extends CoachPosRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The iv view has an id but no bound expression, so this table tells mapBindings to place
        // it in slot 3 by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CoachPosRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, filled as the private constructor reads them: 0 is the root
        // ConstraintLayout, 1 sr, 2 code, 3 iv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CoachPosRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on views found by tag; iv was found by id, so it is left out.
        this.code.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; executeBindings tests 0x3, so both texts are
                // rewritten.
                mDirtyFlags = 0x2L;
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
        // The only variable id accepted is 12; any other id returns false without changing state.
        if (12 == variableId) {
            setCoach((com.sm.raillib.coachposition.model.Coach) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoach(@Nullable com.sm.raillib.coachposition.model.Coach Coach) {
        this.mCoach = Coach;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so a setCoach arriving during binding
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String codeCoachCode = null;
        com.sm.raillib.coachposition.model.Coach coach = mCoach;
        java.lang.String srCoachSerialNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coach both strings stay null, so code and sr are cleared.
                if (coach != null) {
                    // read coach.code
                    codeCoachCode = coach.getCode();
                    // read coach.serialNo
                    srCoachSerialNo = coach.getSerialNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, codeCoachCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sr, srCoachSerialNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Coach
        flag 1 (0x2L): null
    flag mapping end*/
}
