/*
 * Wires a NewUserReportTemperatureFragment to the views of its inflated layout and later releases
 * them. The constructor finds, casts and stores each required view in a field of the fragment. It
 * also attaches debouncing click listeners to five views, all of which forward to the fragment's
 * onViewClicked. The clickable views are held in private fields here so unbind can detach their
 * listeners after nulling the fragment's fields; a second call to unbind throws.
 */
package com.renronex.isuke.isuke.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

public class NewUserReportTemperatureFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null signals that the bindings are already cleared.
   */
  private NewUserReportTemperatureFragment target;

  /**
   * Untyped copies of the five click-bound views. tvExpandView and temperatureLayoutView are also
   * fields on target, while avgLayout, minLayout and maxLayout are referenced only here.
   */
  private View tvExpandView;
  private View temperatureLayoutView;
  private View avgLayoutView;
  private View minLayoutView;
  private View maxLayoutView;

  /**
   * Must run on the main thread. A missing id, or a view of the wrong class, makes the Utils
   * lookups throw an IllegalStateException carrying the quoted description, so the layout must
   * contain every id below.
   */
  @UiThread
  public NewUserReportTemperatureFragment_ViewBinding(
      final NewUserReportTemperatureFragment target, View source) {
    this.target = target;

    View view;
    target.mProgressBarAvg = Utils.findRequiredViewAsType(source, R.id.mProgressBarAvg, "field 'mProgressBarAvg'", ProgressBar.class);
    target.mProgressBarMin = Utils.findRequiredViewAsType(source, R.id.mProgressBarMin, "field 'mProgressBarMin'", ProgressBar.class);
    target.mProgressBarMax = Utils.findRequiredViewAsType(source, R.id.mProgressBarMax, "field 'mProgressBarMax'", ProgressBar.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
    target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    // tv_expand is looked up once, cast to TextView for the field, and kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    tvExpandView = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click's
    // re-enable has run on the main thread. Every click reaches the same onViewClicked, which has
    // to branch on the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    // layoutTemperature must be a LinearLayout in the layout, or castView throws. Its untyped copy
    // is stored under the name temperatureLayoutView.
    view = Utils.findRequiredView(source, R.id.layoutTemperature, "field 'layoutTemperature' and method 'onViewClicked'");
    target.layoutTemperature = Utils.castView(view, R.id.layoutTemperature, "field 'layoutTemperature'", LinearLayout.class);
    temperatureLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    target.tv_avg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'tv_avg'", TextView.class);
    target.tv_avg_level = Utils.findRequiredViewAsType(source, R.id.tv_avg_level, "field 'tv_avg_level'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_min_level = Utils.findRequiredViewAsType(source, R.id.tv_min_level, "field 'tv_min_level'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.tv_max_level = Utils.findRequiredViewAsType(source, R.id.tv_max_level, "field 'tv_max_level'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_hit_title = Utils.findRequiredViewAsType(source, R.id.tv_hit_title, "field 'tv_hit_title'", TextView.class);
    // avgLayout, minLayout and maxLayout are bound for clicks only and have no target field, so
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.avgLayout, "method 'onViewClicked'");
    avgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minLayout, "method 'onViewClicked'");
    minLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maxLayout, "method 'onViewClicked'");
    maxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches all five listeners; overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewUserReportTemperatureFragment target = this.target;
    // A second call throws here. this.target is cleared first, so every later call also hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBarAvg = null;
    target.mProgressBarMin = null;
    target.mProgressBarMax = null;
    target.tv_time = null;
    target.tv_left_unit = null;
    target.tv_right_unit = null;
    target.chart = null;
    target.chartOther = null;
    target.tv_expand = null;
    target.rvFunctions = null;
    target.rv_tab = null;
    target.layoutTemperature = null;
    target.tv_fraction = null;
    target.chartDayTime = null;
    target.chartDayNumber = null;
    target.tv_avg = null;
    target.tv_avg_level = null;
    target.tv_min = null;
    target.tv_min_level = null;
    target.tv_max = null;
    target.tv_max_level = null;
    target.tv_type = null;
    target.tv_hit = null;
    target.tv_title = null;
    target.tv_hit_title = null;

    // Listeners are removed through the private copies because the target fields are already null.
    // Each listener captures target, so detaching them stops the views from keeping the fragment
    // reachable.
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    temperatureLayoutView.setOnClickListener(null);
    temperatureLayoutView = null;
    avgLayoutView.setOnClickListener(null);
    avgLayoutView = null;
    minLayoutView.setOnClickListener(null);
    minLayoutView = null;
    maxLayoutView.setOnClickListener(null);
    maxLayoutView = null;
  }
}
