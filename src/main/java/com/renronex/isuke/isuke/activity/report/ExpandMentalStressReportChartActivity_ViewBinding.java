/*
 * Connects ExpandMentalStressReportChartActivity to its layout. The constructor looks up eight
 * views by id and stores them in the activity's fields, then makes the back view call
 * onViewClicked through a debounced click listener. Each lookup throws with the quoted field or
 * method name if the id is missing or the view has another type. unbind reverses this by clearing
 * the fields and the click listener, and it can succeed only once per binding.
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

public class ExpandMentalStressReportChartActivity_ViewBinding implements Unbinder {
  private ExpandMentalStressReportChartActivity target;

  private View view2131820943;

  @UiThread
  public ExpandMentalStressReportChartActivity_ViewBinding(ExpandMentalStressReportChartActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpandMentalStressReportChartActivity_ViewBinding(final ExpandMentalStressReportChartActivity target, View source) {
    this.target = target;

    View view;
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.dayHint = Utils.findRequiredViewAsType(source, R.id.dayHint, "field 'dayHint'", LinearLayout.class);
    target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
    target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener from the same view later.
    view2131820943 = view;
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
    ExpandMentalStressReportChartActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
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

    view2131820943.setOnClickListener(null);
    view2131820943 = null;
  }
}
