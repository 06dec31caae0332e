/*
 * Declares the included title binding, the frame container and the string variable of
 * R.layout.activity_mycamera, plus static inflate and bind entry points that go through
 * DataBindingUtil. The constructor stores both handles and links the included binding to this one.
 * The subclass's setString fills the string that getString returns.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_mycamera, with the included bindings normal; variables string.
 */
public abstract class ActivityMycameraBinding extends ViewDataBinding {
  /**
   * Binding of the included layout. The constructor makes this binding its container.
   */
  @NonNull
  public final RuletitleBinding normal;

  @NonNull
  public final FrameLayout zxingContainer;

  /**
   * Set through the subclass's setString, which also flags it for the next pass.
   */
  @Bindable
  protected String mString;

  protected ActivityMycameraBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RuletitleBinding normal,
      FrameLayout zxingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normal = normal;
    // Routes the child's rebind requests through this binding.
    setContainedBinding(this.normal);
    this.zxingContainer = zxingContainer;
  }

  public abstract void setString(@Nullable String string);

  @Nullable
  public String getString() {
    return mString;
  }

  @NonNull
  public static ActivityMycameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMycameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMycameraBinding>inflate(inflater, R.layout.activity_mycamera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMycameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMycameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching.
    return DataBindingUtil.<ActivityMycameraBinding>inflate(inflater, R.layout.activity_mycamera, null, false, component);
  }

  public static ActivityMycameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMycameraBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_mycamera.
    return (ActivityMycameraBinding) bind(component, view, R.layout.activity_mycamera);
  }
}
