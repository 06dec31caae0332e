/*
 * Connects a UserReportBloodOxygenFragment to its inflated layout using ButterKnife. The
 * constructor finds each required view by resource id inside source and stores it in a field of
 * the fragment. It also puts a debouncing click listener on four views, and all four forward to
 * the fragment's single onViewClicked(View). unbind reverses this: it nulls every fragment field
 * and detaches each listener, and it works only once per binding. The constructor must run on the
 * UI thread after the layout exists.
 */
package com.renronex.isuke.isuke.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

public class UserReportBloodOxygenFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; a null value marks the binding as already cleared.
   */
  private UserReportBloodOxygenFragment target;

  /**
   * Raw click views are kept so unbind can remove their listeners; timeLayout2, layoutA and
   * fractionLayout are reachable only through these fields, because the fragment has no field for
   * them.
   */
  private View tvExpandView;

  private View timeLayout2View;

  private View layoutAView;

  private View fractionLayoutView;

  @UiThread
  public UserReportBloodOxygenFragment_ViewBinding(final UserReportBloodOxygenFragment target,
      View source) {
    this.target = target;

    // Reused for every view that needs a listener, and for some that also need a typed field.
    View view;
    // Each lookup searches source for the id and casts the result to the given class. The quoted
    // text names the field in the IllegalStateException that ButterKnife raises when the view is
    // missing or of another type, so a layout without tv_time fails here and not later with a
    // null.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.chartBar, "field 'mBarChart'", BarChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    // Looked up untyped first because the same View object is cast into tv_expand and also kept in
    // tvExpandView for the listener.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    tvExpandView = view;
    // The anonymous listener captures the final target parameter, so the view keeps the fragment
    // reachable until unbind removes the listener. DebouncingOnClickListener uses one enabled flag
    // shared by all its instances, so a second click on any bound view is ignored until that flag
    // is reset by a later main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click view goes to this one handler, and the fragment tells them apart by the id
        // of p0. A new click view therefore needs its id handled there.
        target.onViewClicked(p0);
      }
    });
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    target.tv_avg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'tv_avg'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_avg2 = Utils.findRequiredViewAsType(source, R.id.tv_avg2, "field 'tv_avg2'", TextView.class);
    target.tv_avg3 = Utils.findRequiredViewAsType(source, R.id.tv_avg3, "field 'tv_avg3'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.tv_time_minute = Utils.findRequiredViewAsType(source, R.id.tv_time_minute, "field 'tv_time_minute'", TextView.class);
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
    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    // v_line is needed only as a plain View, so no cast or type check applies.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.tv_avg2Hint = Utils.findRequiredViewAsType(source, R.id.tv_avg2_hint, "field 'tv_avg2Hint'", TextView.class);
    target.tv_time_minuteHint = Utils.findRequiredViewAsType(source, R.id.tv_time_minute_hint, "field 'tv_time_minuteHint'", TextView.class);
    // Bound for its click only; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.timeLayout2, "method 'onViewClicked'");
    timeLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutA, "method 'onViewClicked'");
    layoutAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fractionLayout, "method 'onViewClicked'");
    fractionLayoutView = view;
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
    // Read into a local so the field can be nulled before the teardown below while the fragment
    // stays reachable.
    UserReportBloodOxygenFragment target = this.target;
    // A second call finds target null and fails at once rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the fragment's references to the old layout's views; any code that reads these
    // fields afterwards gets null.
    target.tvTime = null;
    target.chart = null;
    target.mBarChart = null;
    target.chartOther = null;
    target.tv_expand = null;
    target.tv_fraction = null;
    target.tv_avg = null;
    target.tv_number = null;
    target.tv_avg2 = null;
    target.tv_avg3 = null;
    target.tv_hint = null;
    target.tv_min = null;
    target.tv_max = null;
    target.tv_time_minute = null;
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
    target.rvFunctions = null;
    target.rlView = null;
    target.vLine = null;
    target.tv_type = null;
    target.layoutMain = null;
    target.tv_avg2Hint = null;
    target.tv_time_minuteHint = null;

    // Removing each listener frees the captured fragment from the view. These fields are not
    // null-checked, so this relies on the constructor having set all four.
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    timeLayout2View.setOnClickListener(null);
    timeLayout2View = null;
    layoutAView.setOnClickListener(null);
    layoutAView = null;
    fractionLayoutView.setOnClickListener(null);
    fractionLayoutView = null;
  }
}
