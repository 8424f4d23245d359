/*
 * Fills a rescheduled-train row from a Train. executeBindings reads the number, name, both
 * stations, the rescheduled date and time, and the delay, then writes them as text into five
 * views. Pending work is a bit mask in mDirtyFlags, guarded by synchronized(this): setTrain sets
 * 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the mask before reading the
 * model. The constructor maps the inflated views into an array, clears their tags and calls
 * invalidateAll, so the first rebind fills the row even before any train is set.
 */
package com.talledex.trainruninginfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talledex.trainruninginfo.utils.AppTextView;
import com.sm.raillib.reschtrains.ui_models.Train;

public class RescheduledTrainRowBindingImpl extends RescheduledTrainRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Both are null: the layout has no included layouts and no view is looked up by id, so
    // mapBindings finds all six views through their binding tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
   * invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public RescheduledTrainRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a six-slot array: index 0 is the root LinearLayout, and 1 to 5 are the
    // text views in the order the private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RescheduledTrainRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot index decides which field gets which view: 5 delay, 3 destination, 4 rescheduled
    // date and time, 2 source, 1 train number and name. The local field count is 0 because no
    // observable field is tracked.
    super(bindingComponent, root, 0
        , (AppTextView) bindings[5]
        , (AppTextView) bindings[3]
        , (AppTextView) bindings[4]
        , (AppTextView) bindings[2]
        , (AppTextView) bindings[1]
        );
    // Each mapped view has its binding tag cleared once it has been found.
    this.delayTv.setTag(null);
    this.dstStTv.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.reschDateTimeTv.setTag(null);
    this.srcStTv.setTag(null);
    this.trainNoNameTv.setTag(null);
    // Stores this binding on the root view so that a later lookup on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is overwritten. No update is lost, because
        // executeBindings tests both bits together with the mask 0x3.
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
    // Only 13, the same id that setTrain passes to notifyPropertyChanged, is accepted. Any other
    // id changes nothing and returns false.
    if (13 == variableId) {
      setTrain((Train) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTrain(@Nullable Train Train) {
    this.mTrain = Train;
    synchronized(this) {
      // The model bit is set before listeners are notified and a rebind is requested, so the
      // rebind sees the change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and reset under the lock. A setTrain arriving while the views are written
    // then sets a fresh bit and schedules its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String trainTrainNumberTrainName = null;
    java.lang.String trainNumber = null;
    java.lang.String trainRescheduledDateRescheduledTime = null;
    java.lang.String trainName = null;
    java.lang.String trainToStationCode = null;
    java.lang.String trainFromStationCode = null;
    java.lang.String trainTimeDiff = null;
    java.lang.String trainRescheduledDate = null;
    com.sm.raillib.reschtrains.ui_models.ToStation trainToStation = null;
    java.lang.String trainRescheduledTime = null;
    java.lang.String trainToStationName = null;
    com.sm.raillib.reschtrains.ui_models.FromStation trainFromStation = null;
    java.lang.String trainFromStationName = null;
    Train train = mTrain;
    java.lang.String javaLangStringTrain = null;
    java.lang.String trainFromStationNameTrainFromStationCodeC = null;
    java.lang.String trainToStationCodeC = null;
    java.lang.String javaLangStringTrain1 = null;

    // The mask 0x3 covers both the model bit and the invalidate bit. For example, invalidateAll
    // (0x2) followed by setTrain (0x1) leaves 0x3, and one pass fills all five views.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null train every string stays null, and Java concatenation renders each one as
        // the text "null". The row then shows "null-null" and "null\nnull", and delayTv receives
        // null. Number "12345" with name "Express" gives "12345-Express", and the date and time
        // are split over two lines by the "\n".
        if (train != null) {
            // read train.timeDiff
            trainTimeDiff = train.getTimeDiff();
            // read train.name
            trainName = train.getName();
            // read train.rescheduledDate
            trainRescheduledDate = train.getRescheduledDate();
            // read train.fromStation
            trainFromStation = train.getFromStation();
            // read train.toStation
            trainToStation = train.getToStation();
            // read train.number
            trainNumber = train.getNumber();
            // read train.rescheduledTime
            trainRescheduledTime = train.getRescheduledTime();
        }


        // read trainRescheduledDate + "\n"
        javaLangStringTrain1 = trainRescheduledDate + "\n";


        // read trainNumber + "-"
        javaLangStringTrain = trainNumber + "-";


        // A station's code and name are read only when its object exists; otherwise both stay
        // null. Code "ABC" with name "Alpha" makes the source view show "ABC-Alpha". The two
        // javaLangString locals are reused as scratch for these prefixes, so the train-line
        // concatenations have to be built before they are overwritten.
        if (trainFromStation != null) {
            // read train.fromStation.code
            trainFromStationCode = trainFromStation.getCode();
            // read train.fromStation.name
            trainFromStationName = trainFromStation.getName();
        }
        if (trainToStation != null) {
            // read train.toStation.code
            trainToStationCode = trainToStation.getCode();
            // read train.toStation.name
            trainToStationName = trainToStation.getName();
        }


        // read (trainRescheduledDate + "\n") + (trainRescheduledTime)
        trainRescheduledDateRescheduledTime = javaLangStringTrain1 + trainRescheduledTime;
        // read (trainNumber + "-") + (trainName)
        trainTrainNumberTrainName = javaLangStringTrain + trainName;
        // read (trainFromStation.code) + ("-")
        javaLangStringTrain = trainFromStationCode + "-";
        // read (trainToStation.code) + ("-")
        javaLangStringTrain1 = trainToStationCode + "-";
        // read (trainFromStation.code + "-") + (trainFromStation.name)
        trainFromStationNameTrainFromStationCodeC = javaLangStringTrain + trainFromStationName;
        // read (trainToStation.code + "-") + (trainToStation.name)
        trainToStationCodeC = javaLangStringTrain1 + trainToStationName;
    }
    // The views are written only when a bit in 0x3 was set, so a pass with a clear mask leaves
    // them showing their old text.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.delayTv, trainTimeDiff);
        TextViewBindingAdapter.setText(this.dstStTv, trainToStationCodeC);
        TextViewBindingAdapter.setText(this.reschDateTimeTv, trainRescheduledDateRescheduledTime);
        TextViewBindingAdapter.setText(this.srcStTv, trainFromStationNameTrainFromStationCodeC);
        TextViewBindingAdapter.setText(this.trainNoNameTv, trainTrainNumberTrainName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered, so a field change never triggers a
    // rebind here.
    return false;
  }
}
