/*
 * Connects the views of one inflated breathing-report layout to the fields and click handler of a
 * NewUserReportBreathingFragment, and later disconnects them. The constructor looks up each
 * required view by resource id in the given root view, casts it to the field's declared type and
 * stores it on the fragment. Eleven views also get a click listener, and every one forwards its
 * clicks to the fragment's single onViewClicked(View). unbind reverses this by dropping the
 * fragment reference, nulling each bound field and removing each listener, so the constructor must
 * run first and unbind may run only once.
 */
package com.renronex.isuke.isuke.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the instance returned for this fragment can
 * release all view references through one unbind call.
 */
public class NewUserReportBreathingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is non-null from construction until unbind, and
   * unbind uses the null state to detect a second call.
   */
  private NewUserReportBreathingFragment target;

  /**
   * The clickable views are kept here, and not only on the fragment, so that unbind can remove
   * their listeners. Eight of them (layoutA through tvHeatTitle) are never stored on the fragment
   * at all.
   */
  private View tvExpandView;

  private View layoutTemperatureView;

  private View stopLayoutView;

  private View layoutAView;

  private View layoutBView;

  private View layoutCView;

  private View ahiLayoutView;

  private View avgLayoutView;

  private View minLayoutView;

  private View maxLayoutView;

  private View tvHeatTitleView;

  /**
   * Must run on the main thread because it touches views and sets listeners. source is the root
   * that every R.id lookup searches, usually the fragment's inflated layout.
   */
  @UiThread
  public NewUserReportBreathingFragment_ViewBinding(final NewUserReportBreathingFragment target,
      View source) {
    this.target = target;

    // Reused scratch variable for the views that need both a field cast and a listener. Each such
    // view is fetched once as a plain View, then cast and wired.
    View view;
    // findRequiredViewAsType throws if the id is not present under source or the view is not of
    // the given class. The quoted description is what the exception message names, so a layout
    // missing any of these ids fails here at bind time and not later at first use.
    target.mProgressBarAhi = Utils.findRequiredViewAsType(source, R.id.mProgressBarAhi, "field 'mProgressBarAhi'", ProgressBar.class);
    target.mProgressBarAvg = Utils.findRequiredViewAsType(source, R.id.mProgressBarAvg, "field 'mProgressBarAvg'", ProgressBar.class);
    target.mProgressBarMin = Utils.findRequiredViewAsType(source, R.id.mProgressBarMin, "field 'mProgressBarMin'", ProgressBar.class);
    target.mProgressBarMax = Utils.findRequiredViewAsType(source, R.id.mProgressBarMax, "field 'mProgressBarMax'", ProgressBar.class);
    target.mProgressBarStop = Utils.findRequiredViewAsType(source, R.id.mProgressBarStop, "field 'mProgressBarStop'", ProgressBar.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartHeat = Utils.findRequiredViewAsType(source, R.id.chartHeat, "field 'chartHeat'", LineChart.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // Looked up untyped first because the same View object is both cast into tv_expand and given a
    // listener. The description mentions both uses so an error names each of them.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    // The untyped reference is remembered separately from target.tv_expand, which lets unbind
    // clear the listener after the fragment field has already been nulled.
    tvExpandView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener reads the final constructor parameter target, not this.target. It
        // therefore keeps the fragment reachable until unbind removes the listener. All clickable
        // views share this one handler, so the fragment must tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    target.tv_ahi = Utils.findRequiredViewAsType(source, R.id.tv_ahi, "field 'tv_ahi'", TextView.class);
    target.tv_avg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'tv_avg'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    // Note that the resource id tv_slowNum differs from the field name tvSlowNum. Renaming either
    // the layout id or the field needs the matching change here and in unbind.
    target.tvSlowNum = Utils.findRequiredViewAsType(source, R.id.tv_slowNum, "field 'tvSlowNum'", TextView.class);
    target.tvQuickNum = Utils.findRequiredViewAsType(source, R.id.tv_quickNum, "field 'tvQuickNum'", TextView.class);
    target.tv_quickNum3 = Utils.findRequiredViewAsType(source, R.id.tv_quickNum3, "field 'tv_quickNum3'", TextView.class);
    target.layoutStopUnit = Utils.findRequiredViewAsType(source, R.id.layoutStopUnit, "field 'layoutStopUnit'", LinearLayout.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    target.chartHeatOther = Utils.findRequiredViewAsType(source, R.id.chartHeatOther, "field 'chartHeatOther'", CombinedChart.class);
    target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
    target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
    target.tv_avg_level = Utils.findRequiredViewAsType(source, R.id.tv_avg_level, "field 'tv_avg_level'", TextView.class);
    // Two RecyclerViews are bound here, rv_functions into rvFunctions and rv_tab into rv_tab. Only
    // the references are set, and adapters and layout managers are left to the fragment.
    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.tv_min_level = Utils.findRequiredViewAsType(source, R.id.tv_min_level, "field 'tv_min_level'", TextView.class);
    target.tv_max_level = Utils.findRequiredViewAsType(source, R.id.tv_max_level, "field 'tv_max_level'", TextView.class);
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    target.tv_ahi2 = Utils.findRequiredViewAsType(source, R.id.tv_ahi2, "field 'tv_ahi2'", TextView.class);
    target.tv_lastAhi = Utils.findRequiredViewAsType(source, R.id.tv_lastAhi, "field 'tv_lastAhi'", TextView.class);
    target.tv_heat_chart_number = Utils.findRequiredViewAsType(source, R.id.tv_heat_chart_number, "field 'tv_heat_chart_number'", TextView.class);
    target.tv_heat_chart_time = Utils.findRequiredViewAsType(source, R.id.tv_heat_chart_time, "field 'tv_heat_chart_time'", TextView.class);
    target.tv_heat_start_time = Utils.findRequiredViewAsType(source, R.id.tv_heat_start_time, "field 'tv_heat_start_time'", TextView.class);
    target.tv_heat_end_time = Utils.findRequiredViewAsType(source, R.id.tv_heat_end_time, "field 'tv_heat_end_time'", TextView.class);
    target.tv_heat_number = Utils.findRequiredViewAsType(source, R.id.tv_heat_number, "field 'tv_heat_number'", TextView.class);
    target.tv_heat_time_hour = Utils.findRequiredViewAsType(source, R.id.tv_heat_time_hour, "field 'tv_heat_time_hour'", TextView.class);
    target.tv_heat_time_hour_unit = Utils.findRequiredViewAsType(source, R.id.tv_heat_time_hour_unit, "field 'tv_heat_time_hour_unit'", TextView.class);
    target.tv_heat_time_minute = Utils.findRequiredViewAsType(source, R.id.tv_heat_time_minute, "field 'tv_heat_time_minute'", TextView.class);
    target.tv_heat_time_minute_unit = Utils.findRequiredViewAsType(source, R.id.tv_heat_time_minute_unit, "field 'tv_heat_time_minute_unit'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_heat_start_time2 = Utils.findRequiredViewAsType(source, R.id.tv_heat_start_time2, "field 'tv_heat_start_time2'", TextView.class);
    target.tv_heat_start_time2_unit = Utils.findRequiredViewAsType(source, R.id.tv_heat_start_time2_unit, "field 'tv_heat_start_time2_unit'", TextView.class);
    target.tv_hint_ahi = Utils.findRequiredViewAsType(source, R.id.tv_hint_ahi, "field 'tv_hint_ahi'", TextView.class);
    target.tv_PulseRatioHint = Utils.findRequiredViewAsType(source, R.id.tv_PulseRatioHint, "field 'tv_PulseRatioHint'", TextView.class);
    target.layoutStopTime = Utils.findRequiredViewAsType(source, R.id.layoutStopTime, "field 'layoutStopTime'", LinearLayout.class);
    target.tv_rrPulseRatio = Utils.findRequiredViewAsType(source, R.id.tv_rrPulseRatio, "field 'tv_rrPulseRatio'", TextView.class);
    target.tv_lastRrPulseRatioRRPulseRatio = Utils.findRequiredViewAsType(source, R.id.tv_lastRrPulseRatioRRPulseRatio, "field 'tv_lastRrPulseRatioRRPulseRatio'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_hit_title = Utils.findRequiredViewAsType(source, R.id.tv_hit_title, "field 'tv_hit_title'", TextView.class);
    target.tv_heat_start_time_unit = Utils.findRequiredViewAsType(source, R.id.tv_heat_start_time_unit, "field 'tv_heat_start_time_unit'", TextView.class);
    target.tv_ahi_level = Utils.findRequiredViewAsType(source, R.id.tv_ahi_level, "field 'tv_ahi_level'", TextView.class);
    // Same fetch, cast and listener sequence as tv_expand. The field is typed TextView, so
    // castView throws if the layout element with this id is any other view class.
    view = Utils.findRequiredView(source, R.id.layoutTemperature, "field 'layoutTemperature' and method 'onViewClicked'");
    target.layoutTemperature = Utils.castView(view, R.id.layoutTemperature, "field 'layoutTemperature'", TextView.class);
    layoutTemperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_heat_time_second = Utils.findRequiredViewAsType(source, R.id.tv_heat_time_second, "field 'tv_heat_time_second'", TextView.class);
    target.layoutHeat = Utils.findRequiredViewAsType(source, R.id.layoutHeat, "field 'layoutHeat'", LinearLayout.class);
    // stopLayout is bound as a CardView, and its whole card area is clickable through the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.stopLayout, "field 'stopLayout' and method 'onViewClicked'");
    target.stopLayout = Utils.castView(view, R.id.stopLayout, "field 'stopLayout'", CardView.class);
    stopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views are wired for clicks only. Their description strings name just the
    // method, and nothing is written to the fragment, so this binding's own fields are their only
    // reference.
    view = Utils.findRequiredView(source, R.id.layoutA, "method 'onViewClicked'");
    layoutAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutB, "method 'onViewClicked'");
    layoutBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutC, "method 'onViewClicked'");
    layoutCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ahiLayout, avgLayout, minLayout and maxLayout each route to onViewClicked. Adding a new
    // clickable area means adding a field, a block like this one and a matching cleanup line in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ahiLayout, "method 'onViewClicked'");
    ahiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avgLayout, "method 'onViewClicked'");
    avgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minLayout, "method 'onViewClicked'");
    minLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maxLayout, "method 'onViewClicked'");
    maxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener in the constructor. unbind must clear exactly the same set of eleven views, or
    // a remaining listener keeps the fragment reachable.
    view = Utils.findRequiredView(source, R.id.tv_heat_title, "method 'onViewClicked'");
    tvHeatTitleView = view;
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
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    NewUserReportBreathingFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so even if a later line threw, a retry would report the
    // bindings as already cleared.
    this.target = null;

    // Nulls every fragment field set by the constructor, in the same order. Any code in the
    // fragment that touches these views after unbind gets a NullPointerException, so view access
    // must stay between bind and unbind.
    target.mProgressBarAhi = null;
    target.mProgressBarAvg = null;
    target.mProgressBarMin = null;
    target.mProgressBarMax = null;
    target.mProgressBarStop = null;
    target.chart = null;
    target.chartHeat = null;
    target.tv_time = null;
    target.tv_fraction = null;
    target.tv_type = null;
    target.tv_expand = null;
    target.chartDayTime = null;
    target.chartDayNumber = null;
    target.tv_ahi = null;
    target.tv_avg = null;
    target.tv_min = null;
    target.tv_max = null;
    target.tvSlowNum = null;
    target.tvQuickNum = null;
    target.tv_quickNum3 = null;
    target.layoutStopUnit = null;
    target.chartOther = null;
    target.chartHeatOther = null;
    target.tv_left_unit = null;
    target.tv_right_unit = null;
    target.tv_avg_level = null;
    target.rvFunctions = null;
    target.rv_tab = null;
    target.tv_min_level = null;
    target.tv_max_level = null;
    target.tv_hit = null;
    target.tv_ahi2 = null;
    target.tv_lastAhi = null;
    target.tv_heat_chart_number = null;
    target.tv_heat_chart_time = null;
    target.tv_heat_start_time = null;
    target.tv_heat_end_time = null;
    target.tv_heat_number = null;
    target.tv_heat_time_hour = null;
    target.tv_heat_time_hour_unit = null;
    target.tv_heat_time_minute = null;
    target.tv_heat_time_minute_unit = null;
    target.tv_start_time = null;
    target.tv_heat_start_time2 = null;
    target.tv_heat_start_time2_unit = null;
    target.tv_hint_ahi = null;
    target.tv_PulseRatioHint = null;
    target.layoutStopTime = null;
    target.tv_rrPulseRatio = null;
    target.tv_lastRrPulseRatioRRPulseRatio = null;
    target.tv_title = null;
    target.tv_hit_title = null;
    target.tv_heat_start_time_unit = null;
    target.tv_ahi_level = null;
    target.layoutTemperature = null;
    target.tv_heat_time_second = null;
    target.layoutHeat = null;
    target.stopLayout = null;

    // Listeners are detached before the references are dropped. Otherwise a view that outlives the
    // fragment would still hold the listener and, through it, the captured fragment.
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    layoutTemperatureView.setOnClickListener(null);
    layoutTemperatureView = null;
    stopLayoutView.setOnClickListener(null);
    stopLayoutView = null;
    layoutAView.setOnClickListener(null);
    layoutAView = null;
    layoutBView.setOnClickListener(null);
    layoutBView = null;
    layoutCView.setOnClickListener(null);
    layoutCView = null;
    ahiLayoutView.setOnClickListener(null);
    ahiLayoutView = null;
    avgLayoutView.setOnClickListener(null);
    avgLayoutView = null;
    minLayoutView.setOnClickListener(null);
    minLayoutView = null;
    maxLayoutView.setOnClickListener(null);
    maxLayoutView = null;
    // The last of the eleven listener removals. After this, the binding holds no views and no
    // fragment and cannot be reused.
    tvHeatTitleView.setOnClickListener(null);
    tvHeatTitleView = null;
  }
}
