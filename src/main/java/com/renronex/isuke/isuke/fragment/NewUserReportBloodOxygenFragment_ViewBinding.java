/*
 * Connects NewUserReportBloodOxygenFragment to its inflated layout. The constructor looks up each
 * view by id, assigns charts, progress bars, lists and text views to the fragment's fields, and
 * attaches click handlers that all call the fragment's onViewClicked. unbind reverses this,
 * nulling every field and removing each listener, and may run only once per binding. Eight views
 * carry clicks: tv_expand is both a field and a click source, while the seven layouts are held
 * only here so their listeners can be removed.
 */
package com.renronex.isuke.isuke.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

public class NewUserReportBloodOxygenFragment_ViewBinding implements Unbinder {
  private NewUserReportBloodOxygenFragment target;

  /**
   * Click sources kept so unbind can detach their listeners; apart from tv_expand, none of these
   * is reachable through the fragment.
   */
  private View tvExpandView;
  private View layoutAView;
  private View numberLayoutView;
  private View avgLayoutView;
  private View minLayoutView;
  private View maxLayoutView;
  private View timeLayoutView;
  private View avgTimeLayoutView;

  /**
   * Must run on the UI thread after the layout containing every id below is inflated; any missing
   * view, or one of the wrong class, stops binding with an exception naming the field.
   */
  @UiThread
  public NewUserReportBloodOxygenFragment_ViewBinding(final NewUserReportBloodOxygenFragment target,
      View source) {
    this.target = target;

    // Reused scratch reference for each view that gets a click listener.
    View view;
    // The description string passed with each lookup is what appears in the error when the id is
    // absent.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // chart is a line chart, chartOther a combined chart and chartBar a bar chart; each field type
    // must match its view class in the layout.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    // Each of these six lookups needs a ProgressBar, or a subclass, under its id in the layout.
    target.mProgressBarNumber = Utils.findRequiredViewAsType(source, R.id.mProgressBarNumber, "field 'mProgressBarNumber'", ProgressBar.class);
    target.mProgressBarAvg = Utils.findRequiredViewAsType(source, R.id.mProgressBarAvg, "field 'mProgressBarAvg'", ProgressBar.class);
    target.mProgressBarMin = Utils.findRequiredViewAsType(source, R.id.mProgressBarMin, "field 'mProgressBarMin'", ProgressBar.class);
    target.mProgressBarMax = Utils.findRequiredViewAsType(source, R.id.mProgressBarMax, "field 'mProgressBarMax'", ProgressBar.class);
    target.mProgressBarOxygenTime = Utils.findRequiredViewAsType(source, R.id.mProgressBarOxygenTime, "field 'mProgressBarOxygenTime'", ProgressBar.class);
    target.mProgressBarOxygenTimeAvg = Utils.findRequiredViewAsType(source, R.id.mProgressBarOxygenTimeAvg, "field 'mProgressBarOxygenTimeAvg'", ProgressBar.class);
    target.chartBar = Utils.findRequiredViewAsType(source, R.id.chartBar, "field 'chartBar'", BarChart.class);
    // layoutBarChat must be a CardView in the layout, or the cast check fails.
    target.layoutBarChat = Utils.findRequiredViewAsType(source, R.id.layoutBarChat, "field 'layoutBarChat'", CardView.class);
    // Field rvFunctions is filled from id rv_functions, so the Java name and the resource name
    // differ.
    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
    target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    // tv_expand is looked up once, cast to TextView for the field and also wired for clicks, so
    // both roles share the same view.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    tvExpandView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, leaving the fragment to tell the sources apart by it.
        target.onViewClicked(p0);
      }
    });
    target.tv_avg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'tv_avg'", TextView.class);
    target.tv_avg_level = Utils.findRequiredViewAsType(source, R.id.tv_avg_level, "field 'tv_avg_level'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_min_level = Utils.findRequiredViewAsType(source, R.id.tv_min_level, "field 'tv_min_level'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.tv_max_level = Utils.findRequiredViewAsType(source, R.id.tv_max_level, "field 'tv_max_level'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_number_level = Utils.findRequiredViewAsType(source, R.id.tv_number_level, "field 'tv_number_level'", TextView.class);
    target.tv_oxygen_hour = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_hour, "field 'tv_oxygen_hour'", TextView.class);
    target.tv_oxygen_minute = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_minute, "field 'tv_oxygen_minute'", TextView.class);
    target.tv_oxygen_hour_unit = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_hour_unit, "field 'tv_oxygen_hour_unit'", TextView.class);
    target.tv_oxygen_avg_hour = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_avg_hour, "field 'tv_oxygen_avg_hour'", TextView.class);
    target.tv_oxygen_avg_minute = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_avg_minute, "field 'tv_oxygen_avg_minute'", TextView.class);
    target.tv_oxygen_avg_hour_unit = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_avg_hour_unit, "field 'tv_oxygen_avg_hour_unit'", TextView.class);
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // Field tv_hint is filled from id tv_hit; renaming either side must keep this pairing.
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hint'", TextView.class);
    target.tv_hit_title = Utils.findRequiredViewAsType(source, R.id.tv_hit_title, "field 'tv_hit_title'", TextView.class);
    target.tv_slowNum = Utils.findRequiredViewAsType(source, R.id.tv_slowNum, "field 'tv_slowNum'", TextView.class);
    target.tv_number_title = Utils.findRequiredViewAsType(source, R.id.tv_number_title, "field 'tv_number_title'", TextView.class);
    target.tv_oxygen_level = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_level, "field 'tv_oxygen_level'", TextView.class);
    target.tv_oxygen_avg_level = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_avg_level, "field 'tv_oxygen_avg_level'", TextView.class);
    // From here on the layouts are bound for clicks only; no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.layoutA, "method 'onViewClicked'");
    layoutAView = view;
    // Every layout listener routes to the same onViewClicked as tv_expand.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.numberLayout, "method 'onViewClicked'");
    numberLayoutView = view;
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
    view = Utils.findRequiredView(source, R.id.timeLayout, "method 'onViewClicked'");
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click source; adding a new one needs a field, a listener here and a matching clear
    // in unbind.
    view = Utils.findRequiredView(source, R.id.avgTimeLayout, "method 'onViewClicked'");
    avgTimeLayoutView = view;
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
    NewUserReportBloodOxygenFragment target = this.target;
    // Because target is cleared right after this check, a repeated call throws, so unbind may run
    // only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views once its view is destroyed; fragment
    // code touching them afterwards sees null.
    target.tv_time = null;
    target.tv_title = null;
    target.chart = null;
    target.chartOther = null;
    target.mProgressBarNumber = null;
    target.mProgressBarAvg = null;
    target.mProgressBarMin = null;
    // Reads target into a local so the fields can still be cleared after the instance field is
    // nulled.
    target.mProgressBarMax = null;
    target.mProgressBarOxygenTime = null;
    target.mProgressBarOxygenTimeAvg = null;
    target.chartBar = null;
    target.layoutBarChat = null;
    target.rvFunctions = null;
    target.rv_tab = null;
    target.tv_left_unit = null;
    target.tv_right_unit = null;
    target.tv_fraction = null;
    target.tv_expand = null;
    target.tv_avg = null;
    target.tv_avg_level = null;
    target.tv_min = null;
    target.tv_min_level = null;
    target.tv_max = null;
    target.tv_max_level = null;
    target.tv_number = null;
    target.tv_number_level = null;
    target.tv_oxygen_hour = null;
    target.tv_oxygen_minute = null;
    target.tv_oxygen_hour_unit = null;
    target.tv_oxygen_avg_hour = null;
    target.tv_oxygen_avg_minute = null;
    target.tv_oxygen_avg_hour_unit = null;
    target.chartDayTime = null;
    target.chartDayNumber = null;
    target.tv_type = null;
    target.tv_hint = null;
    target.tv_hit_title = null;
    target.tv_slowNum = null;
    target.tv_number_title = null;
    target.tv_oxygen_level = null;
    target.tv_oxygen_avg_level = null;

    // Each listener is an inner class holding target, so removing it breaks the view's reference
    // back to the fragment.
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    // Each of these references is non-null here because the constructor set all of them before any
    // unbind could run.
    layoutAView.setOnClickListener(null);
    layoutAView = null;
    numberLayoutView.setOnClickListener(null);
    numberLayoutView = null;
    avgLayoutView.setOnClickListener(null);
    avgLayoutView = null;
    minLayoutView.setOnClickListener(null);
    minLayoutView = null;
    maxLayoutView.setOnClickListener(null);
    maxLayoutView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    avgTimeLayoutView.setOnClickListener(null);
    avgTimeLayoutView = null;
  }
}
