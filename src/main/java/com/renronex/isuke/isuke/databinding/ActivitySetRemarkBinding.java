/*
 * Exposes the activity_set_remark layout as an EditText plus a nested NormaltitleBinding for the
 * included title bar. Static factories inflate or bind that layout through DataBindingUtil and use
 * the default DataBindingComponent when none is supplied. A concrete subclass implements setTitle,
 * while mTitle backs getTitle.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public abstract class ActivitySetRemarkBinding extends ViewDataBinding {
    @NonNull
  public final EditText etRemark;
    @NonNull
  public final NormaltitleBinding normal;
  @Bindable
  protected String mTitle;
  protected ActivitySetRemarkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText etRemark, NormaltitleBinding normal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.normal = normal;
    // Registers normal as a child of this binding, so rebind requests raised by the included title
    // bar are routed through this binding.
    setContainedBinding(this.normal);
  }
  /**
   * Abstract; ActivitySetRemarkBindingImpl marks the title dirty and pushes it into normal on the
   * next pass.
   */
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    // Returns null until setTitle has been called.
    return mTitle;
  }
  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return DataBindingUtil.<ActivitySetRemarkBinding>inflate(inflater, R.layout.activity_set_remark, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return DataBindingUtil.<ActivitySetRemarkBinding>inflate(inflater, R.layout.activity_set_remark, null, false, bindingComponent);
  }
  public static ActivitySetRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySetRemarkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view tree was inflated from activity_set_remark.
    return (ActivitySetRemarkBinding)bind(bindingComponent, view, R.layout.activity_set_remark);
  }
}
