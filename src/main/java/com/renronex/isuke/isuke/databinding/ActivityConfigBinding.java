/*
 * Declares the binding for the configuration screen. It holds final references to the progress
 * bars, layouts, Wi-Fi name and password fields, images, button, text views and spacer views, and
 * to one included title binding, plus two bindable values: a title and an int status. The static
 * inflate and bind methods load or wrap activity_config through DataBindingUtil and cast the
 * result, with the overloads that take no component falling back to the default one. The subclass
 * implements setTitle and setStatus and does the refreshing.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public abstract class ActivityConfigBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar circleProgressBar;

  @NonNull
  public final ConstraintLayout consError;

  @NonNull
  public final ConstraintLayout consTip;

  @NonNull
  public final ConstraintLayout consWifi;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final EditText etWifiPwd;

  @NonNull
  public final ImageView imgConnection;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgRefresh;

  /**
   * The included title layout here is a RuletitleBinding. It is the only contained binding in this
   * class, registered in the constructor.
   */
  @NonNull
  public final RuletitleBinding normal;

  /**
   * pb is a ZzHorizontalProgressBar from the zzhorizontalprogressbar library, separate from the
   * platform ProgressBar held in circleProgressBar.
   */
  @NonNull
  public final ZzHorizontalProgressBar pb;

  /**
   * This is a ConstraintLayout in the layout that happens to be named root. It is distinct from
   * the binding's root view returned by getRoot(), which the constructor receives as _root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button toconfig;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  @Bindable
  protected String mTitle;

  /**
   * mStatus holds an int, so it defaults to 0 until setStatus is called. getStatus returns that
   * stored value.
   */
  @Bindable
  protected int mStatus;

  protected ActivityConfigBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ProgressBar circleProgressBar, ConstraintLayout consError, ConstraintLayout consTip,
      ConstraintLayout consWifi, ConstraintLayout constraintLayout12, EditText etWifiName,
      EditText etWifiPwd, ImageView imgConnection, ImageView imgError, ImageView imgRefresh,
      RuletitleBinding normal, ZzHorizontalProgressBar pb, ConstraintLayout root, Button toconfig,
      TextView tvDetail, TextView tvResult, TextView tvStatus, TextView tvTip, View viewSpace1,
      View viewSpace2) {
    // _localFieldCount comes from the subclass and sets how many fields the base class watches for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressBar = circleProgressBar;
    this.consError = consError;
    this.consTip = consTip;
    this.consWifi = consWifi;
    this.constraintLayout12 = constraintLayout12;
    this.etWifiName = etWifiName;
    this.etWifiPwd = etWifiPwd;
    this.imgConnection = imgConnection;
    this.imgError = imgError;
    this.imgRefresh = imgRefresh;
    this.normal = normal;
    // Links the title include to this binding so that its rebind work is run as part of this
    // binding's passes.
    setContainedBinding(this.normal);
    this.pb = pb;
    this.root = root;
    this.toconfig = toconfig;
    this.tvDetail = tvDetail;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The implementation stores the value and schedules a rebind. Reading it back through getStatus
   * returns the stored value before the views are refreshed.
   */
  public abstract void setStatus(int data);

  public int getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates activity_config and casts the binding that DataBindingUtil created for it. The cast
    // holds only while this class is that layout's binding.
    return (ActivityConfigBinding) DataBindingUtil.inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view is neither attached nor sized against a container.
    return (ActivityConfigBinding) DataBindingUtil.inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_config, null, false, component);
  }

  public static ActivityConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConfigBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding around a view already inflated from activity_config, using the given
    // component or the default one passed in by the overload above.
    return (ActivityConfigBinding)bind(component, view, com.renronex.isuke.isuke.R.layout.activity_config);
  }
}
