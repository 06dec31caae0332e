/*
 * Holds typed references to the QR code screen's views (an included title bar binding and an
 * ImageView) plus a bindable title string. The static inflate and bind overloads resolve the
 * activity_qrcode layout through DataBindingUtil or ViewDataBinding.bind, and the overloads
 * without a component use DataBindingUtil's default one. setTitle is abstract;
 * ActivityQrcodeBindingImpl stores the value and schedules a rebind that writes it into the title
 * bar.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_qrcode, with the included bindings normal; variables title.
 */
public abstract class ActivityQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final ImageView qrcodepic;

  /**
   * Backing value for the title variable, null until set; getTitle returns it as is, and the
   * binding pass forwards it to the normal title bar.
   */
  @Bindable
  protected String mTitle;

  protected ActivityQrcodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NormaltitleBinding normal,
      ImageView qrcodepic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normal = normal;
    // Marks the included title bar as contained, so its bindings are executed from this binding's
    // pass.
    setContainedBinding(this.normal);
    this.qrcodepic = qrcodepic;
  }

  /**
   * Implementations must write mTitle and flag it dirty; getTitle bypasses this method and reads
   * the field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot false uses root only for layout parameters; a null root returns the view
    // detached.
    return DataBindingUtil.<ActivityQrcodeBinding>inflate(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent; the caller attaches the returned root view itself.
    return DataBindingUtil.<ActivityQrcodeBinding>inflate(inflater, R.layout.activity_qrcode, null, false, component);
  }

  public static ActivityQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast depends on the view having been inflated from activity_qrcode, so the layout's
    // mapping returns this type.
    return (ActivityQrcodeBinding) bind(component, view, R.layout.activity_qrcode);
  }
}
