/*
 * Declares the change-password binding: final references to the layout's views and to its two
 * included bindings, plus a bindable title. The static inflate and bind methods load or wrap the
 * activity_changepwd layout through DataBindingUtil and cast the result. The overloads that take
 * no component pass the default one on to the overloads that do. The concrete subclass supplies
 * setTitle and all refresh logic.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangepwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountWord;

  @NonNull
  public final ConstraintLayout consTip;

  @NonNull
  public final TextView forgetpwd;

  @NonNull
  public final EditText newpwd;

  @NonNull
  public final TextView newpwdWord;

  @Bindable
  protected String mTitle;

  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final EditText oldpwd;

  @NonNull
  public final TextView oldpwdWord;

  @NonNull
  public final TextView pwdMessage;

  @NonNull
  public final CommitButtonBinding submit;

  protected ActivityChangepwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView account, TextView accountWord, ConstraintLayout consTip, TextView forgetpwd,
      EditText newpwd, TextView newpwdWord, NormaltitleBinding normal, EditText oldpwd,
      TextView oldpwdWord, TextView pwdMessage, CommitButtonBinding submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountWord = accountWord;
    this.consTip = consTip;
    this.forgetpwd = forgetpwd;
    this.newpwd = newpwd;
    this.newpwdWord = newpwdWord;
    this.normal = normal;
    // Registers the include as a child of this binding, so that its rebind work is driven through
    // this binding. The same is done for submit below.
    setContainedBinding(this.normal);
    this.oldpwd = oldpwd;
    this.oldpwdWord = oldpwdWord;
    this.pwdMessage = pwdMessage;
    this.submit = submit;
    setContainedBinding(this.submit);
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. Reading it back
   * through getTitle returns the stored value even before the views are refreshed.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default component from DataBindingUtil is used. This overload
    // adds nothing else.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates activity_changepwd and returns the binding made for that layout.
    // The cast holds only while this class is that layout's binding.
    return (ActivityChangepwdBinding) DataBindingUtil.inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_changepwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the new view unattached, and the caller adds
    // getRoot() itself.
    return (ActivityChangepwdBinding) DataBindingUtil.inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_changepwd, null, false, component);
  }

  public static ActivityChangepwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangepwdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated from activity_changepwd instead of inflating a new
    // one.
    return (ActivityChangepwdBinding)bind(component, view, com.renronex.isuke.isuke.R.layout.activity_changepwd);
  }
}
