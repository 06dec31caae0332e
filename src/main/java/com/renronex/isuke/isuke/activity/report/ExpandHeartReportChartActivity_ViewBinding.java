/*
 * Finds the chart and the unit, title and day labels of a heart report screen, writes them into
 * the activity's fields, and routes taps on the back view to onViewClicked. unbind undoes this,
 * nulling each field and detaching the back listener, and throws if called a second time.
 */
package com.renronex.isuke.isuke.activity.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

public class ExpandHeartReportChartActivity_ViewBinding implements Unbinder {
  private ExpandHeartReportChartActivity target;

  /**
   * Stored so unbind can remove the click listener from the back view, which the activity has no
   * field for.
   */
  private View view7f080074;

  @UiThread
  public ExpandHeartReportChartActivity_ViewBinding(ExpandHeartReportChartActivity target) {
    // Lookups start at the decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpandHeartReportChartActivity_ViewBinding(final ExpandHeartReportChartActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this throw at bind time rather than leave a
    // null field.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
    target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080074 = view;
    // Debouncing keeps rapid repeated taps from each calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandHeartReportChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.chart = null;
    target.tv_unit = null;
    target.tv_title = null;
    target.tv_left_unit = null;
    target.tv_right_unit = null;
    target.chartDayTime = null;
    target.chartDayNumber = null;

    // Detaching the listener removes the back view's path to the activity through the anonymous
    // class.
    view7f080074.setOnClickListener(null);
    view7f080074 = null;
  }
}
