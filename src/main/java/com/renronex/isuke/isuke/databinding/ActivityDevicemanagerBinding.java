/*
 * Gives typed access to the views of the activity_devicemanager layout, including three
 * SwipeRecyclerView lists, a RadioGroup with two RadioButtons, a NestedScrollView and an included
 * title binding, plus a bindable title string. Instances come from the static inflate and bind
 * methods, which pass this layout id to DataBindingUtil. A subclass supplies the mapped views to
 * the constructor and implements setTitle. Only the title binding is nested, so it alone is
 * registered as contained.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityDevicemanagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout focus;

  @NonNull
  public final TextView focusDeviceNumber;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ConstraintLayout history;

  @NonNull
  public final TextView historyDeviceNumber;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ConstraintLayout mine;

  @NonNull
  public final TextView myDeviceNum;

  /**
   * This header is a RuletitleBinding, a different included layout from the NormaltitleBinding
   * used on the user-info screen.
   */
  @NonNull
  public final RuletitleBinding normal;

  @NonNull
  public final RadioButton rbDeviceHealth;

  @NonNull
  public final RadioButton rbDeviceRun;

  @NonNull
  public final SwipeRecyclerView recycleviewFocusdevice;

  @NonNull
  public final SwipeRecyclerView recycleviewHistorydevice;

  @NonNull
  public final SwipeRecyclerView recycleviewMydevice;

  @NonNull
  public final RadioGroup rgDevice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout searchButtom;

  @NonNull
  public final View vFouces;

  @NonNull
  public final View vLine;

  /**
   * This class never assigns it, so getTitle returns null until a subclass stores a value.
   */
  @Bindable
  protected String mTitle;

  /**
   * Takes every view already cast by the caller; _localFieldCount goes straight to the base class,
   * which sizes its field-observer table from it.
   */
  protected ActivityDevicemanagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout focus, TextView focusDeviceNumber,
      Guideline guideline6, ConstraintLayout history, TextView historyDeviceNumber,
      ImageView imageView20, ImageView imageView21, ImageView imageView22, ImageView imageView23,
      ConstraintLayout mine, TextView myDeviceNum, RuletitleBinding normal,
      RadioButton rbDeviceHealth, RadioButton rbDeviceRun,
      SwipeRecyclerView recycleviewFocusdevice, SwipeRecyclerView recycleviewHistorydevice,
      SwipeRecyclerView recycleviewMydevice, RadioGroup rgDevice, NestedScrollView scrollView,
      ConstraintLayout searchButtom, View vFouces, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focus = focus;
    this.focusDeviceNumber = focusDeviceNumber;
    this.guideline6 = guideline6;
    this.history = history;
    this.historyDeviceNumber = historyDeviceNumber;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.mine = mine;
    this.myDeviceNum = myDeviceNum;
    this.normal = normal;
    // The nested title binding is registered as contained so its rebind requests go through this
    // binding; the lists, radio views and layouts are plain views and need no registration.
    setContainedBinding(this.normal);
    this.rbDeviceHealth = rbDeviceHealth;
    this.rbDeviceRun = rbDeviceRun;
    this.recycleviewFocusdevice = recycleviewFocusdevice;
    this.recycleviewHistorydevice = recycleviewHistorydevice;
    this.recycleviewMydevice = recycleviewMydevice;
    this.rgDevice = rgDevice;
    this.scrollView = scrollView;
    this.searchButtom = searchButtom;
    this.vFouces = vFouces;
    this.vLine = vLine;
  }

  /**
   * Left abstract so the implementation can record the change and schedule a rebind as well as
   * storing the value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityDevicemanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDevicemanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return DataBindingUtil.<ActivityDevicemanagerBinding>inflate(inflater, R.layout.activity_devicemanager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevicemanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDevicemanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null root and no attachment, so the caller must add the returned root view to a parent
    // itself.
    return DataBindingUtil.<ActivityDevicemanagerBinding>inflate(inflater, R.layout.activity_devicemanager, null, false, component);
  }

  public static ActivityDevicemanagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDevicemanagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Maps an already-inflated view into a new binding; the cast relies on the view having come
    // from activity_devicemanager.
    return (ActivityDevicemanagerBinding)bind(component, view, R.layout.activity_devicemanager);
  }
}
