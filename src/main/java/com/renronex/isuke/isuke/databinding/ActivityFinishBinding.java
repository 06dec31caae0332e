/*
 * Declares the typed view handle for the finish screen layout, exposing its start button and a
 * bindable title string. The layout has no included bindings. Static inflate and bind helpers go
 * through DataBindingUtil with the activity_finish layout id; the concrete subclass implements
 * setTitle and writes the title into the screen.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_finish; variables title.
 */
public abstract class ActivityFinishBinding extends ViewDataBinding {
  /**
   * The only view given to callers; the text view that shows the title stays private to the
   * subclass.
   */
  @NonNull
  public final Button start;

  /**
   * Title shown on the screen; changed only through setTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Only the start button is passed in, as no nested binding needs registering.
   */
  protected ActivityFinishBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.start = start;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Delegates to the overload below with the default component, which may be null.
   */
  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityFinishBinding>inflate(inflater, R.layout.activity_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Creates the layout with no parent and unattached.
    return DataBindingUtil.<ActivityFinishBinding>inflate(inflater, R.layout.activity_finish, null, false, component);
  }

  public static ActivityFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFinishBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the root view of an inflated activity_finish layout.
    return (ActivityFinishBinding) bind(component, view, R.layout.activity_finish);
  }
}
