/*
 * Gives typed access to R.layout.activity_aboutus: two RelativeLayout rows, two text views, the
 * included title bar binding and a bindable title string. The static inflate and bind methods pass
 * that layout id to DataBindingUtil, which builds the concrete binding through the protected
 * constructor. Callers then set title, and the concrete class copies it into the included binding
 * on the next rebind.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_aboutus, with the included bindings normal; variables title.
 */
public abstract class ActivityAboutusBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutIntroduce;

  @NonNull
  public final RelativeLayout layoutUpdate;

  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final TextView tvVerionTips;

  @NonNull
  public final TextView versionCode;

  /**
   * Holds the last value given to setTitle and stays null until it is set. The concrete class
   * reads it when it binds.
   */
  @Bindable
  protected String mTitle;

  protected ActivityAboutusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutIntroduce,
      RelativeLayout layoutUpdate,
      NormaltitleBinding normal,
      TextView tvVerionTips,
      TextView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutIntroduce = layoutIntroduce;
    this.layoutUpdate = layoutUpdate;
    this.normal = normal;
    // Makes this binding the container of the included one, so a rebind requested by the title bar
    // runs through this binding's pass.
    setContainedBinding(this.normal);
    this.tvVerionTips = tvVerionTips;
    this.versionCode = versionCode;
  }

  /**
   * The concrete class stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set app-wide through DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityAboutusBinding>inflate(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent, so parent layout params are not applied and the caller must attach
    // the returned root itself.
    return DataBindingUtil.<ActivityAboutusBinding>inflate(inflater, R.layout.activity_aboutus, null, false, component);
  }

  public static ActivityAboutusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutusBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a view inflated from R.layout.activity_aboutus. The binding is
    // looked up by that layout id and cast to this type.
    return (ActivityAboutusBinding) bind(component, view, R.layout.activity_aboutus);
  }
}
