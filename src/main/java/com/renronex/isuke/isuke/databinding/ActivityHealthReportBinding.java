/*
 * Gives typed access to twenty-five views of the activity_health_report layout. Among them are
 * four radio buttons with a RadioGroup, a RecyclerView, a ScrollView, the app's WaveView and an
 * android WebView. No variables are bound: the protected constructor only receives the views from
 * a concrete subclass and stores them in final fields. The inflate overloads hand
 * R.layout.activity_health_report to DataBindingUtil.inflate, with or without a parent. The bind
 * overloads pass the same id to ViewDataBinding.bind for a tree inflated elsewhere.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.WaveView;

/**
 * Binding for R.layout.activity_health_report.
 */
public abstract class ActivityHealthReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnAddDevice;

  @NonNull
  public final ImageView imgBreath;

  @NonNull
  public final ImageView imgHealth;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgLung;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ImageView imgPressure;

  @NonNull
  public final ImageView imgSleep;

  @NonNull
  public final ImageView imgTemp;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final RadioGroup rgDate;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvPoint;

  /**
   * Despite the shared wv prefix, wvHealth is the app's WaveView while wvHealthWeek below is an
   * android WebView, so the two are not interchangeable.
   */
  @NonNull
  public final WaveView wvHealth;

  @NonNull
  public final WebView wvHealthWeek;

  /**
   * Takes twenty-five view parameters in the fields' alphabetical order. Many share a type (nine
   * ImageViews, four RadioButtons, four TextViews, two LinearLayouts), so a wrong order still
   * compiles and quietly binds the wrong view to a field.
   */
  protected ActivityHealthReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnAddDevice,
      ImageView imgBreath,
      ImageView imgHealth,
      ImageView imgHeart,
      ImageView imgLung,
      ImageView imgPoint,
      ImageView imgPressure,
      ImageView imgSleep,
      ImageView imgTemp,
      LinearLayout llEmpty,
      LinearLayout llWeek,
      RadioButton rbDay,
      RadioButton rbMonth,
      RadioButton rbWeek,
      RadioButton rbYear,
      RadioGroup rgDate,
      RecyclerView rvData,
      ScrollView scView,
      TextView tvDay,
      TextView tvDay2,
      TextView tvMac,
      TextView tvPoint,
      WaveView wvHealth,
      WebView wvHealthWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnAddDevice = btnAddDevice;
    this.imgBreath = imgBreath;
    this.imgHealth = imgHealth;
    this.imgHeart = imgHeart;
    this.imgLung = imgLung;
    this.imgPoint = imgPoint;
    this.imgPressure = imgPressure;
    this.imgSleep = imgSleep;
    this.imgTemp = imgTemp;
    this.llEmpty = llEmpty;
    this.llWeek = llWeek;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rbYear = rbYear;
    this.rgDate = rgDate;
    this.rvData = rvData;
    this.scView = scView;
    this.tvDay = tvDay;
    this.tvDay2 = tvDay2;
    this.tvMac = tvMac;
    this.tvPoint = tvPoint;
    this.wvHealth = wvHealth;
    this.wvHealthWeek = wvHealthWeek;
  }

  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root, and the binding is still
    // built for the inflated layout's own views.
    return DataBindingUtil.<ActivityHealthReportBinding>inflate(inflater, R.layout.activity_health_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Parentless variant: the view is created detached, with null as the parent and attachToRoot
    // false.
    return DataBindingUtil.<ActivityHealthReportBinding>inflate(inflater, R.layout.activity_health_report, null, false, component);
  }

  public static ActivityHealthReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHealthReportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for view, which must be the root of a tree inflated from
    // activity_health_report; the cast relies on that layout id.
    return (ActivityHealthReportBinding) bind(component, view, R.layout.activity_health_report);
  }
}
