/*
 * Wires UserReportHeartFragment to its inflated layout. The constructor looks up each required
 * view under source by resource id and stores it in the fragment's fields. It also attaches
 * debounced click listeners, and all of them forward to the fragment's single onViewClicked(View).
 * unbind() reverses this by nulling every fragment field and detaching the five listeners, so it
 * must run once, after the constructor.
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

public class UserReportHeartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind() sets it to null, which is how a second unbind() is detected.
   */
  private UserReportHeartFragment target;

  /**
   * The five clickable views are kept here only so unbind() can remove their listeners.
   */
  private View timeLayoutView;

  private View expandView;

  /**
   * layoutA, layoutB and fractionLayout are bound for clicks only, so these fields are the sole
   * references this class keeps to them.
   */
  private View layoutAView;

  private View layoutBView;

  private View fractionLayoutView;

  /**
   * Must run on the main thread. A Utils lookup throws if its id is absent from source or the view
   * is not the requested class, and the quoted string names the field or method in that error.
   * Binding stops at the first failure, so later fields stay unset.
   */
  @UiThread
  public UserReportHeartFragment_ViewBinding(final UserReportHeartFragment target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // timeLayout is both a field and a click target, so the view is fetched untyped, cast for the
    // field, and reused for the listener. The local is reassigned for each later click target.
    View view = Utils.findRequiredView(source, R.id.timeLayout, "field 'timeLayout' and method 'onViewClicked'");
    target.timeLayout = Utils.castView(view, R.id.timeLayout, "field 'timeLayout'", RelativeLayout.class);
    timeLayoutView = view;
    // ButterKnife's debouncing drops clicks that arrive before its re-enable step has run on the
    // main thread, so a quick double tap reaches onViewClicked once. The anonymous class captures
    // target until unbind() detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same method, so onViewClicked must tell sources apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    target.tvAvgRrLevel = Utils.findRequiredViewAsType(source, R.id.tv_avgRr_level, "field 'tvAvgRrLevel'", TextView.class);
    target.tvAvgRr = Utils.findRequiredViewAsType(source, R.id.tv_avgRr, "field 'tvAvgRr'", TextView.class);
    target.tvMinRrLevel = Utils.findRequiredViewAsType(source, R.id.tv_minRr_level, "field 'tvMinRrLevel'", TextView.class);
    target.tvMinRr = Utils.findRequiredViewAsType(source, R.id.tv_minRr, "field 'tvMinRr'", TextView.class);
    target.tvMaxRrLevel = Utils.findRequiredViewAsType(source, R.id.tv_maxRr_level, "field 'tvMaxRrLevel'", TextView.class);
    target.tvMaxRr = Utils.findRequiredViewAsType(source, R.id.tv_maxRr, "field 'tvMaxRr'", TextView.class);
    target.tvCurrentHrLevel = Utils.findRequiredViewAsType(source, R.id.tv_currentHr_level, "field 'tvCurrentHrLevel'", TextView.class);
    target.tvCurrentHr = Utils.findRequiredViewAsType(source, R.id.tv_currentHr, "field 'tvCurrentHr'", TextView.class);
    target.layoutCurrentHr = Utils.findRequiredViewAsType(source, R.id.layoutCurrentHr, "field 'layoutCurrentHr'", LinearLayout.class);
    target.layoutCurrentHr2 = Utils.findRequiredViewAsType(source, R.id.layoutCurrentHr2, "field 'layoutCurrentHr2'", LinearLayout.class);
    target.tvLongHrLevel = Utils.findRequiredViewAsType(source, R.id.tv_longHr_level, "field 'tvLongHrLevel'", TextView.class);
    target.tvLongHr = Utils.findRequiredViewAsType(source, R.id.tv_longHr, "field 'tvLongHr'", TextView.class);
    target.layoutLongHr = Utils.findRequiredViewAsType(source, R.id.layoutLongHr, "field 'layoutLongHr'", LinearLayout.class);
    target.tvSlowNum = Utils.findRequiredViewAsType(source, R.id.tv_slowNum, "field 'tvSlowNum'", TextView.class);
    target.tvQuickNum = Utils.findRequiredViewAsType(source, R.id.tv_quickNum, "field 'tvQuickNum'", TextView.class);
    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    // vLine is stored as a plain View, with no cast or type check.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    expandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_hint_title = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tv_hint_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    // layoutA gets no fragment field and only its click is bound, which is why the description
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.layoutA, "method 'onViewClicked'");
    layoutAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutB, "method 'onViewClicked'");
    layoutBView = view;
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

  @Override
  @CallSuper
  public void unbind() {
    UserReportHeartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.timeLayout = null;
    target.tv_fraction = null;
    target.tvAvgRrLevel = null;
    target.tvAvgRr = null;
    target.tvMinRrLevel = null;
    target.tvMinRr = null;
    target.tvMaxRrLevel = null;
    target.tvMaxRr = null;
    target.tvCurrentHrLevel = null;
    target.tvCurrentHr = null;
    target.layoutCurrentHr = null;
    target.layoutCurrentHr2 = null;
    target.tvLongHrLevel = null;
    target.tvLongHr = null;
    target.layoutLongHr = null;
    target.tvSlowNum = null;
    target.tvQuickNum = null;
    target.rvFunctions = null;
    target.rlView = null;
    target.vLine = null;
    target.tv_hit = null;
    target.layout2 = null;
    target.chart = null;
    target.chartOther = null;
    target.tv_expand = null;
    target.tv_hint_title = null;
    target.tv_type = null;
    target.layoutMain = null;

    // Detaching drops the fragment reference each anonymous listener holds. These fields are never
    // null here, since the constructor either set all five or threw.
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    expandView.setOnClickListener(null);
    expandView = null;
    layoutAView.setOnClickListener(null);
    layoutAView = null;
    layoutBView.setOnClickListener(null);
    layoutBView = null;
    fractionLayoutView.setOnClickListener(null);
    fractionLayoutView = null;
  }
}
