/*
 * Holds a final reference to each view in the fragment_run layout that has an id, so callers can
 * reach the title bar, radio buttons, text views and start button without calling findViewById.
 * There are two ways in. The inflate overloads build the view tree through DataBindingUtil, and
 * the bind overloads wrap a tree that was already inflated. Both end in a concrete subclass that
 * finds the views and passes them to the protected constructor. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component. Each field is assigned once,
 * during construction, and is never reassigned afterwards.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public abstract class FragmentRunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView deviceMac;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final ImageView imgConnect;

  @NonNull
  public final ImageView imgRunInside;

  @NonNull
  public final ImageView imgRunSetting;

  @NonNull
  public final ImageView imgRunType;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llGlobal;

  @NonNull
  public final LinearLayout llGlobalValue;

  @NonNull
  public final LinearLayout llKim;

  @NonNull
  public final LinearLayout llRunType;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final LinearLayout mpRun;

  @NonNull
  public final RadioButton rbFoot;

  @NonNull
  public final RadioButton rbMountaineering;

  @NonNull
  public final RadioButton rbRiding;

  @NonNull
  public final RadioButton rbRun;

  /**
   * RadioGroup only keeps single selection among its own RadioButton children, so the four rb*
   * fields can also be read or checked one by one.
   */
  @NonNull
  public final RadioGroup rgRun;

  @NonNull
  public final ImageView righticon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGlobal;

  @NonNull
  public final TextView tvGlobalTitle;

  @NonNull
  public final TextView tvKilometres;

  @NonNull
  public final TextView tvKimTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRunGlobal;

  @NonNull
  public final TextView tvRunType;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView unconnected;

  /**
   * Receives every view, already cast by the subclass, and stores it in the matching field.
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the concrete
   * subclass passes 0.
   */
  protected FragmentRunBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, Button btnStart, TextView deviceMac,
      ImageView imageUser, ImageView imgConnect, ImageView imgRunInside, ImageView imgRunSetting,
      ImageView imgRunType, ImageView imgWeather, LinearLayout llBack, LinearLayout llConnect,
      LinearLayout llGlobal, LinearLayout llGlobalValue, LinearLayout llKim, LinearLayout llRunType,
      LinearLayout llWeather, LinearLayout mpRun, RadioButton rbFoot, RadioButton rbMountaineering,
      RadioButton rbRiding, RadioButton rbRun, RadioGroup rgRun, ImageView righticon,
      RelativeLayout rlTitle, TextView tvGlobal, TextView tvGlobalTitle, TextView tvKilometres,
      TextView tvKimTitle, TextView tvName, TextView tvRunGlobal, TextView tvRunType,
      TextView tvWeather, TextView unconnected) {
    // Java requires the super call first, so ViewDataBinding records the root and the component
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnStart = btnStart;
    this.deviceMac = deviceMac;
    this.imageUser = imageUser;
    this.imgConnect = imgConnect;
    this.imgRunInside = imgRunInside;
    this.imgRunSetting = imgRunSetting;
    this.imgRunType = imgRunType;
    this.imgWeather = imgWeather;
    this.llBack = llBack;
    this.llConnect = llConnect;
    this.llGlobal = llGlobal;
    this.llGlobalValue = llGlobalValue;
    this.llKim = llKim;
    this.llRunType = llRunType;
    this.llWeather = llWeather;
    this.mpRun = mpRun;
    this.rbFoot = rbFoot;
    this.rbMountaineering = rbMountaineering;
    this.rbRiding = rbRiding;
    this.rbRun = rbRun;
    this.rgRun = rgRun;
    this.righticon = righticon;
    this.rlTitle = rlTitle;
    this.tvGlobal = tvGlobal;
    this.tvGlobalTitle = tvGlobalTitle;
    this.tvKilometres = tvKilometres;
    this.tvKimTitle = tvKimTitle;
    this.tvName = tvName;
    this.tvRunGlobal = tvRunGlobal;
    this.tvRunType = tvRunType;
    this.tvWeather = tvWeather;
    this.unconnected = unconnected;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, and the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while R.layout.fragment_run is registered with this binding type. Any
    // other mapping would fail here with a ClassCastException.
    return (FragmentRunBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_run, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the tree is inflated detached. Layout attributes on the XML root therefore
   * have no parent to resolve against until the caller adds the view.
   */
  @NonNull
  public static FragmentRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentRunBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_run, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_run, instead of inflating a new one.
   */
  public static FragmentRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRunBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The inherited static ViewDataBinding.bind looks up the binding class for the layout id and
    // constructs it over the given view.
    return (FragmentRunBinding)bind(component, view, R.layout.fragment_run);
  }
}
