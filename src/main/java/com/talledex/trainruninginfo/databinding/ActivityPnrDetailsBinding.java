/*
 * Exposes the views of the activity_pnr_details layout as final typed fields and holds the one
 * layout variable, a PNRModel, in mData. The fields are set once by the constructor from whatever
 * views a subclass maps. setData is abstract so the subclass can mark its text bindings dirty when
 * the model changes, while getData only reads the stored value. Static inflate overloads create a
 * new tree from the layout, and bind overloads attach to one already inflated. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppTextView;
import com.sm.raillib.pnr.ui_models.PNRModel;

public abstract class ActivityPnrDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView berthType;

  @NonNull
  public final AppTextView boardStNameCodeTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppTextView chartstatus;

  @NonNull
  public final View container;

  @NonNull
  public final ImageButton copyPnr;

  @NonNull
  public final RelativeLayout dataLay;

  @NonNull
  public final AppTextView destCodeTv;

  @NonNull
  public final AppTextView destStNameTv;

  @NonNull
  public final AppTextView dojTv;

  @NonNull
  public final RecyclerView pasRv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AppTextView pnrNumTv;

  @NonNull
  public final ImageButton runStatus;

  @NonNull
  public final ImageButton sharePnr;

  @NonNull
  public final ImageButton smsPnr;

  @NonNull
  public final AppTextView srcCodeTv;

  @NonNull
  public final AppTextView srcStNameTv;

  @NonNull
  public final View toolbar;

  @NonNull
  public final AppTextView trainNumberName;

  @NonNull
  public final ImageButton trainRoute;

  @NonNull
  public final ImageButton updPnr;

  @Bindable
  protected PNRModel mData;

  /**
   * Takes the twenty-two views in alphabetical field order, which a subclass must follow when
   * casting its mapped array. Swapping two arguments of the same type, such as two AppTextViews,
   * would still compile but would show text in the wrong view.
   */
  protected ActivityPnrDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView berthType, AppTextView boardStNameCodeTv, CardView cardView,
      AppTextView chartstatus, View container, ImageButton copyPnr, RelativeLayout dataLay,
      AppTextView destCodeTv, AppTextView destStNameTv, AppTextView dojTv, RecyclerView pasRv,
      ProgressBar pb, AppTextView pnrNumTv, ImageButton runStatus, ImageButton sharePnr,
      ImageButton smsPnr, AppTextView srcCodeTv, AppTextView srcStNameTv, View toolbar,
      AppTextView trainNumberName, ImageButton trainRoute, ImageButton updPnr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.berthType = berthType;
    this.boardStNameCodeTv = boardStNameCodeTv;
    this.cardView = cardView;
    this.chartstatus = chartstatus;
    this.container = container;
    this.copyPnr = copyPnr;
    this.dataLay = dataLay;
    this.destCodeTv = destCodeTv;
    this.destStNameTv = destStNameTv;
    this.dojTv = dojTv;
    this.pasRv = pasRv;
    this.pb = pb;
    this.pnrNumTv = pnrNumTv;
    this.runStatus = runStatus;
    this.sharePnr = sharePnr;
    this.smsPnr = smsPnr;
    this.srcCodeTv = srcCodeTv;
    this.srcStNameTv = srcStNameTv;
    this.toolbar = toolbar;
    this.trainNumberName = trainNumberName;
    this.trainRoute = trainRoute;
    this.updPnr = updPnr;
  }

  /**
   * An implementation must store the model in mData and schedule a rebind, because the view update
   * reads the field rather than a parameter.
   */
  public abstract void setData(@Nullable PNRModel data);

  @Nullable
  public PNRModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityPnrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPnrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPnrDetailsBinding>inflateInternal(inflater, R.layout.activity_pnr_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPnrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPnrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so no parent layout
    // params are applied to it.
    return ViewDataBinding.<ActivityPnrDetailsBinding>inflateInternal(inflater, R.layout.activity_pnr_details, null, false, component);
  }

  public static ActivityPnrDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPnrDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pnr_details. The component is passed
    // through for any binding adapters it supplies.
    return (ActivityPnrDetailsBinding)bind(component, view, R.layout.activity_pnr_details);
  }
}
