/*
 * Declares the typed view handle for the feedback screen layout: the title bar and commit button
 * as nested bindings, plus three text inputs and a counter label. It also holds the bindable title
 * string. The static inflate and bind helpers all route through DataBindingUtil with the
 * activity_feedback layout id and return this abstract type. The concrete subclass in this package
 * fills the fields and implements setTitle.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.activity_feedback, with the included bindings button, normal; variables
 * title.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Binding of the included commit button layout, not a plain View; its own views are reached
   * through it.
   */
  @NonNull
  public final CommitButtonBinding button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etAdvice;

  @NonNull
  public final EditText etTitle;

  /**
   * Binding of the included title bar layout; setTitle in the subclass forwards the title into it.
   */
  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final TextView tvCount;

  /**
   * Current title value; it is only changed through setTitle, which also schedules a rebind.
   */
  @Bindable
  protected String mTitle;

  /**
   * Stores each view handed over by the subclass. The two nested bindings are passed to
   * setContainedBinding so that this binding treats them as its children when rebinding.
   */
  protected ActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommitButtonBinding button,
      EditText editText,
      EditText etAdvice,
      EditText etTitle,
      NormaltitleBinding normal,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    setContainedBinding(this.button);
    this.editText = editText;
    this.etAdvice = etAdvice;
    this.etTitle = etTitle;
    this.normal = normal;
    setContainedBinding(this.normal);
    this.tvCount = tvCount;
  }

  /**
   * Implemented by the subclass, which records the value, flags it dirty and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view passed in should be the root of an inflated activity_feedback layout for the cast
    // to hold.
    return (ActivityFeedbackBinding) bind(component, view, R.layout.activity_feedback);
  }
}
