/*
 * Connects the views of the MyRealHeartActivity layout to that activity's fields, using
 * ButterKnife's Utils lookups. It also sends clicks on the expand label and on the back view to
 * the activity's onViewClicked. The constructor fills each field and attaches both listeners.
 * unbind must then be called once: it nulls those fields, removes both listeners and drops the
 * activity reference. A second call throws.
 */
package com.renronex.isuke.isuke.activity.data;

import android.view.View;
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

public class MyRealHeartActivity_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind. Its null value is how a repeated unbind is detected.
   */
  private MyRealHeartActivity target;

  /**
   * Kept only so unbind can detach the click listeners. The back view has no matching field on the
   * activity.
   */
  private View tvExpandView;
  private View backView;

  @UiThread
  public MyRealHeartActivity_ViewBinding(MyRealHeartActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRealHeartActivity_ViewBinding(final MyRealHeartActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another class. The quoted
    // text names the field in that error.
    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    // This view is both a field and a click source, so it is found once as a View and then cast,
    // and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    tvExpandView = view;
    // The debouncing listener filters out rapid repeat clicks and passes the clicked view to
    // onViewClicked as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
    target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    MyRealHeartActivity target = this.target;
    // Because this.target is cleared first, a second call fails here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFunctions = null;
    target.chart = null;
    target.chartOther = null;
    target.tv_expand = null;
    target.tv_left_unit = null;
    target.tv_right_unit = null;
    target.chartDayTime = null;
    target.chartDayNumber = null;

    // Each anonymous listener captures target, so detaching it stops the views from keeping the
    // activity reachable.
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
