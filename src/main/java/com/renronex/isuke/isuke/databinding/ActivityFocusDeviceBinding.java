/*
 * Declares the typed view handle for the device follow screen: a commit button and title bar as
 * nested bindings, an avatar and a second image, a nickname label and a remark input. Three
 * bindable strings are held: title, deviceType and deviceNumber. Static inflate and bind helpers
 * go through DataBindingUtil with the activity_focus_device layout id. The concrete subclass
 * implements the three setters and pushes the values into the views.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.activity_focus_device, with the included bindings commit, normal; variables
 * title, deviceType, deviceNumber.
 */
public abstract class ActivityFocusDeviceBinding extends ViewDataBinding {
  /**
   * Binding of the included commit button layout rather than a plain View.
   */
  @NonNull
  public final CommitButtonBinding commit;

  /**
   * Circular image view from the CircleImageView library.
   */
  @NonNull
  public final CircleImageView imgAvtar;

  @NonNull
  public final ImageView imgUserSex;

  /**
   * Binding of the included title bar layout; it receives the title during binding.
   */
  @NonNull
  public final NormaltitleBinding normal;

  /**
   * Editable remark field that callers read or fill directly, since no variable is bound to it.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView tvNickname;

  /**
   * Title for the title bar; changed only via setTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Shown in an id-less text view held by the subclass.
   */
  @Bindable
  protected String mDeviceType;

  /**
   * Shown in a second id-less text view held by the subclass.
   */
  @Bindable
  protected String mDeviceNumber;

  /**
   * Stores the views handed over by the subclass; only the two nested bindings are registered with
   * setContainedBinding so this binding drives them.
   */
  protected ActivityFocusDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommitButtonBinding commit,
      CircleImageView imgAvtar,
      ImageView imgUserSex,
      NormaltitleBinding normal,
      EditText remark,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    setContainedBinding(this.commit);
    this.imgAvtar = imgAvtar;
    this.imgUserSex = imgUserSex;
    this.normal = normal;
    setContainedBinding(this.normal);
    this.remark = remark;
    this.tvNickname = tvNickname;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Each setter in the subclass stores the value, sets its own dirty bit and requests a rebind.
   */
  public abstract void setDeviceType(@Nullable String deviceType);

  @Nullable
  public String getDeviceType() {
    return mDeviceType;
  }

  public abstract void setDeviceNumber(@Nullable String deviceNumber);

  @Nullable
  public String getDeviceNumber() {
    return mDeviceNumber;
  }

  @NonNull
  public static ActivityFocusDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFocusDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityFocusDeviceBinding>inflate(inflater, R.layout.activity_focus_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFocusDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFocusDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching.
    return DataBindingUtil.<ActivityFocusDeviceBinding>inflate(inflater, R.layout.activity_focus_device, null, false, component);
  }

  public static ActivityFocusDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFocusDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the root view of an inflated activity_focus_device layout.
    return (ActivityFocusDeviceBinding) bind(component, view, R.layout.activity_focus_device);
  }
}
