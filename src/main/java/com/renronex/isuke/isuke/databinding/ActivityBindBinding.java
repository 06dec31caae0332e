/*
 * Gives typed access to the activity_bind layout: two buttons, two LinearLayouts, two
 * RelativeLayouts and an included title binding, plus a bindable title string. getTitle reads the
 * protected mTitle field, while setTitle is left to the subclass, which stores the value and
 * schedules a rebind. Static factories inflate the layout or bind to an existing view. They use
 * DataBindingUtil's default component when none is given and always pass R.layout.activity_bind.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public abstract class ActivityBindBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnFaceBind;

  @NonNull
  public final LinearLayout llBinded;

  @NonNull
  public final LinearLayout llFaceBinded;

  @Bindable
  protected String mTitle;

  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final RelativeLayout rlWeixin;

  /**
   * The included title layout is held as its own binding and is registered as a child right after
   * it is assigned.
   */
  protected ActivityBindBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnBind, Button btnFaceBind, LinearLayout llBinded,
      LinearLayout llFaceBinded, NormaltitleBinding normal, RelativeLayout rlFace,
      RelativeLayout rlWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.btnFaceBind = btnFaceBind;
    this.llBinded = llBinded;
    this.llFaceBinded = llFaceBinded;
    this.normal = normal;
    // Links the included title binding to this binding as its child.
    setContainedBinding(this.normal);
    this.rlFace = rlFace;
    this.rlWeixin = rlWeixin;
  }

  /**
   * Returns the value setTitle last stored, or null if setTitle has not been called.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The subclass stores the value in mTitle, sets the title dirty flag and requests a rebind,
   * which passes the value on to the included layout.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the layout is added to root. When it is false, root only supplies
    // layout parameters.
    return (ActivityBindBinding)DataBindingUtil.<ActivityBindBinding>inflate(inflater, R.layout.activity_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and false, the inflated view has no parent.
    return (ActivityBindBinding)DataBindingUtil.<ActivityBindBinding>inflate(inflater, R.layout.activity_bind, null, false, component);
  }

  public static ActivityBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_bind.
    return (ActivityBindBinding)bind(component, view, R.layout.activity_bind);
  }
}
