/*
 * Finds the views of the temperature report layout by resource id, assigns them to the fragment's
 * fields, and sends taps on four of them to the fragment's onViewClicked. Every lookup is
 * required, so a missing id or a view of the wrong type makes Butter Knife throw during
 * construction. The clickable views are kept in this binding so unbind can remove their listeners
 * after nulling the fragment's fields. unbind works only once per binding.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

public class UserReportTemperatureFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks a binding that was already cleared.
   */
  private UserReportTemperatureFragment target;

  /**
   * The views given listeners; timeLayout and fractionLayout are stored only here, since the
   * fragment has no field for them.
   */
  private View tvTempView;
  private View tvExpandView;
  private View timeLayoutView;
  private View fractionLayoutView;

  /**
   * Call this on the UI thread with a root view that contains every id below.
   */
  @UiThread
  public UserReportTemperatureFragment_ViewBinding(final UserReportTemperatureFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.tvAvgLevel = Utils.findRequiredViewAsType(source, R.id.tv_avg_level, "field 'tvAvgLevel'", TextView.class);
    target.tvAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'tvAvg'", TextView.class);
    target.tvMinLevel = Utils.findRequiredViewAsType(source, R.id.tv_min_level, "field 'tvMinLevel'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvMaxLevel = Utils.findRequiredViewAsType(source, R.id.tv_max_level, "field 'tvMaxLevel'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    // tv_temp is both stored and clickable, so the view is fetched untyped first and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_temp, "field 'tv_temp' and method 'onViewClicked'");
    target.tv_temp = Utils.castView(view, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    tvTempView = view;
    // The debouncing listener ignores a click that comes before the previous click's reset has
    // run, so a rapid double tap calls onViewClicked once. All four listeners call the same
    // method, which can tell them apart only by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_hint_title = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tv_hint_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    tvExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    // Looked up only to attach a listener, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.timeLayout, "method 'onViewClicked'");
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fractionLayout, "method 'onViewClicked'");
    fractionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the fragment's view fields and then detaches the listeners; subclasses must call
   * through.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserReportTemperatureFragment target = this.target;
    // Calling unbind a second time throws here before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFunctions = null;
    target.rlView = null;
    target.vLine = null;
    target.tvTime = null;
    target.tvFraction = null;
    target.tvAvgLevel = null;
    target.tvAvg = null;
    target.tvMinLevel = null;
    target.tvMin = null;
    target.tvMaxLevel = null;
    target.tvMax = null;
    target.tv_hit = null;
    target.tv_temp = null;
    target.tv_hint_title = null;
    target.tv_expand = null;
    target.chart = null;
    target.chartOther = null;
    target.tv_type = null;
    target.layoutMain = null;

    // Detaching each listener removes the view's reference to an anonymous listener that captures
    // the fragment.
    tvTempView.setOnClickListener(null);
    tvTempView = null;
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    fractionLayoutView.setOnClickListener(null);
    fractionLayoutView = null;
  }
}
