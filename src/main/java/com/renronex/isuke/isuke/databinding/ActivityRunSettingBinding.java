/*
 * Holds typed references to the views of the activity_run_setting layout: two switches, a range
 * seek bar, a list, a hint text, and a nested binding for the included top layout. It also offers
 * static ways to inflate or bind that layout. The constructor only stores views that a concrete
 * subclass has already located. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_run_setting, and the bind overloads attach to an existing root of that same
 * layout.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;
import com.jaygoo.widget.RangeSeekBar;
import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_run_setting, with the included bindings itemTop.
 */
public abstract class ActivityRunSettingBinding extends ViewDataBinding {
  /**
   * Binding of the included top layout; unlike the plain views it is a whole binding object with
   * its own views and rebinding state.
   */
  @NonNull
  public final ItemCommonTopBinding itemTop;

  @NonNull
  public final RecyclerView rvRateTips;

  @NonNull
  public final SwitchView svRate;

  @NonNull
  public final SwitchView svSpeech;

  @NonNull
  public final RangeSeekBar tbRate;

  @NonNull
  public final TextView tvHint;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the concrete subclass
   * passes 1, reserving slot 0 for itemTop.
   */
  protected ActivityRunSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ItemCommonTopBinding itemTop,
      RecyclerView rvRateTips,
      SwitchView svRate,
      SwitchView svSpeech,
      RangeSeekBar tbRate,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTop = itemTop;
    // Registers the included binding as a child of this one, so the parent treats itemTop as part
    // of its own binding tree.
    setContainedBinding(this.itemTop);
    this.rvRateTips = rvRateTips;
    this.svRate = svRate;
    this.svSpeech = svSpeech;
    this.tbRate = tbRate;
    this.tvHint = tvHint;
  }

  /**
   * Uses the component last set as default on DataBindingUtil; when attachToRoot is true the
   * inflated tree is added to root.
   */
  @NonNull
  public static ActivityRunSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityRunSettingBinding>inflate(inflater, R.layout.activity_run_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityRunSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityRunSettingBinding>inflate(inflater, R.layout.activity_run_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_run_setting layout, since the lookup is
   * keyed by that layout id.
   */
  public static ActivityRunSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRunSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityRunSettingBinding) bind(component, view, R.layout.activity_run_setting);
  }
}
