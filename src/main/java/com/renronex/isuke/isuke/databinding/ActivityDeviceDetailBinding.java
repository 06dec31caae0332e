/*
 * Holds typed references to every view of the activity_device_detail layout so callers can reach
 * them without lookups, plus one bindable title string. The static inflate and bind methods create
 * or attach an instance for that layout through DataBindingUtil, with the default binding
 * component unless one is given. The constructor stores each view reference and links the included
 * title layout's binding. Setting the title is left abstract; the subclass stores it and schedules
 * a rebind that hands it to the included binding.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView QRcode;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnReal;

  @NonNull
  public final TextView config;

  @NonNull
  public final TextView deviceFocusRemark;

  @NonNull
  public final TextView deviceImei;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNum;

  @NonNull
  public final TextView deviceRemark;

  @NonNull
  public final ImageView imgDeviceType;

  @NonNull
  public final ImageView imgDeviceremark;

  @NonNull
  public final ImageView imgFocusDeviceremark;

  @NonNull
  public final ImageView imgQrcodeMore;

  @NonNull
  public final ImageView imgVersionMore;

  @NonNull
  public final RelativeLayout itemConfig;

  @NonNull
  public final LinearLayout itemControlVersion;

  @NonNull
  public final RelativeLayout itemFlow;

  @NonNull
  public final RelativeLayout itemFocusRemark;

  @NonNull
  public final RelativeLayout itemQrcode;

  @NonNull
  public final RelativeLayout itemRemark;

  @NonNull
  public final LinearLayout itemVersion;

  @NonNull
  public final RelativeLayout itemWarning;

  @NonNull
  public final LinearLayout myDeviceDetail;

  @NonNull
  public final LinearLayout myDeviceFocus;

  /**
   * Binding of the included title layout, not a plain view; the constructor links it as a
   * contained binding so it is handled together with this one.
   */
  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final RelativeLayout rlDeviceMini;

  @NonNull
  public final RelativeLayout rlDeviceModel;

  @NonNull
  public final RelativeLayout rlDeviceNumber;

  @NonNull
  public final RelativeLayout rlDeviceType;

  @NonNull
  public final RelativeLayout rlImei;

  @NonNull
  public final RelativeLayout rlModel;

  /**
   * The layout's top LinearLayout, which is also the view passed to the superclass as _root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvControlStatus;

  @NonNull
  public final TextView tvControlTitle;

  @NonNull
  public final TextView tvDeviceMini;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceNumber;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvOtherDeviceModel;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionTips;

  @NonNull
  public final TextView tvVserionTitle;

  @NonNull
  public final TextView warning;

  /**
   * Backing value for getTitle; only the subclass setter writes it, and that setter also marks the
   * title dirty so the next rebind pushes it into normal.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the subclass passes 1, for
   * the included binding. Every view argument must already be cast to its declared type, because
   * the fields are final and set only here.
   */
  protected ActivityDeviceDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView QRcode, TextView btnCommit, TextView btnReal, TextView config,
      TextView deviceFocusRemark, TextView deviceImei, TextView deviceName, TextView deviceNum,
      TextView deviceRemark, ImageView imgDeviceType, ImageView imgDeviceremark,
      ImageView imgFocusDeviceremark, ImageView imgQrcodeMore, ImageView imgVersionMore,
      RelativeLayout itemConfig, LinearLayout itemControlVersion, RelativeLayout itemFlow,
      RelativeLayout itemFocusRemark, RelativeLayout itemQrcode, RelativeLayout itemRemark,
      LinearLayout itemVersion, RelativeLayout itemWarning, LinearLayout myDeviceDetail,
      LinearLayout myDeviceFocus, NormaltitleBinding normal, RelativeLayout rlDeviceMini,
      RelativeLayout rlDeviceModel, RelativeLayout rlDeviceNumber, RelativeLayout rlDeviceType,
      RelativeLayout rlImei, RelativeLayout rlModel, LinearLayout root, TextView tvControlStatus,
      TextView tvControlTitle, TextView tvDeviceMini, TextView tvDeviceModel,
      TextView tvDeviceNumber, TextView tvDeviceType, TextView tvFlow, TextView tvOtherDeviceModel,
      TextView tvVersion, TextView tvVersionTips, TextView tvVserionTitle, TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.QRcode = QRcode;
    this.btnCommit = btnCommit;
    this.btnReal = btnReal;
    this.config = config;
    this.deviceFocusRemark = deviceFocusRemark;
    this.deviceImei = deviceImei;
    this.deviceName = deviceName;
    this.deviceNum = deviceNum;
    this.deviceRemark = deviceRemark;
    this.imgDeviceType = imgDeviceType;
    this.imgDeviceremark = imgDeviceremark;
    this.imgFocusDeviceremark = imgFocusDeviceremark;
    this.imgQrcodeMore = imgQrcodeMore;
    this.imgVersionMore = imgVersionMore;
    this.itemConfig = itemConfig;
    this.itemControlVersion = itemControlVersion;
    this.itemFlow = itemFlow;
    this.itemFocusRemark = itemFocusRemark;
    this.itemQrcode = itemQrcode;
    this.itemRemark = itemRemark;
    this.itemVersion = itemVersion;
    this.itemWarning = itemWarning;
    this.myDeviceDetail = myDeviceDetail;
    this.myDeviceFocus = myDeviceFocus;
    this.normal = normal;
    // Uses this.normal, so it must follow the assignment above; it links the included binding to
    // this one as its container.
    setContainedBinding(this.normal);
    this.rlDeviceMini = rlDeviceMini;
    this.rlDeviceModel = rlDeviceModel;
    this.rlDeviceNumber = rlDeviceNumber;
    this.rlDeviceType = rlDeviceType;
    this.rlImei = rlImei;
    this.rlModel = rlModel;
    this.root = root;
    this.tvControlStatus = tvControlStatus;
    this.tvControlTitle = tvControlTitle;
    this.tvDeviceMini = tvDeviceMini;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvDeviceType = tvDeviceType;
    this.tvFlow = tvFlow;
    this.tvOtherDeviceModel = tvOtherDeviceModel;
    this.tvVersion = tvVersion;
    this.tvVersionTips = tvVersionTips;
    this.tvVserionTitle = tvVserionTitle;
    this.warning = warning;
  }

  /**
   * Implementations must store the value in mTitle and request a rebind, or the title layout never
   * shows it.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so the result matches a binding created by
    // DataBindingUtil.setContentView or inflate without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id decides which binding class DataBindingUtil builds; root and attachToRoot
    // behave as in LayoutInflater.inflate, and root may be null when attachToRoot is false.
    return DataBindingUtil.<ActivityDeviceDetailBinding>inflate(inflater, R.layout.activity_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false returns a detached view tree, so layout params of the top view are
    // not resolved against any parent.
    return DataBindingUtil.<ActivityDeviceDetailBinding>inflate(inflater, R.layout.activity_device_detail, null, false, component);
  }

  public static ActivityDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeviceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches to a view tree that is already inflated; the cast only holds if the view came from
    // activity_device_detail.
    return (ActivityDeviceDetailBinding)bind(component, view, R.layout.activity_device_detail);
  }
}
