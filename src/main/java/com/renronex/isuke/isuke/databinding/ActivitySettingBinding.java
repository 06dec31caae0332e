/*
 * Exposes the activity_setting layout: six RelativeLayout rows plus three nested bindings for the
 * included title bar, logout button and switch row. Static factories inflate or bind that layout
 * through DataBindingUtil and supply the default DataBindingComponent when none is given. The
 * constructor stores the views and registers each nested binding with this one. A concrete
 * subclass implements setTitle, while mTitle backs getTitle.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
  public final RelativeLayout about;
    @NonNull
  public final RelativeLayout changePhonenum;
    @NonNull
  public final CommitButtonBinding logout;
    @NonNull
  public final RelativeLayout messageLayout;
    @NonNull
  public final NormaltitleBinding normal;
    @NonNull
  public final RelativeLayout resetPassword;
    @NonNull
  public final RelativeLayout rlAccount;
    @NonNull
  public final WarnSwitchItemBinding sbHeart;
    @NonNull
  public final RelativeLayout smsLayout;
  @Bindable
  protected String mTitle;
  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout about, RelativeLayout changePhonenum, CommitButtonBinding logout,
        RelativeLayout messageLayout, NormaltitleBinding normal, RelativeLayout resetPassword,
        RelativeLayout rlAccount, WarnSwitchItemBinding sbHeart, RelativeLayout smsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.changePhonenum = changePhonenum;
    this.logout = logout;
    // Each included binding is registered right after its field is set, so rebind requests from
    // logout, normal and sbHeart are routed through this binding; an added include needs its own
    // call.
    setContainedBinding(this.logout);
    this.messageLayout = messageLayout;
    this.normal = normal;
    setContainedBinding(this.normal);
    this.resetPassword = resetPassword;
    this.rlAccount = rlAccount;
    this.sbHeart = sbHeart;
    setContainedBinding(this.sbHeart);
    this.smsLayout = smsLayout;
  }
  /**
   * Abstract; ActivitySettingBindingImpl marks the title dirty and forwards it to normal on the
   * next pass.
   */
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    // Returns null until setTitle has been called.
    return mTitle;
  }
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view tree was inflated from activity_setting.
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
