/*
 * Binds UserReportMentalStressFragment to its layout. The constructor resolves required views
 * under source by id into the fragment's fields. It attaches debounced listeners on tv_expand,
 * timeLayout and fractionLayout, all forwarding to onViewClicked(View). unbind() must follow
 * exactly once to null those fields and detach the listeners.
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

public class UserReportMentalStressFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); a second unbind() checks this and throws.
   */
  private UserReportMentalStressFragment target;

  private View expandView;

  /**
   * timeLayout and fractionLayout are click-only here, with no fragment field, so these references
   * are what unbind() uses to detach them.
   */
  private View timeLayoutView;

  private View fractionLayoutView;

  /**
   * Main thread only. A missing id or wrong view class throws from the Utils lookup, naming the
   * quoted field or method, and stops binding partway.
   */
  @UiThread
  public UserReportMentalStressFragment_ViewBinding(final UserReportMentalStressFragment target,
      View source) {
    this.target = target;

    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.tvMentalStressLevel = Utils.findRequiredViewAsType(source, R.id.tv_mentalStress_level, "field 'tvMentalStressLevel'", TextView.class);
    target.tvMentalStress = Utils.findRequiredViewAsType(source, R.id.tv_mentalStress, "field 'tvMentalStress'", TextView.class);
    target.tvMinLevel = Utils.findRequiredViewAsType(source, R.id.tv_min_level, "field 'tvMinLevel'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvMaxLevel = Utils.findRequiredViewAsType(source, R.id.tv_max_level, "field 'tvMaxLevel'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    // Shared local for each click target. It is reassigned before each listener, so every listener
    // goes on its own view.
    View view;
    // tv_expand is both a field and a click target, so it is fetched untyped, cast for the field,
    // then kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    expandView = view;
    // ButterKnife's debouncing drops clicks that arrive before the re-enable step posted to the
    // main thread has run. The listener captures target until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views share this handler, so the fragment must branch on v's id.
        target.onViewClicked(v);
      }
    });
    target.tv_hint_title = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tv_hint_title'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_mentalStressTitle = Utils.findRequiredViewAsType(source, R.id.tv_mentalStressTitle, "field 'tv_mentalStressTitle'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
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
   * Throws IllegalStateException if already called. Overriders must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserReportMentalStressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFunctions = null;
    target.rlView = null;
    target.vLine = null;
    target.tvTime = null;
    target.tvFraction = null;
    target.tvMentalStressLevel = null;
    target.tvMentalStress = null;
    target.tvMinLevel = null;
    target.tvMin = null;
    target.tvMaxLevel = null;
    target.tvMax = null;
    target.tv_expand = null;
    target.tv_hint_title = null;
    target.chart = null;
    target.chartOther = null;
    target.tv_hit = null;
    target.tv_type = null;
    target.tv_mentalStressTitle = null;
    target.layoutMain = null;

    // Removing each listener breaks the view-to-fragment reference its anonymous class holds.
    expandView.setOnClickListener(null);
    expandView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    fractionLayoutView.setOnClickListener(null);
    fractionLayoutView = null;
  }
}
