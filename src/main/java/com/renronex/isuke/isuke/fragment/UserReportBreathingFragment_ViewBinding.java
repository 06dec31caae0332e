/*
 * Connects a UserReportBreathingFragment to its inflated layout using ButterKnife. The constructor
 * fills the fragment's view fields from source by resource id and gives seven views a debouncing
 * click listener, each of which forwards to the fragment's onViewClicked(View). Two of those
 * views, layoutCurrentHr and tv_expand, are also fragment fields; the other five are held only by
 * this binding. unbind undoes all of it exactly once: it clears the fragment fields, then detaches
 * every listener and drops the held views.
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

public class UserReportBreathingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private UserReportBreathingFragment target;

  /**
   * Kept only so unbind can detach listeners. timeLayout, layoutA, layoutB, layoutC and
   * fractionLayout have no fragment field, so these are their sole references.
   */
  private View layoutCurrentHrView;

  private View tvExpandView;

  private View timeLayoutView;

  private View layoutAView;

  private View layoutBView;

  private View layoutCView;

  private View fractionLayoutView;

  @UiThread
  public UserReportBreathingFragment_ViewBinding(final UserReportBreathingFragment target,
      View source) {
    this.target = target;

    // Holds whichever view is currently being given a click listener; it is overwritten for each
    // one.
    View view;
    // Looks up the id in source and casts it. When the view is absent or has another type,
    // ButterKnife throws an IllegalStateException that quotes the field description, so a
    // mismatched layout fails during binding.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    target.tvAvgRrLevel = Utils.findRequiredViewAsType(source, R.id.tv_avgRr_level, "field 'tvAvgRrLevel'", TextView.class);
    target.tvAvgRr = Utils.findRequiredViewAsType(source, R.id.tv_avgRr, "field 'tvAvgRr'", TextView.class);
    target.tvMinRrLevel = Utils.findRequiredViewAsType(source, R.id.tv_minRr_level, "field 'tvMinRrLevel'", TextView.class);
    target.tvMinRr = Utils.findRequiredViewAsType(source, R.id.tv_minRr, "field 'tvMinRr'", TextView.class);
    target.tvMaxRrLevel = Utils.findRequiredViewAsType(source, R.id.tv_maxRr_level, "field 'tvMaxRrLevel'", TextView.class);
    target.tvMaxRr = Utils.findRequiredViewAsType(source, R.id.tv_maxRr, "field 'tvMaxRr'", TextView.class);
    target.tvCurrentHrLevel = Utils.findRequiredViewAsType(source, R.id.tv_currentHr_level, "field 'tvCurrentHrLevel'", TextView.class);
    target.tvCurrentHr = Utils.findRequiredViewAsType(source, R.id.tv_currentHr, "field 'tvCurrentHr'", TextView.class);
    // Found untyped, then cast to LinearLayout for the field, while the same object receives the
    // listener. A layoutCurrentHr that is not a LinearLayout fails at castView.
    view = Utils.findRequiredView(source, R.id.layoutCurrentHr, "field 'layoutCurrentHr' and method 'onViewClicked'");
    target.layoutCurrentHr = Utils.castView(view, R.id.layoutCurrentHr, "field 'layoutCurrentHr'", LinearLayout.class);
    layoutCurrentHrView = view;
    // The listener captures the final target parameter and keeps the fragment reachable from this
    // view until unbind detaches it. Its debounce flag is shared with the other ButterKnife
    // listeners, so a rapid click on a second bound view is ignored until the flag resets on a
    // later main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all seven views; the fragment must branch on the id of p0 to know
        // which one was tapped.
        target.onViewClicked(p0);
      }
    });
    target.tvSlowNum = Utils.findRequiredViewAsType(source, R.id.tv_slowNum, "field 'tvSlowNum'", TextView.class);
    target.tvQuickNum = Utils.findRequiredViewAsType(source, R.id.tv_quickNum, "field 'tvQuickNum'", TextView.class);
    target.tv_quickNum3 = Utils.findRequiredViewAsType(source, R.id.tv_quickNum3, "field 'tv_quickNum3'", TextView.class);
    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    // Stored as a plain View, so no type is checked for v_line.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    // Same two-step lookup as layoutCurrentHr, because tv_expand needs both a typed field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    tvExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dayHint = Utils.findRequiredViewAsType(source, R.id.dayHint, "field 'dayHint'", LinearLayout.class);
    target.tv_hint_title = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tv_hint_title'", TextView.class);
    target.tv_ahi_hint = Utils.findRequiredViewAsType(source, R.id.tv_ahi_hint, "field 'tv_ahi_hint'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    // This and the four bindings below exist only for clicks; none of these views is assigned to
    // the fragment.
    view = Utils.findRequiredView(source, R.id.timeLayout, "method 'onViewClicked'");
    timeLayoutView = view;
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
    // The local copy lets the field be cleared first while the fragment fields are still
    // reachable.
    UserReportBreathingFragment target = this.target;
    // Calling unbind twice reaches this throw, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before teardown, so the binding counts as released even if a later step throws; a
    // retry then fails on the check above.
    this.target = null;

    // Nulls every field the constructor set, so the fragment keeps no views from the released
    // layout.
    target.tvTime = null;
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
    target.tvSlowNum = null;
    target.tvQuickNum = null;
    target.tv_quickNum3 = null;
    target.rvFunctions = null;
    target.rlView = null;
    target.vLine = null;
    target.chart = null;
    target.chartOther = null;
    target.tv_hit = null;
    target.tv_expand = null;
    target.dayHint = null;
    target.tv_hint_title = null;
    target.tv_ahi_hint = null;
    target.tv_type = null;
    target.layoutMain = null;

    // Detaching each listener releases the fragment that the anonymous class captured. These
    // fields are not null-checked and depend on the constructor having assigned all seven.
    layoutCurrentHrView.setOnClickListener(null);
    layoutCurrentHrView = null;
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    layoutAView.setOnClickListener(null);
    layoutAView = null;
    layoutBView.setOnClickListener(null);
    layoutBView = null;
    layoutCView.setOnClickListener(null);
    layoutCView = null;
    fractionLayoutView.setOnClickListener(null);
    fractionLayoutView = null;
  }
}
