/*
 * Gives typed access to the classes_row layout's single Button and the String bound to it. The
 * static inflate and bind methods pass R.layout.classes_row to ViewDataBinding. The overloads
 * without a component use DataBindingUtil's default component. setData is abstract, so its
 * subclass keeps the String and puts it on the button.
 */
package com.talledex.trainruninginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.R;

public abstract class ClassesRowBinding extends ViewDataBinding {
  /**
   * Button whose text shows the bound string.
   */
  @NonNull
  public final Button classCode;

  /**
   * Current bound String, null until setData runs; getData returns it as stored.
   */
  @Bindable
  protected String mData;

  protected ClassesRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button classCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classCode = classCode;
  }

  /**
   * Subclasses store the string and schedule a rebind so classCode shows it.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  /**
   * Inflates under root, attaching only if attachToRoot is true, with the default component.
   */
  @NonNull
  public static ClassesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the classes_row layout through ViewDataBinding and casts the result to this type.
    return ViewDataBinding.<ClassesRowBinding>inflateInternal(inflater, R.layout.classes_row, root, attachToRoot, component);
  }

  @NonNull
  public static ClassesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassesRowBinding>inflateInternal(inflater, R.layout.classes_row, null, false, component);
  }

  @NonNull
  public static ClassesRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; it must be the root of a classes_row layout for the cast to hold.
    return (ClassesRowBinding)bind(component, view, R.layout.classes_row);
  }
}
