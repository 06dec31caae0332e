/*
 * Binds an ExpandTemperatureReportChartActivity to its layout: a line chart, a LinearLayout day
 * hint and several text labels are looked up and written into the activity's fields, and the back
 * view is routed to onViewClicked. unbind reverses these steps and may be called only once per
 * binding.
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

public class ExpandTemperatureReportChartActivity_ViewBinding implements Unbinder {
  private ExpandTemperatureReportChartActivity target;

  /**
   * Kept only for unbind to clear its listener; the activity itself has no field for the back
   * view.
   */
  private View view7f090107;

  @UiThread
  public ExpandTemperatureReportChartActivity_ViewBinding(ExpandTemperatureReportChartActivity target) {
    // Uses the decor view as the search root, so it only succeeds after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpandTemperatureReportChartActivity_ViewBinding(final ExpandTemperatureReportChartActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this throw IllegalStateException, with the
    // quoted field name in the message.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.dayHint = Utils.findRequiredViewAsType(source, R.id.dayHint, "field 'dayHint'", LinearLayout.class);
    target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
    target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090107 = view;
    // The anonymous listener holds target, and the debouncing base ignores repeat clicks until the
    // main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandTemperatureReportChartActivity target = this.target;
    // Because target is cleared first, calling unbind a second time always ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.tv_unit = null;
    target.tv_title = null;
    target.dayHint = null;
    target.tv_left_unit = null;
    target.tv_right_unit = null;
    target.chartDayTime = null;
    target.chartDayNumber = null;

    // Detaching the listener releases the back view's indirect reference to the activity.
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
  }
}
