/*
 * Gives typed access to the activity_unbind layout: the btnWeixinUnbind button, a password field,
 * a tips text, and an included title bar exposed as its own NormaltitleBinding. It also declares
 * one bindable String, title, whose setter subclasses implement to schedule a rebind. The inflate
 * and bind overloads all resolve through DataBindingUtil to R.layout.activity_unbind.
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

public abstract class ActivityUnbindBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWeixinUnbind;

  @NonNull
  public final EditText etPwd;

  /**
   * Child binding for the included title layout; the constructor registers it with
   * setContainedBinding so it is linked to this binding as its container.
   */
  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected String mTitle;

  protected ActivityUnbindBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnWeixinUnbind, EditText etPwd, NormaltitleBinding normal,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWeixinUnbind = btnWeixinUnbind;
    this.etPwd = etPwd;
    this.normal = normal;
    // Runs after the field is assigned, because it registers this same child instance.
    setContainedBinding(this.normal);
    this.tvTips = tvTips;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations store the value and request a rebind rather than updating views at once.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ActivityUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUnbindBinding>inflate(inflater, R.layout.activity_unbind, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUnbindBinding>inflate(inflater, R.layout.activity_unbind, null, false, bindingComponent);
  }

  public static ActivityUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding already attached to the view if there is one, otherwise builds one for the
   * activity_unbind layout.
   */
  public static ActivityUnbindBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityUnbindBinding)bind(bindingComponent, view, R.layout.activity_unbind);
  }
}
