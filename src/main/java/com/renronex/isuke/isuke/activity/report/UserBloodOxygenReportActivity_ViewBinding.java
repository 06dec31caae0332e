/*
 * Binds a UserBloodOxygenReportActivity to its layout. Text labels, an image, a layout container
 * and three charts (line, bar and combined) are stored into the activity's fields. Four clickable
 * views are hooked to the single onViewClicked(View) method, which receives the clicked view so it
 * can tell them apart. Each clickable view is also kept in a field of the binding. unbind nulls
 * every activity field and detaches all four listeners. It throws if called again.
 */
package com.renronex.isuke.isuke.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

public class UserBloodOxygenReportActivity_ViewBinding implements Unbinder {
  private UserBloodOxygenReportActivity target;

  /**
   * The binding holds each clickable view in its own field because unbind has to reach them later.
   * Only tv_expand is also exposed on the activity.
   */
  private View view7f090087;

  private View view7f0900ec;

  private View view7f0900f0;

  private View view7f090107;

  @UiThread
  public UserBloodOxygenReportActivity_ViewBinding(UserBloodOxygenReportActivity target) {
    // Starts from the window's decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBloodOxygenReportActivity_ViewBinding(final UserBloodOxygenReportActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException, naming the quoted field, when the id is
    // missing or the view is not of the requested class.
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    target.tv_avg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'tv_avg'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_avg2 = Utils.findRequiredViewAsType(source, R.id.tv_avg2, "field 'tv_avg2'", TextView.class);
    target.tv_avg2Hint = Utils.findRequiredViewAsType(source, R.id.tv_avg2_hint, "field 'tv_avg2Hint'", TextView.class);
    target.tv_avg3 = Utils.findRequiredViewAsType(source, R.id.tv_avg3, "field 'tv_avg3'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    // tv_expand is both a field and a click target, so it is first found as a plain View for the
    // listener and then cast for the activity field.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    view7f0900ec = view;
    // Every listener passes the clicked view p0 through, so a single onViewClicked serves all four
    // targets. The debouncing base drops a repeat click that arrives before the main thread resets
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_time_minute = Utils.findRequiredViewAsType(source, R.id.tv_time_minute, "field 'tv_time_minute'", TextView.class);
    target.tv_time_minuteHint = Utils.findRequiredViewAsType(source, R.id.tv_time_minute_hint, "field 'tv_time_minuteHint'", TextView.class);
    target.tv_time_second = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tv_time_second'", TextView.class);
    target.tv_max_level = Utils.findRequiredViewAsType(source, R.id.tv_max_level, "field 'tv_max_level'", TextView.class);
    target.tv_number_level = Utils.findRequiredViewAsType(source, R.id.tv_number_level, "field 'tv_number_level'", TextView.class);
    target.tv_time_level = Utils.findRequiredViewAsType(source, R.id.tv_time_level, "field 'tv_time_level'", TextView.class);
    target.tv_slowNum = Utils.findRequiredViewAsType(source, R.id.tv_slowNum, "field 'tv_slowNum'", TextView.class);
    target.layoutChart = Utils.findRequiredViewAsType(source, R.id.layoutChart, "field 'layoutChart'", LinearLayout.class);
    target.tv_avg_level = Utils.findRequiredViewAsType(source, R.id.tv_avg_level, "field 'tv_avg_level'", TextView.class);
    target.tv_avg_level2 = Utils.findRequiredViewAsType(source, R.id.tv_avg_level2, "field 'tv_avg_level2'", TextView.class);
    target.tv_hint_title = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tv_hint_title'", TextView.class);
    target.tv_min_level = Utils.findRequiredViewAsType(source, R.id.tv_min_level, "field 'tv_min_level'", TextView.class);
    // The three charts use different classes: a line chart, a bar chart from chartBar, and a
    // combined chart. Each field type must match the layout, or the cast fails.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.chartBar, "field 'mBarChart'", BarChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    // The back, layoutA and fractionLayout views have no activity field. They are bound only for
    // clicks and kept in the binding's own fields.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutA, "method 'onViewClicked'");
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fractionLayout, "method 'onViewClicked'");
    view7f0900f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBloodOxygenReportActivity target = this.target;
    // target is nulled before any field, so a repeated unbind fails here rather than touching an
    // activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity outlives its view
    // hierarchy.
    target.imageUser = null;
    target.tvName = null;
    target.tv_time = null;
    target.tv_fraction = null;
    target.tv_avg = null;
    target.tv_number = null;
    target.tv_avg2 = null;
    target.tv_avg2Hint = null;
    target.tv_avg3 = null;
    target.tv_hint = null;
    target.tv_min = null;
    target.tv_max = null;
    target.tv_expand = null;
    target.tv_time_minute = null;
    target.tv_time_minuteHint = null;
    target.tv_time_second = null;
    target.tv_max_level = null;
    target.tv_number_level = null;
    target.tv_time_level = null;
    target.tv_slowNum = null;
    target.layoutChart = null;
    target.tv_avg_level = null;
    target.tv_avg_level2 = null;
    target.tv_hint_title = null;
    target.tv_min_level = null;
    target.chart = null;
    target.mBarChart = null;
    target.chartOther = null;
    target.tvMac = null;
    target.tv_type = null;
    target.layoutMain = null;

    // Each listener captured target, so removing all four breaks the view-to-activity references.
    // The order of removal does not matter.
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
    view7f0900f0.setOnClickListener(null);
    view7f0900f0 = null;
  }
}
