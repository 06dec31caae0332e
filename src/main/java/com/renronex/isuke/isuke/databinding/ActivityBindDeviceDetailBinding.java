/*
 * Gives typed, final access to the views of the activity_bind_device_detail layout, along with
 * static factories that inflate that layout or bind to an existing view. The only nested binding
 * is the included title layout, held as a RuletitleBinding, which the constructor registers as a
 * child. Every other field is a plain view reference. Factories without a component fall back to
 * DataBindingUtil's default component, and all of them pass R.layout.activity_bind_device_detail,
 * so the result is cast to this type.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityBindDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddUser;

  @NonNull
  public final TextView deviceImei;

  @NonNull
  public final TextView deviceMac;

  @NonNull
  public final TextView deviceModel;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so whatever builds this binding must
   * supply that widget type for this field.
   */
  @NonNull
  public final CircleImageView imgAvtar;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgDeviceType;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final ImageView imgUserSex;

  /**
   * line and vLine are typed as plain View, so only View methods, such as setting visibility, are
   * available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final RelativeLayout myDeviceDetail;

  /**
   * Unlike the other fields, this is the binding of an included layout, not a view. Call
   * normal.getRoot() to reach its view.
   */
  @NonNull
  public final RuletitleBinding normal;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * This is one of three separate RecyclerViews. Each needs its own adapter and layout manager,
   * and none is set in this class.
   */
  @NonNull
  public final RecyclerView rvFunctions;

  @NonNull
  public final RecyclerView rvNewUserInfo;

  @NonNull
  public final RecyclerView rvUserInfo;

  @NonNull
  public final TextView tvAddUser;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserBirth;

  @NonNull
  public final TextView tvUserHeight;

  @NonNull
  public final TextView tvUserWeight;

  @NonNull
  public final View vLine;

  /**
   * The parameters follow the alphabetical order of the field names, not the order in the layout.
   * Several share a type, so swapping two of them would still compile but would bind the wrong
   * view.
   */
  protected ActivityBindDeviceDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAddUser, TextView deviceImei, TextView deviceMac,
      TextView deviceModel, CircleImageView imgAvtar, ImageView imgCode, ImageView imgDeviceType,
      ImageView imgShow, ImageView imgUserSex, View line, LinearLayout llEmpty, LinearLayout llUser,
      LinearLayout llUserinfo, RelativeLayout myDeviceDetail, RuletitleBinding normal,
      RelativeLayout rlView, RecyclerView rvFunctions, RecyclerView rvNewUserInfo,
      RecyclerView rvUserInfo, TextView tvAddUser, TextView tvEdit, TextView tvFollow,
      TextView tvNickname, TextView tvRemarks, TextView tvRemarksTitle, TextView tvShare,
      TextView tvTips, TextView tvType, TextView tvUserBirth, TextView tvUserHeight,
      TextView tvUserWeight, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddUser = btnAddUser;
    this.deviceImei = deviceImei;
    this.deviceMac = deviceMac;
    this.deviceModel = deviceModel;
    this.imgAvtar = imgAvtar;
    this.imgCode = imgCode;
    this.imgDeviceType = imgDeviceType;
    this.imgShow = imgShow;
    this.imgUserSex = imgUserSex;
    this.line = line;
    this.llEmpty = llEmpty;
    this.llUser = llUser;
    this.llUserinfo = llUserinfo;
    this.myDeviceDetail = myDeviceDetail;
    this.normal = normal;
    // Links the included title binding to this binding as its child, right after the field is
    // assigned.
    setContainedBinding(this.normal);
    this.rlView = rlView;
    this.rvFunctions = rvFunctions;
    this.rvNewUserInfo = rvNewUserInfo;
    this.rvUserInfo = rvUserInfo;
    this.tvAddUser = tvAddUser;
    this.tvEdit = tvEdit;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
    this.tvRemarks = tvRemarks;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvShare = tvShare;
    this.tvTips = tvTips;
    this.tvType = tvType;
    this.tvUserBirth = tvUserBirth;
    this.tvUserHeight = tvUserHeight;
    this.tvUserWeight = tvUserWeight;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityBindDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the layout is added to root. When it is false, root only supplies
    // layout parameters.
    return (ActivityBindDeviceDetailBinding)DataBindingUtil.<ActivityBindDeviceDetailBinding>inflate(inflater, R.layout.activity_bind_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and false, the inflated view has no parent and takes no layout parameters
    // from one.
    return (ActivityBindDeviceDetailBinding)DataBindingUtil.<ActivityBindDeviceDetailBinding>inflate(inflater, R.layout.activity_bind_device_detail, null, false, component);
  }

  public static ActivityBindDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindDeviceDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_bind_device_detail.
    return (ActivityBindDeviceDetailBinding)bind(component, view, R.layout.activity_bind_device_detail);
  }
}
