/*
 * Declares the typed view holder for the activity_run layout, exposing its id-bearing views as
 * public final fields together with the nested binding of the item_run_nomap_data include. The
 * constructor only stores what the concrete binding passes in and links the include as a contained
 * binding. No bindable variables are declared, so the binding carries no data of its own, only
 * view references. The static inflate and bind overloads resolve the concrete binding for layout
 * activity_run through DataBindingUtil, substituting the default DataBindingComponent when none is
 * given.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.renronex.isuke.isuke.view.CircleBarView;

/**
 * Binding for R.layout.activity_run, with the included bindings llTopNoData.
 */
public abstract class ActivityRunBinding extends ViewDataBinding {
  /**
   * CircleBarView is a view class from the app's own view package; cvEnd and cvStop are typed as
   * it so callers can use its methods without a cast.
   */
  @NonNull
  public final CircleBarView cvEnd;

  @NonNull
  public final CircleBarView cvStop;

  @NonNull
  public final FrameLayout flNoMap;

  @NonNull
  public final ImageView imgGps;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSmallLock;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final LinearLayout llGps;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTopGps;

  /**
   * Unlike the other fields this is a binding object, not a view; the include's views are reached
   * through its own fields.
   */
  @NonNull
  public final ItemRunNomapDataBinding llTopNoData;

  @NonNull
  public final FrameLayout mpRunRote;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final TextView tvByGps;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvRunType;

  /**
   * Parameters follow alphabetical order of field name, not layout order, so the subclass must
   * pass each array entry in the position of the field it fills.
   */
  protected ActivityRunBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleBarView cvEnd,
      CircleBarView cvStop,
      FrameLayout flNoMap,
      ImageView imgGps,
      ImageView imgLock,
      ImageView imgMap,
      ImageView imgSetting,
      ImageView imgSmallLock,
      ImageView imgSound,
      LinearLayout llBg,
      LinearLayout llContinue,
      LinearLayout llGps,
      LinearLayout llStop,
      LinearLayout llTitle,
      LinearLayout llTopGps,
      ItemRunNomapDataBinding llTopNoData,
      FrameLayout mpRunRote,
      RelativeLayout rlEnd,
      TextView tvByGps,
      TextView tvCountDown,
      TextView tvRunType) {
    // The local field count passed up sizes the set of fields the base class can observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEnd = cvEnd;
    this.cvStop = cvStop;
    this.flNoMap = flNoMap;
    this.imgGps = imgGps;
    this.imgLock = imgLock;
    this.imgMap = imgMap;
    this.imgSetting = imgSetting;
    this.imgSmallLock = imgSmallLock;
    this.imgSound = imgSound;
    this.llBg = llBg;
    this.llContinue = llContinue;
    this.llGps = llGps;
    this.llStop = llStop;
    this.llTitle = llTitle;
    this.llTopGps = llTopGps;
    this.llTopNoData = llTopNoData;
    // Called after the assignment because it receives the stored field; it makes this binding the
    // include's parent.
    setContainedBinding(this.llTopNoData);
    this.mpRunRote = mpRunRote;
    this.rlEnd = rlEnd;
    this.tvByGps = tvByGps;
    this.tvCountDown = tvCountDown;
    this.tvRunType = tvRunType;
  }

  @NonNull
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Returns the concrete binding instance for activity_run, cast to this abstract type.
    return DataBindingUtil.<ActivityRunBinding>inflate(inflater, R.layout.activity_run, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false inflate the tree detached; the caller attaches
    // binding.getRoot() itself.
    return DataBindingUtil.<ActivityRunBinding>inflate(inflater, R.layout.activity_run, null, false, component);
  }

  public static ActivityRunBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRunBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_run.
    return (ActivityRunBinding) bind(component, view, R.layout.activity_run);
  }
}
