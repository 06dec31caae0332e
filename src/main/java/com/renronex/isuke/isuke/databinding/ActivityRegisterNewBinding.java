/*
 * Abstract binding for the new register layout. It holds final references to seven views plus the
 * included normaltitle binding, and a bindable title string whose setter is left to the concrete
 * class. The constructor stores the views in argument order and registers the included binding as
 * a child. The inflate and bind overloads delegate to DataBindingUtil, using its default component
 * when none is passed.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Binding for R.layout.activity_register_new, with the included bindings normal; variables title.
 */
public abstract class ActivityRegisterNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText acount;

  @NonNull
  public final CheckBox ckYes;

  @NonNull
  public final Button login;

  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView userXieyi;

  @NonNull
  public final TextView verficode;

  /**
   * Holds the title variable. The concrete setTitle updates it together with its dirty bit and the
   * BR.title notification.
   */
  @Bindable
  protected String mTitle;

  protected ActivityRegisterNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText acount,
      CheckBox ckYes,
      Button login,
      NormaltitleBinding normal,
      EditText password,
      TextView register,
      TextView userXieyi,
      TextView verficode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acount = acount;
    this.ckYes = ckYes;
    this.login = login;
    this.normal = normal;
    // Makes normal a child of this binding, so its rebinds run as part of this binding's passes.
    setContainedBinding(this.normal);
    this.password = password;
    this.register = register;
    this.userXieyi = userXieyi;
    this.verficode = verficode;
  }

  /**
   * Declared abstract; the concrete class records the value, marks it dirty and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityRegisterNewBinding>inflate(inflater, R.layout.activity_register_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the caller adds the root view.
    return DataBindingUtil.<ActivityRegisterNewBinding>inflate(inflater, R.layout.activity_register_new, null, false, component);
  }

  public static ActivityRegisterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view was inflated from activity_register_new.
    return (ActivityRegisterNewBinding) bind(component, view, R.layout.activity_register_new);
  }
}
