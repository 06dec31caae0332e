/*
 * Declares the typed view holder for the activity_run_global layout, exposing a radio group with
 * three radio buttons, a text, two WheelView pickers, a save button and the nested binding of the
 * item_common_top include. The constructor stores what the concrete binding passes, in
 * alphabetical order of field name, and links the include as a contained binding; no bindable
 * variables are declared. The static inflate and bind overloads look up the concrete binding for
 * layout activity_run_global through DataBindingUtil, falling back to the default
 * DataBindingComponent.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.WheelView;

/**
 * Binding for R.layout.activity_run_global, with the included bindings itemTop.
 */
public abstract class ActivityRunGlobalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGlobalSave;

  /**
   * A binding object for the include, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final ItemCommonTopBinding itemTop;

  @NonNull
  public final RadioButton rbGlobalKar;

  @NonNull
  public final RadioButton rbGlobalKim;

  @NonNull
  public final RadioButton rbGlobalTime;

  @NonNull
  public final RadioGroup rgRunGlobal;

  @NonNull
  public final TextView tvRunGlobal;

  /**
   * WheelView is a class from the app's own view package; both pickers are exposed with that type
   * so callers need no cast.
   */
  @NonNull
  public final WheelView wvRunGlobal;

  @NonNull
  public final WheelView wvRunGlobalKari;

  protected ActivityRunGlobalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnGlobalSave,
      ItemCommonTopBinding itemTop,
      RadioButton rbGlobalKar,
      RadioButton rbGlobalKim,
      RadioButton rbGlobalTime,
      RadioGroup rgRunGlobal,
      TextView tvRunGlobal,
      WheelView wvRunGlobal,
      WheelView wvRunGlobalKari) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGlobalSave = btnGlobalSave;
    this.itemTop = itemTop;
    // Called after the assignment because it receives the stored field; it makes this binding the
    // include's parent.
    setContainedBinding(this.itemTop);
    this.rbGlobalKar = rbGlobalKar;
    this.rbGlobalKim = rbGlobalKim;
    this.rbGlobalTime = rbGlobalTime;
    this.rgRunGlobal = rgRunGlobal;
    this.tvRunGlobal = tvRunGlobal;
    this.wvRunGlobal = wvRunGlobal;
    this.wvRunGlobalKari = wvRunGlobalKari;
  }

  @NonNull
  public static ActivityRunGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Returns the concrete binding for activity_run_global, cast to this abstract type.
    return DataBindingUtil.<ActivityRunGlobalBinding>inflate(inflater, R.layout.activity_run_global, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRunGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false give a detached tree; the caller attaches
    // binding.getRoot().
    return DataBindingUtil.<ActivityRunGlobalBinding>inflate(inflater, R.layout.activity_run_global, null, false, component);
  }

  public static ActivityRunGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRunGlobalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_run_global.
    return (ActivityRunGlobalBinding) bind(component, view, R.layout.activity_run_global);
  }
}
