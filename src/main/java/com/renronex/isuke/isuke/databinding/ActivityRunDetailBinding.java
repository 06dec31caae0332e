/*
 * Declares the typed view holder for the activity_run_detail layout, exposing its eleven
 * id-bearing views, among them image and text views, a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout, as public final fields. It has no includes and no bindable variables, so the
 * constructor only stores the views passed in by the concrete binding. The static inflate and bind
 * overloads resolve that binding through DataBindingUtil for layout activity_run_detail, using the
 * default DataBindingComponent when the caller supplies none.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_run_detail.
 */
public abstract class ActivityRunDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView imgDetailBack;

  @NonNull
  public final ImageView imgDetailTotal;

  @NonNull
  public final ImageView imgNoRecord;

  @NonNull
  public final LinearLayout llRunType;

  /**
   * This binding sets no adapter or layout manager on the list; the caller must supply them.
   */
  @NonNull
  public final RecyclerView rvHistoryMonth;

  /**
   * Typed as the SmartRefreshLayout class from the com.scwang.smartrefresh library, so that
   * library must be on the classpath for this binding to load.
   */
  @NonNull
  public final SmartRefreshLayout slData;

  @NonNull
  public final TextView tvDetailKilometres;

  @NonNull
  public final TextView tvDetailNumber;

  @NonNull
  public final TextView tvDetailType;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow alphabetical order of field name, which the subclass must match when passing
   * array entries.
   */
  protected ActivityRunDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View bgView,
      ImageView imgDetailBack,
      ImageView imgDetailTotal,
      ImageView imgNoRecord,
      LinearLayout llRunType,
      RecyclerView rvHistoryMonth,
      SmartRefreshLayout slData,
      TextView tvDetailKilometres,
      TextView tvDetailNumber,
      TextView tvDetailType,
      TextView tvTips) {
    // The local field count passed up is the number of fields the base class may observe; the
    // concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.imgDetailBack = imgDetailBack;
    this.imgDetailTotal = imgDetailTotal;
    this.imgNoRecord = imgNoRecord;
    this.llRunType = llRunType;
    this.rvHistoryMonth = rvHistoryMonth;
    this.slData = slData;
    this.tvDetailKilometres = tvDetailKilometres;
    this.tvDetailNumber = tvDetailNumber;
    this.tvDetailType = tvDetailType;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityRunDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Returns the concrete binding for activity_run_detail, cast to this abstract type.
    return DataBindingUtil.<ActivityRunDetailBinding>inflate(inflater, R.layout.activity_run_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRunDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false give a detached tree; the caller must attach
    // binding.getRoot().
    return DataBindingUtil.<ActivityRunDetailBinding>inflate(inflater, R.layout.activity_run_detail, null, false, component);
  }

  public static ActivityRunDetailBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRunDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_run_detail.
    return (ActivityRunDetailBinding) bind(component, view, R.layout.activity_run_detail);
  }
}
