/*
 * Gives typed access to the activity_handadd layout: an EditText, an ImageView, two included
 * layouts exposed as their own bindings, and a bindable title string. The constructor registers
 * each included binding with setContainedBinding. setTitle is left to the concrete subclass, which
 * stores the value in mTitle; getTitle only reads that field. The inflate and bind overloads all
 * resolve to DataBindingUtil or ViewDataBinding calls with R.layout.activity_handadd.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_handadd, with the included bindings normal, ok; variables title.
 */
public abstract class ActivityHandaddBinding extends ViewDataBinding {
  @NonNull
  public final EditText deviceMac;

  @NonNull
  public final ImageView ivScan;

  /**
   * This is the included layout's binding, not a plain view; the included layout's fields and
   * setters are reached through it.
   */
  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final CommitButtonBinding ok;

  @Bindable
  protected String mTitle;

  protected ActivityHandaddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText deviceMac,
      ImageView ivScan,
      NormaltitleBinding normal,
      CommitButtonBinding ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceMac = deviceMac;
    this.ivScan = ivScan;
    this.normal = normal;
    // Links the included binding to this one, so its rebind requests are routed through this
    // parent binding instead of running on their own.
    setContainedBinding(this.normal);
    this.ok = ok;
    setContainedBinding(this.ok);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityHandaddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandaddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityHandaddBinding>inflate(inflater, R.layout.activity_handadd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHandaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandaddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityHandaddBinding>inflate(inflater, R.layout.activity_handadd, null, false, component);
  }

  public static ActivityHandaddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHandaddBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityHandaddBinding) bind(component, view, R.layout.activity_handadd);
  }
}
