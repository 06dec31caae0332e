/*
 * Finds the views of the sudden-death report layout by resource id, stores them in the fragment's
 * fields, and sends taps on five of them to the fragment's onViewClicked. The constructor does
 * every lookup in one pass over the given root view. Each lookup is required: through Butter
 * Knife, a missing id or a view of the wrong type throws, and the quoted description names the
 * field or method involved. The binding keeps the fragment and the five clickable views so that
 * unbind can later null the fragment's fields and remove the listeners. Each binding can be
 * unbound only once.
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

public class UserReportSuddenDeathFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings were already cleared.
   */
  private UserReportSuddenDeathFragment target;

  /**
   * These are the views that received click listeners, kept so unbind can remove them; timeLayout
   * and fractionLayout are held only here because the fragment has no field for them.
   */
  private View layoutDcHrView;
  private View layout2View;
  private View tvExpandView;
  private View timeLayoutView;
  private View fractionLayoutView;

  /**
   * The source must be an inflated root that contains every id below, since none of these lookups
   * is optional; call it on the UI thread.
   */
  @UiThread
  public UserReportSuddenDeathFragment_ViewBinding(final UserReportSuddenDeathFragment target,
      View source) {
    this.target = target;

    // Reused as a temporary for each view that needs both a field assignment and a listener.
    View view;
    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.tvAvgRrLevel = Utils.findRequiredViewAsType(source, R.id.tv_avgRr_level, "field 'tvAvgRrLevel'", TextView.class);
    target.tvAvgRr = Utils.findRequiredViewAsType(source, R.id.tv_avgRr, "field 'tvAvgRr'", TextView.class);
    target.tvMinRrLevel = Utils.findRequiredViewAsType(source, R.id.tv_minRr_level, "field 'tvMinRrLevel'", TextView.class);
    target.tvMinRr = Utils.findRequiredViewAsType(source, R.id.tv_minRr, "field 'tvMinRr'", TextView.class);
    target.tvMaxRrLevel = Utils.findRequiredViewAsType(source, R.id.tv_maxRr_level, "field 'tvMaxRrLevel'", TextView.class);
    target.tvMaxRr = Utils.findRequiredViewAsType(source, R.id.tv_maxRr, "field 'tvMaxRr'", TextView.class);
    target.tvDcHrLevel = Utils.findRequiredViewAsType(source, R.id.tv_dcHr_level, "field 'tvDcHrLevel'", TextView.class);
    target.tvDcHr = Utils.findRequiredViewAsType(source, R.id.tv_dcHr, "field 'tvDcHr'", TextView.class);
    // The description names both the field and the method, so a failure message points at both;
    // castView then checks that the view is a LinearLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.layoutDcHr, "field 'layoutDcHr' and method 'onViewClicked'");
    target.layoutDcHr = Utils.castView(view, R.id.layoutDcHr, "field 'layoutDcHr'", LinearLayout.class);
    layoutDcHrView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the reset posted by the
    // previous click, so a quick double tap calls onViewClicked once. All five listeners share
    // this one handler, and the passed view is the only thing that shows which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout2, "field 'layout2' and method 'onViewClicked'");
    target.layout2 = Utils.castView(view, R.id.layout2, "field 'layout2'", LinearLayout.class);
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutCurrentHr = Utils.findRequiredViewAsType(source, R.id.layoutCurrentHr, "field 'layoutCurrentHr'", LinearLayout.class);
    target.tvCurrentHrLevel = Utils.findRequiredViewAsType(source, R.id.tv_currentHr_level, "field 'tvCurrentHrLevel'", TextView.class);
    target.tvCurrentHr = Utils.findRequiredViewAsType(source, R.id.tv_currentHr, "field 'tvCurrentHr'", TextView.class);
    target.tvLongHrLevel = Utils.findRequiredViewAsType(source, R.id.tv_longHr_level, "field 'tvLongHrLevel'", TextView.class);
    target.tvLongHr = Utils.findRequiredViewAsType(source, R.id.tv_longHr, "field 'tvLongHr'", TextView.class);
    target.tvDcHrLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_dcHr_level2, "field 'tvDcHrLevel2'", TextView.class);
    target.tvDcHr2 = Utils.findRequiredViewAsType(source, R.id.tv_dcHr2, "field 'tvDcHr2'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    tvExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_hint_title = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tv_hint_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    // timeLayout is looked up only to attach a listener, so the description mentions just the
    // method.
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
   * Releases the fragment's view references so the fragment no longer holds on to a destroyed view
   * tree; subclasses that override it must call through.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserReportSuddenDeathFragment target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFunctions = null;
    target.rlView = null;
    target.vLine = null;
    target.tvTime = null;
    target.tvFraction = null;
    target.tvAvgRrLevel = null;
    target.tvAvgRr = null;
    target.tvMinRrLevel = null;
    target.tvMinRr = null;
    target.tvMaxRrLevel = null;
    target.tvMaxRr = null;
    target.tvDcHrLevel = null;
    target.tvDcHr = null;
    target.layoutDcHr = null;
    target.tv_hit = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layoutCurrentHr = null;
    target.tvCurrentHrLevel = null;
    target.tvCurrentHr = null;
    target.tvLongHrLevel = null;
    target.tvLongHr = null;
    target.tvDcHrLevel2 = null;
    target.tvDcHr2 = null;
    target.chart = null;
    target.chartOther = null;
    target.tv_expand = null;
    target.tv_hint_title = null;
    target.tv_type = null;
    target.layoutMain = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // captures the fragment.
    layoutDcHrView.setOnClickListener(null);
    layoutDcHrView = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    fractionLayoutView.setOnClickListener(null);
    fractionLayoutView = null;
  }
}
