/*
 * Binds the SDNN chart activity's chart, unit and title views from a root view and sends back-view
 * clicks to onViewClicked through a debouncing listener. unbind undoes both, and only once,
 * because it throws when target is already null.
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

public class ExpandSdnnChartActivity_ViewBinding implements Unbinder {
  private ExpandSdnnChartActivity target;

  private View view7f11018f;

  @UiThread
  public ExpandSdnnChartActivity_ViewBinding(ExpandSdnnChartActivity target) {
    // Searches the whole decor view tree, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpandSdnnChartActivity_ViewBinding(final ExpandSdnnChartActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.chart is missing or is not a LineChart.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f11018f = view;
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
    ExpandSdnnChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first so that a second unbind throws.
    this.target = null;

    target.chart = null;
    target.tv_unit = null;
    target.tv_title = null;

    // Detaching the listener drops its reference to the activity held through target.
    view7f11018f.setOnClickListener(null);
    view7f11018f = null;
  }
}
