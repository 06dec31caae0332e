/*
 * Declares the typed view holder for R.layout.activity_login, with no bindable variables. It keeps
 * fifteen final references to the screen's views, among them the acount and password EditTexts,
 * the login Button, the register LinearLayout, two plain Views acountLine and passwordLine, and
 * several ImageViews and TextViews. Instances are obtained only through the static inflate and
 * bind methods, which resolve R.layout.activity_login through DataBindingUtil. The fields are set
 * once at construction.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText acount;

  @NonNull
  public final RelativeLayout acountLayout;

  @NonNull
  public final View acountLine;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgWeichat;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView msgLogin;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordImage;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final LinearLayout register;

  @NonNull
  public final ImageView titleName;

  @NonNull
  public final TextView tvCity;

  /**
   * Parameters come in alphabetical field-name order, not slot order. ActivityLoginBindingImpl
   * must cast each slot of its array to the matching position; for example, acount is slot 4 and
   * tvCity is slot 2.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText acount,
      RelativeLayout acountLayout,
      View acountLine,
      TextView forgetPwd,
      ImageView imageClose,
      ImageView imgFacebook,
      ImageView imgWeichat,
      Button login,
      TextView msgLogin,
      EditText password,
      ImageView passwordImage,
      View passwordLine,
      LinearLayout register,
      ImageView titleName,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acount = acount;
    this.acountLayout = acountLayout;
    this.acountLine = acountLine;
    this.forgetPwd = forgetPwd;
    this.imageClose = imageClose;
    this.imgFacebook = imgFacebook;
    this.imgWeichat = imgWeichat;
    this.login = login;
    this.msgLogin = msgLogin;
    this.password = password;
    this.passwordImage = passwordImage;
    this.passwordLine = passwordLine;
    this.register = register;
    this.titleName = titleName;
    this.tvCity = tvCity;
  }

  /**
   * With attachToRoot true, the layout is added to root; with false, root only supplies layout
   * parameters and the caller attaches the view.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed to DataBindingUtil with the layout id, which picks the concrete binding
   * for R.layout.activity_login.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root is detached and must be attached by the
   * caller.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, null unless one was set; view must be the root of an
   * activity_login hierarchy.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
  }
}
