/*
 * Binds UserReportSleepFragment to its layout. The constructor resolves each required view under
 * source by resource id into the fragment's fields: a level, hour, minute, hour-hint and title
 * view for each of five measures. It attaches debounced listeners on tv_expand, timeLayout and
 * fractionLayout, all forwarding to onViewClicked(View). unbind() must follow exactly once to null
 * every field and detach the listeners. It mirrors the constructor's field list, so adding a
 * binding means editing both.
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

public class UserReportSleepFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); its null state is what makes a repeated unbind() throw.
   */
  private UserReportSleepFragment target;

  private View expandView;

  /**
   * timeLayout and fractionLayout have no fragment field, so only these references let unbind()
   * reach them.
   */
  private View timeLayoutView;

  private View fractionLayoutView;

  /**
   * Main thread only. Each Utils lookup throws if its id is absent from source or the view is not
   * the requested class, and the quoted string names the field or method. Binding stops at that
   * point, so fields after it stay unset.
   */
  @UiThread
  public UserReportSleepFragment_ViewBinding(final UserReportSleepFragment target, View source) {
    this.target = target;

    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    // vLine is kept as a plain View, with no type check.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.tvSleepTimeLevel = Utils.findRequiredViewAsType(source, R.id.tv_sleepTime_level, "field 'tvSleepTimeLevel'", TextView.class);
    target.tvSleepTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_sleepTime_hour, "field 'tvSleepTimeHour'", TextView.class);
    target.tvSleepTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_sleepTime_minute, "field 'tvSleepTimeMinute'", TextView.class);
    target.tvDeepDuraMinLevel = Utils.findRequiredViewAsType(source, R.id.tv_deepDuraMin_level, "field 'tvDeepDuraMinLevel'", TextView.class);
    target.tvDeepDuraMinHour = Utils.findRequiredViewAsType(source, R.id.tv_deepDuraMin_hour, "field 'tvDeepDuraMinHour'", TextView.class);
    target.tvDeepDuraMinMinute = Utils.findRequiredViewAsType(source, R.id.tv_deepDuraMin_minute, "field 'tvDeepDuraMinMinute'", TextView.class);
    target.tvLightDuraMinLevel = Utils.findRequiredViewAsType(source, R.id.tv_lightDuraMin_level, "field 'tvLightDuraMinLevel'", TextView.class);
    target.tvLightDuraMinHour = Utils.findRequiredViewAsType(source, R.id.tv_lightDuraMin_hour, "field 'tvLightDuraMinHour'", TextView.class);
    target.tvLightDuraMinMinute = Utils.findRequiredViewAsType(source, R.id.tv_lightDuraMin_minute, "field 'tvLightDuraMinMinute'", TextView.class);
    target.tvRemRangeLevel = Utils.findRequiredViewAsType(source, R.id.tv_remRange_level, "field 'tvRemRangeLevel'", TextView.class);
    target.tvRemRangeHour = Utils.findRequiredViewAsType(source, R.id.tv_remRange_hour, "field 'tvRemRangeHour'", TextView.class);
    target.tvRemRangeMinute = Utils.findRequiredViewAsType(source, R.id.tv_remRange_minute, "field 'tvRemRangeMinute'", TextView.class);
    // The level view uses the wakeDuraSec id while the hour and minute views use lwakeDuraSec ids.
    // Both sets must exist in the layout for binding to succeed.
    target.tvWakeDuraSecLevel = Utils.findRequiredViewAsType(source, R.id.tv_wakeDuraSec_level, "field 'tvWakeDuraSecLevel'", TextView.class);
    target.tvLwakeDuraSecHour = Utils.findRequiredViewAsType(source, R.id.tv_lwakeDuraSec_hour, "field 'tvLwakeDuraSecHour'", TextView.class);
    target.tvLwakeDuraSecMinute = Utils.findRequiredViewAsType(source, R.id.tv_lwakeDuraSec_minute, "field 'tvLwakeDuraSecMinute'", TextView.class);
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    // Reused for each click target; each listener is attached to the view fetched just before it.
    View view;
    // tv_expand serves as both a field and a click target, so the untyped view is cast for the
    // field and also kept in expandView.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    expandView = view;
    // ButterKnife's debouncing drops clicks that arrive before its re-enable step runs on the main
    // thread, so a quick double tap is handled once. The anonymous listener captures target until
    // unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_hint_title = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tv_hint_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_sleepTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_sleepTimeTitle, "field 'tv_sleepTimeTitle'", TextView.class);
    target.tv_deepDuraTitle = Utils.findRequiredViewAsType(source, R.id.tv_deepDuraTitle, "field 'tv_deepDuraTitle'", TextView.class);
    target.tv_lightDuraTitle = Utils.findRequiredViewAsType(source, R.id.tv_lightDuraTitle, "field 'tv_lightDuraTitle'", TextView.class);
    target.tv_remRangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_remRangeTitle, "field 'tv_remRangeTitle'", TextView.class);
    target.tv_lwakeDuraSecTitle = Utils.findRequiredViewAsType(source, R.id.tv_lwakeDuraSecTitle, "field 'tv_lwakeDuraSecTitle'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    // Lookup order only decides which missing id is reported first, because binding stops at the
    // first failure.
    target.tvSleepTimeHourHint = Utils.findRequiredViewAsType(source, R.id.tv_sleepTime_hour_hint, "field 'tvSleepTimeHourHint'", TextView.class);
    target.tvLwakeDuraSecHourHint = Utils.findRequiredViewAsType(source, R.id.tv_lwakeDuraSec_hour_hint, "field 'tvLwakeDuraSecHourHint'", TextView.class);
    target.tvRemRangeHourHint = Utils.findRequiredViewAsType(source, R.id.tv_remRange_hour_hint, "field 'tvRemRangeHourHint'", TextView.class);
    target.tvLightDuraMinHourHint = Utils.findRequiredViewAsType(source, R.id.tv_lightDuraMin_hour_hint, "field 'tvLightDuraMinHourHint'", TextView.class);
    target.tvDeepDuraMinHourHint = Utils.findRequiredViewAsType(source, R.id.tv_deepDuraMin_hour_hint, "field 'tvDeepDuraMinHourHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.timeLayout, "method 'onViewClicked'");
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three click targets share this handler, so the fragment tells them apart by v's id.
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
    UserReportSleepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each fragment field the constructor set, so the fragment keeps no views once its view
    // hierarchy is gone.
    target.rvFunctions = null;
    target.rlView = null;
    target.vLine = null;
    target.tvTime = null;
    target.tvFraction = null;
    target.tvSleepTimeLevel = null;
    target.tvSleepTimeHour = null;
    target.tvSleepTimeMinute = null;
    target.tvDeepDuraMinLevel = null;
    target.tvDeepDuraMinHour = null;
    target.tvDeepDuraMinMinute = null;
    target.tvLightDuraMinLevel = null;
    target.tvLightDuraMinHour = null;
    target.tvLightDuraMinMinute = null;
    target.tvRemRangeLevel = null;
    target.tvRemRangeHour = null;
    target.tvRemRangeMinute = null;
    target.tvWakeDuraSecLevel = null;
    target.tvLwakeDuraSecHour = null;
    target.tvLwakeDuraSecMinute = null;
    target.tv_hit = null;
    target.chart = null;
    target.chartOther = null;
    target.tv_expand = null;
    target.tv_unit = null;
    target.tv_hint_title = null;
    target.tv_type = null;
    target.tv_sleepTimeTitle = null;
    target.tv_deepDuraTitle = null;
    target.tv_lightDuraTitle = null;
    target.tv_remRangeTitle = null;
    target.tv_lwakeDuraSecTitle = null;
    target.layoutMain = null;
    target.tvSleepTimeHourHint = null;
    target.tvLwakeDuraSecHourHint = null;
    target.tvRemRangeHourHint = null;
    target.tvLightDuraMinHourHint = null;
    target.tvDeepDuraMinHourHint = null;

    // Detaching drops each listener's captured fragment reference from the views. These fields are
    // always set, since the constructor either assigned all three or threw.
    expandView.setOnClickListener(null);
    expandView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    fractionLayoutView.setOnClickListener(null);
    fractionLayoutView = null;
  }
}
