/*
 * Finds the chart, unit and title labels and day hint layout of a breathing report screen, writes
 * them into the activity's fields, and routes taps on the back view to the activity's
 * onViewClicked. unbind reverses this once per binding: it nulls each field and detaches the back
 * listener.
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

public class ExpandBreathingReportChartActivity_ViewBinding implements Unbinder {
  private ExpandBreathingReportChartActivity target;

  /**
   * Held only so unbind can detach the listener set on the back view, since the activity keeps no
   * field for it.
   */
  private View view7f080074;

  @UiThread
  public ExpandBreathingReportChartActivity_ViewBinding(ExpandBreathingReportChartActivity target) {
    // The decor view is the search root, so setContentView must already have run or every lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpandBreathingReportChartActivity_ViewBinding(final ExpandBreathingReportChartActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws instead of returning null when the id is absent or the view has another
    // type, so a layout change shows up at bind time.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.dayHint = Utils.findRequiredViewAsType(source, R.id.dayHint, "field 'dayHint'", LinearLayout.class);
    target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
    target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080074 = view;
    // The debouncing listener stops quick repeated taps from each calling onViewClicked.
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
    ExpandBreathingReportChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes any later unbind hit the check above.
    this.target = null;

    target.chart = null;
    target.tv_unit = null;
    target.tv_title = null;
    target.dayHint = null;
    target.tv_left_unit = null;
    target.tv_right_unit = null;
    target.chartDayTime = null;
    target.chartDayNumber = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the back
    // view no longer keeps it reachable.
    view7f080074.setOnClickListener(null);
    view7f080074 = null;
  }
}
