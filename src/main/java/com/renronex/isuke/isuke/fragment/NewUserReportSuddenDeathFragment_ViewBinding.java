/*
 * Wires a NewUserReportSuddenDeathFragment to the views of its inflated layout and later releases
 * them. The constructor looks up each required id in source, casts it and stores it in a field of
 * the fragment. It also attaches a debouncing click listener to nine views, and every one of them
 * forwards to the fragment's single onViewClicked. The views that get a listener are kept in
 * private fields here as well, so unbind can still detach the listeners after it has nulled the
 * fragment's fields. unbind is meant to run once, after the constructor, and a second call throws.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

public class NewUserReportSuddenDeathFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as "already cleared" and
   * throws.
   */
  private NewUserReportSuddenDeathFragment target;

  /**
   * Untyped copies of the nine views that get click listeners. tvExpandView and the three
   * layout*Hr views are the same objects as fields set on target. The other five have no field on
   * target, so these copies are the only references unbind can use to detach their listeners.
   */
  private View tvExpandView;
  private View layoutCurrentHrView;
  private View layoutLongHrView;
  private View layoutDcHrView;
  private View layoutAView;
  private View layoutBView;
  private View avgLayoutView;
  private View minLayoutView;
  private View maxLayoutView;

  /**
   * Must run on the main thread, since it touches views and registers listeners. Each lookup goes
   * through ButterKnife's Utils, which throws an IllegalStateException naming the quoted field or
   * method when an id is absent from source or its view is not of the requested class. The layout
   * must therefore contain every id below, each with a matching type.
   */
  @UiThread
  public NewUserReportSuddenDeathFragment_ViewBinding(
      final NewUserReportSuddenDeathFragment target, View source) {
    this.target = target;

    // Reassigned before each view that needs a listener, whether or not it also gets a field on
    // target.
    View view;
    target.mProgressBarDcHr = Utils.findRequiredViewAsType(source, R.id.mProgressBarDcHr, "field 'mProgressBarDcHr'", ProgressBar.class);
    target.mProgressBarAvg = Utils.findRequiredViewAsType(source, R.id.mProgressBarAvg, "field 'mProgressBarAvg'", ProgressBar.class);
    target.mProgressBarMin = Utils.findRequiredViewAsType(source, R.id.mProgressBarMin, "field 'mProgressBarMin'", ProgressBar.class);
    target.mProgressBarMax = Utils.findRequiredViewAsType(source, R.id.mProgressBarMax, "field 'mProgressBarMax'", ProgressBar.class);
    target.mProgressBarSleepCurrent = Utils.findRequiredViewAsType(source, R.id.mProgressBarSleepCurrent, "field 'mProgressBarSleepCurrent'", ProgressBar.class);
    target.mProgressBarSleepLong = Utils.findRequiredViewAsType(source, R.id.mProgressBarSleepLong, "field 'mProgressBarSleepLong'", ProgressBar.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
    target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    target.tvDcHr = Utils.findRequiredViewAsType(source, R.id.tv_dcHr, "field 'tvDcHr'", TextView.class);
    // tv_expand needs both a typed field and a listener. It is found once as a plain View, cast to
    // TextView for the field, and then kept untyped in tvExpandView.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    tvExpandView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click
    // from any such listener is still waiting for its re-enable to run on the main thread. A fast
    // double tap on two of these views therefore yields only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked with the clicked view,
        // so the fragment has to tell the sources apart from that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tv_dcHr_level = Utils.findRequiredViewAsType(source, R.id.tv_dcHr_level, "field 'tv_dcHr_level'", TextView.class);
    target.tv_avg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'tv_avg'", TextView.class);
    target.tv_avg_level = Utils.findRequiredViewAsType(source, R.id.tv_avg_level, "field 'tv_avg_level'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_min_level = Utils.findRequiredViewAsType(source, R.id.tv_min_level, "field 'tv_min_level'", TextView.class);
    target.tvCurrentHr = Utils.findRequiredViewAsType(source, R.id.tv_currentHr, "field 'tvCurrentHr'", TextView.class);
    target.tvCurrentHrLevel = Utils.findRequiredViewAsType(source, R.id.tvCurrentHrLevel, "field 'tvCurrentHrLevel'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.tv_max_level = Utils.findRequiredViewAsType(source, R.id.tv_max_level, "field 'tv_max_level'", TextView.class);
    target.tvLongHr = Utils.findRequiredViewAsType(source, R.id.tv_longHr, "field 'tvLongHr'", TextView.class);
    target.tv_longHr_level = Utils.findRequiredViewAsType(source, R.id.tv_longHr_level, "field 'tv_longHr_level'", TextView.class);
    target.tv_dc_title = Utils.findRequiredViewAsType(source, R.id.tv_dc_title, "field 'tv_dc_title'", TextView.class);
    target.tv_avg_title = Utils.findRequiredViewAsType(source, R.id.tv_avg_title, "field 'tv_avg_title'", TextView.class);
    // layoutCurrentHr, layoutLongHr and layoutDcHr must be CardView in the layout, or castView
    // throws. Each one is also kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.layoutCurrentHr, "field 'layoutCurrentHr' and method 'onViewClicked'");
    target.layoutCurrentHr = Utils.castView(view, R.id.layoutCurrentHr, "field 'layoutCurrentHr'", CardView.class);
    layoutCurrentHrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutLongHr, "field 'layoutLongHr' and method 'onViewClicked'");
    target.layoutLongHr = Utils.castView(view, R.id.layoutLongHr, "field 'layoutLongHr'", CardView.class);
    layoutLongHrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDcHr, "field 'layoutDcHr' and method 'onViewClicked'");
    target.layoutDcHr = Utils.castView(view, R.id.layoutDcHr, "field 'layoutDcHr'", CardView.class);
    layoutDcHrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutNumber is bound as a CardView field but, unlike the three cards above, gets no
    // listener.
    target.layoutNumber = Utils.findRequiredViewAsType(source, R.id.layoutNumber, "field 'layoutNumber'", CardView.class);
    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_hint_title = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tv_hint_title'", TextView.class);
    target.tvSlowNum = Utils.findRequiredViewAsType(source, R.id.tv_slowNum, "field 'tvSlowNum'", TextView.class);
    target.tvQuickNum = Utils.findRequiredViewAsType(source, R.id.tv_quickNum, "field 'tvQuickNum'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    target.tv_hit_title = Utils.findRequiredViewAsType(source, R.id.tv_hit_title, "field 'tv_hit_title'", TextView.class);
    // layoutA, layoutB, avgLayout, minLayout and maxLayout are needed only for their clicks. The
    // fragment has no field for them, so the description names only the method, and the view is
    // kept solely so unbind can detach it.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserReportSuddenDeathFragment target = this.target;
    // A second call fails here. Because this.target is cleared before the field resets, any later
    // call also lands on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned on target. A field added to the constructor must
    // also be cleared in this list, or the fragment keeps that view.
    target.mProgressBarDcHr = null;
    target.mProgressBarAvg = null;
    target.mProgressBarMin = null;
    target.mProgressBarMax = null;
    target.mProgressBarSleepCurrent = null;
    target.mProgressBarSleepLong = null;
    target.tv_time = null;
    target.tv_left_unit = null;
    target.tv_right_unit = null;
    target.chart = null;
    target.chartOther = null;
    target.chartDayTime = null;
    target.chartDayNumber = null;
    target.tv_fraction = null;
    target.tvDcHr = null;
    target.tv_expand = null;
    target.tv_dcHr_level = null;
    target.tv_avg = null;
    target.tv_avg_level = null;
    target.tv_min = null;
    target.tv_min_level = null;
    target.tvCurrentHr = null;
    target.tvCurrentHrLevel = null;
    target.tv_max = null;
    target.tv_max_level = null;
    target.tvLongHr = null;
    target.tv_longHr_level = null;
    target.tv_dc_title = null;
    target.tv_avg_title = null;
    target.layoutCurrentHr = null;
    target.layoutLongHr = null;
    target.layoutDcHr = null;
    target.layoutNumber = null;
    target.rvFunctions = null;
    target.rv_tab = null;
    target.tv_title = null;
    target.tv_hint_title = null;
    target.tvSlowNum = null;
    target.tvQuickNum = null;
    target.tv_type = null;
    target.tv_hit = null;
    target.tv_hit_title = null;

    // Listeners are removed through the private copies because the matching target fields were
    // nulled above. Each anonymous listener captures target, so leaving one attached would keep
    // the fragment reachable from its view.
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    layoutCurrentHrView.setOnClickListener(null);
    layoutCurrentHrView = null;
    layoutLongHrView.setOnClickListener(null);
    layoutLongHrView = null;
    layoutDcHrView.setOnClickListener(null);
    layoutDcHrView = null;
    layoutAView.setOnClickListener(null);
    layoutAView = null;
    layoutBView.setOnClickListener(null);
    layoutBView = null;
    avgLayoutView.setOnClickListener(null);
    avgLayoutView = null;
    minLayoutView.setOnClickListener(null);
    minLayoutView = null;
    maxLayoutView.setOnClickListener(null);
    maxLayoutView = null;
  }
}
