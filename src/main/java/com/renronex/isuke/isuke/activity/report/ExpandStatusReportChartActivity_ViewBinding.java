/*
 * Finds the views of an ExpandStatusReportChartActivity layout, stores them in the activity's
 * fields, and connects the back view to the activity's onViewClicked. unbind undoes both. The
 * constructor needs the activity's content view to exist already. unbind may run only once.
 */
package com.renronex.isuke.isuke.activity.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

public class ExpandStatusReportChartActivity_ViewBinding implements Unbinder {
  private ExpandStatusReportChartActivity target;

  /**
   * Held only so unbind can detach the listener, since the back view has no matching field on the
   * activity.
   */
  private View view7f090107;

  @UiThread
  public ExpandStatusReportChartActivity_ViewBinding(ExpandStatusReportChartActivity target) {
    // The lookup starts at the window's decor view, so setContentView must already have run or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpandStatusReportChartActivity_ViewBinding(final ExpandStatusReportChartActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
    target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    target.layoutUint2 = Utils.findRequiredViewAsType(source, R.id.layoutUint2, "field 'layoutUint2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090107 = view;
    // The debouncing listener drops a second click that arrives before the main thread resets it,
    // so a quick double tap calls onViewClicked once.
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
    ExpandStatusReportChartActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of writing to
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.tv_unit = null;
    target.tv_title = null;
    target.tv_left_unit = null;
    target.tv_right_unit = null;
    target.chartDayTime = null;
    target.chartDayNumber = null;
    target.layoutUint2 = null;

    // The listener captures target, so removing it stops the back view from keeping the activity
    // reachable.
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
  }
}
