/*
 * Abstract binding for commit_button. It exposes the submit Button and holds two bindable
 * variables, an int state and a String text. Their setters are left abstract for the concrete
 * subclass, while the getters read the stored fields. Static factories inflate
 * R.layout.commit_button or bind an existing view through DataBindingUtil and
 * ViewDataBinding.bind, and the no-component overloads pass the default component.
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
 * Binding for R.layout.commit_button: its views with ids and its variables, as the data binding
 * compiler generates it.
 */
public abstract class CommitButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button submit;

  /**
   * Starts at 0, the Java default for int, until a value is assigned.
   */
  @Bindable
  protected int mBtnState;

  /**
   * Starts as null, the Java default, until a value is assigned.
   */
  @Bindable
  protected String mBtnText;

  protected CommitButtonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
  }

  public abstract void setBtnState(int btnState);

  public int getBtnState() {
    return mBtnState;
  }

  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  @NonNull
  public static CommitButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the inflated tree to root when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommitButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CommitButtonBinding)DataBindingUtil.inflate(inflater, R.layout.commit_button, root, attachToRoot, component);
  }

  @NonNull
  public static CommitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the button's layout attributes are not turned into layout parameters until
    // the caller attaches it.
    return (CommitButtonBinding)DataBindingUtil.inflate(inflater, R.layout.commit_button, null, false, component);
  }

  public static CommitButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommitButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (CommitButtonBinding)bind(component, view, R.layout.commit_button);
  }
}
