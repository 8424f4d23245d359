/*
 * Writes four Spanned values from a StationViewModel (station, delay, sch and act) into the row's
 * four TextViews. The two ImageViews are exposed as fields but are not written here. mDirtyFlags,
 * guarded by synchronized(this), records pending work: setViewModel sets 0x1, invalidateAll sets
 * 0x2, and executeBindings takes and clears the mask before reading the model. The constructor
 * ends with invalidateAll, so the first rebind writes the views even before any model is set.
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

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.runnstatusnew.StationViewModel;

public class RunnStRowBindingImpl extends RunnStRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // The two images are looked up by id rather than by binding tag, so they are registered here
    // to land in slots 5 and 6 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 5);
    sViewsWithIds.put(R.id.status, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  private long mDirtyFlags = -1L;

  public RunnStRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the root LinearLayout, 1 to 4 are the bound TextViews, and 5 and 6 are the
    // images found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RunnStRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bg is read from slot 5 and status from slot 6, which must match the id registrations in the
    // static block.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        );
    // Only the five tag-mapped views have their tags cleared; the images were found by id.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only 11, the same id that setViewModel passes to notifyPropertyChanged, is accepted. Any
    // other id returns false and changes nothing.
    if (11 == variableId) {
      setViewModel((StationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and reset under the lock, so a setViewModel arriving during the update
      // sets a new bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.text.Spanned viewModelSch = null;
    StationViewModel viewModel = mViewModel;
    android.text.Spanned viewModelStation = null;
    android.text.Spanned viewModelDelay = null;
    android.text.Spanned viewModelAct = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model all four values stay null, and null is what each TextView receives.
        if (viewModel != null) {
            // read viewModel.sch
            viewModelSch = viewModel.getSch();
            // read viewModel.station
            viewModelStation = viewModel.getStation();
            // read viewModel.delay
            viewModelDelay = viewModel.getDelay();
            // read viewModel.act
            viewModelAct = viewModel.getAct();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The slot mapping is fixed: 1 shows station, 2 delay, 3 sch and 4 act. Reordering the
        // slots changes which view shows which value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStation);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDelay);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSch);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAct);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked, so a field change is ignored and never triggers a rebind.
    return false;
  }
}
