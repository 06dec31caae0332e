/*
 * Declares the typed view holder for the activity_resetpwd layout. The constructor receives a
 * button, a password field, a tip text, a plain view and the nested binding of the normaltitle
 * include, all located by the concrete binding, and stores them as public final fields. The static
 * inflate and bind overloads hand layout id activity_resetpwd to DataBindingUtil and return the
 * result as this type. The title value lives in mTitle, which only a subclass writes, through
 * setTitle.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_resetpwd, with the included bindings normal; variables title.
 */
public abstract class ActivityResetpwdBinding extends ViewDataBinding {
  @NonNull
  public final Button next;

  /**
   * Binding object of the included normaltitle layout; the constructor registers it with
   * setContainedBinding so the include is tied to this binding as its parent.
   */
  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View view;

  /**
   * Backing field for the bindable title; written by the concrete setTitle and read by getTitle
   * and by the rebind pass.
   */
  @Bindable
  protected String mTitle;

  protected ActivityResetpwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button next,
      NormaltitleBinding normal,
      EditText password,
      TextView tvTip,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.normal = normal;
    // Runs after the field is assigned, because it is given the stored field; it links the include
    // to this binding.
    setContainedBinding(this.normal);
    this.password = password;
    this.tvTip = tvTip;
    this.view = view;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityResetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the app-wide default from DataBindingUtil.getDefaultComponent() is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityResetpwdBinding>inflate(inflater, R.layout.activity_resetpwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Null parent with attachToRoot false inflates the tree detached, so the caller must add
    // binding.getRoot() to a hierarchy itself.
    return DataBindingUtil.<ActivityResetpwdBinding>inflate(inflater, R.layout.activity_resetpwd, null, false, component);
  }

  public static ActivityResetpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResetpwdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds to a view tree already inflated from activity_resetpwd; the cast assumes the view came
    // from that layout.
    return (ActivityResetpwdBinding) bind(component, view, R.layout.activity_resetpwd);
  }
}
