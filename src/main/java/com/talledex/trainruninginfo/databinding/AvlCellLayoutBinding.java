/*
 * Gives typed access to one avl_cell_layout cell: four AppTextView fields and an ImageButton. The
 * inflate overloads create the cell through the data-binding library, which builds the concrete
 * subclass and hands the found views to the constructor. bind does the same for a view that is
 * already inflated. Overloads without a component pass DataBindingUtil's default one.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppTextView;

/**
 * Holds the views of one avl_cell_layout cell. SeatAvlCalAdapter writes the texts and colours and
 * wires refresh itself, so the layout declares no variables.
 */
public abstract class AvlCellLayoutBinding extends ViewDataBinding {
  /**
   * The four text fields share one type, so a subclass that passes them in the wrong order still
   * compiles and casts.
   */
  @NonNull
  public final AppTextView avlTv;

  @NonNull
  public final AppTextView chanceTv;

  @NonNull
  public final AppTextView clsTv;

  @NonNull
  public final AppTextView lastChTv;

  /**
   * Typed as ImageButton, so a click listener can be set on it without a cast.
   */
  @NonNull
  public final ImageButton refresh;

  protected AvlCellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView avlTv, AppTextView chanceTv, AppTextView clsTv, AppTextView lastChTv,
      ImageButton refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avlTv = avlTv;
    this.chanceTv = chanceTv;
    this.clsTv = clsTv;
    this.lastChTv = lastChTv;
    this.refresh = refresh;
  }

  @NonNull
  public static AvlCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a list, pass the parent and false: the cell gets the parent's layout parameters, but
    // the list attaches the cell itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvlCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvlCellLayoutBinding>inflateInternal(inflater, R.layout.avl_cell_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AvlCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvlCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the cell has no parent layout parameters to measure against.
    return ViewDataBinding.<AvlCellLayoutBinding>inflateInternal(inflater, R.layout.avl_cell_layout, null, false, component);
  }

  public static AvlCellLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvlCellLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated avl_cell_layout layout, or the cast fails.
    return (AvlCellLayoutBinding)bind(component, view, R.layout.avl_cell_layout);
  }
}
