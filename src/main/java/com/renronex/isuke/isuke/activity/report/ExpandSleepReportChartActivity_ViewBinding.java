/*
 * Binds the sleep report chart screen's views into its activity and wires the back button, for use
 * with Butter Knife. The constructor looks up eight required views by id and assigns them to the
 * activity's fields. It also attaches a click listener to the back view that calls onViewClicked.
 * unbind reverses all of that, and it can run only once per binding.
 */
package com.renronex.isuke.isuke.activity.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

public class ExpandSleepReportChartActivity_ViewBinding implements Unbinder {
  private ExpandSleepReportChartActivity target;

  private View backView;

  /**
   * Binds against the window's decor view, so every id is looked up across the whole activity
   * layout.
   */
  @UiThread
  public ExpandSleepReportChartActivity_ViewBinding(ExpandSleepReportChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpandSleepReportChartActivity_ViewBinding(final ExpandSleepReportChartActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from source or has a different view type,
    // so a layout change fails at bind time rather than later.
    View view;
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layoutUint = Utils.findRequiredViewAsType(source, R.id.layoutUint, "field 'layoutUint'", LinearLayout.class);
    target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
    target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops extra taps that arrive before the first one is handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Subclasses overriding this must call super. A second call finds target already null and
   * throws, because the first call cleared it.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExpandSleepReportChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.tv_unit = null;
    target.tv_title = null;
    target.layoutUint = null;
    target.tv_left_unit = null;
    target.tv_right_unit = null;
    target.chartDayTime = null;
    target.chartDayNumber = null;

    // Detaching the listener stops a late click from calling into an activity whose fields are
    // already nulled.
    backView.setOnClickListener(null);
    backView = null;
  }
}
