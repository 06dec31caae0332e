/*
 * Exposes the breath-signal layout's views and a bindable title string. It also provides static
 * factories that inflate the layout or bind an existing view through DataBindingUtil. The two
 * included layouts are held as nested bindings registered with setContainedBinding, so their
 * changes reach this binding. The title is written through the abstract setTitle, which the
 * subclass implements, and read straight from mTitle.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_breath_signal, with the included bindings icAhi, icTitle;
 * variables title.
 */
public abstract class ActivityBreathSignalBinding extends ViewDataBinding {
  @NonNull
  public final WarnSwitchItemBinding icAhi;

  @NonNull
  public final NormaltitleBinding icTitle;

  @NonNull
  public final LinearLayout llView;

  @Bindable
  protected String mTitle;

  protected ActivityBreathSignalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      WarnSwitchItemBinding icAhi,
      NormaltitleBinding icTitle,
      LinearLayout llView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAhi = icAhi;
    // Each include is registered right after assignment so this binding is told when it changes.
    setContainedBinding(this.icAhi);
    this.icTitle = icTitle;
    setContainedBinding(this.icTitle);
    this.llView = llView;
  }

  /**
   * The subclass implementation stores the value in mTitle, flags it dirty and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Reads the field directly and triggers no bind.
    return mTitle;
  }

  @NonNull
  public static ActivityBreathSignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBreathSignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Every overload that takes a parent ends here, always with R.layout.activity_breath_signal.
    return DataBindingUtil.<ActivityBreathSignalBinding>inflate(inflater, R.layout.activity_breath_signal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBreathSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBreathSignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityBreathSignalBinding>inflate(inflater, R.layout.activity_breath_signal, null, false, component);
  }

  public static ActivityBreathSignalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBreathSignalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes view was inflated from activity_breath_signal.
    return (ActivityBreathSignalBinding) bind(component, view, R.layout.activity_breath_signal);
  }
}
