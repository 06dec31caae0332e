/*
 * Looks up six required views under a root view and stores them in fields of the activity, then
 * sends clicks on the back view to the activity's onViewClicked through a debouncing listener.
 * unbind sets those fields to null and detaches the listener. It works once per instance: a second
 * call finds target already null and throws.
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

public class ExpandOxygenEventChartActivity_ViewBinding implements Unbinder {
  private ExpandOxygenEventChartActivity target;

  private View view7f11018f;

  @UiThread
  public ExpandOxygenEventChartActivity_ViewBinding(ExpandOxygenEventChartActivity target) {
    // The window's decor view is the root, so every id is searched across the activity's whole
    // view tree, and the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpandOxygenEventChartActivity_ViewBinding(final ExpandOxygenEventChartActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id is absent or the view is not a LineChart; the quoted text
    // names the field in that error.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
    target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener later.
    view7f11018f = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandOxygenEventChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call throws instead of clearing twice.
    this.target = null;

    target.chart = null;
    target.tv_unit = null;
    target.tv_left_unit = null;
    target.tv_right_unit = null;
    target.chartDayTime = null;
    target.chartDayNumber = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f11018f.setOnClickListener(null);
    view7f11018f = null;
  }
}
