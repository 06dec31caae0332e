/*
 * Connects a sleep-report fragment to the views of its layout: the constructor looks up each view
 * by resource id inside a root view, stores it in a field of the fragment, and routes clicks on
 * six views to the fragment's single onViewClicked method. The binder keeps the fragment and those
 * six clickable views in its own fields so that unbind can later detach the listeners and null
 * every fragment field it set. The intended order is one construction followed by at most one
 * unbind; a second unbind throws.
 */
package com.renronex.isuke.isuke.fragment;

import android.view.View;
import android.widget.ProgressBar;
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

/**
 * Binding object for one fragment instance; it owns the click listeners it installs and is the
 * only place that removes them.
 */
public class NewUserReportSleepFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind treats null as the sign that bindings were
   * already cleared.
   */
  private NewUserReportSleepFragment target;

  /**
   * Holds the tv_expand view as a plain View so its listener can be removed in unbind; the five
   * fields below do the same for timeLayout through timeLayout5.
   */
  private View view7f1101fd;

  private View view7f110580;

  private View view7f1105c8;

  private View view7f1105d0;

  private View view7f1105d8;

  private View view7f1105e0;

  /**
   * Must run on the UI thread with a source view that contains every id used below; after it
   * returns, every fragment field it assigns refers to a live view of the expected type.
   */
  @UiThread
  public NewUserReportSleepFragment_ViewBinding(final NewUserReportSleepFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs a click listener, so the found view can be both cast into a
    // fragment field and saved in a binder field.
    View view;
    // Each lookup finds the view by id under source and casts it to the given class; a missing id
    // or a wrong type fails here, and the quoted string names the field in that error.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    target.tv_sleep_hour = Utils.findRequiredViewAsType(source, R.id.tv_sleep_hour, "field 'tv_sleep_hour'", TextView.class);
    target.tv_sleep_minute = Utils.findRequiredViewAsType(source, R.id.tv_sleep_minute, "field 'tv_sleep_minute'", TextView.class);
    target.tv_sleep_hour_unit = Utils.findRequiredViewAsType(source, R.id.tv_sleep_hour_unit, "field 'tv_sleep_hour_unit'", TextView.class);
    target.tv_sleep_level = Utils.findRequiredViewAsType(source, R.id.tv_sleep_level, "field 'tv_sleep_level'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
    target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
    target.mProgressBarSleepTime = Utils.findRequiredViewAsType(source, R.id.mProgressBarSleepTime, "field 'mProgressBarSleepTime'", ProgressBar.class);
    target.mProgressBarSleepLongTime = Utils.findRequiredViewAsType(source, R.id.mProgressBarSleepLongTime, "field 'mProgressBarSleepLongTime'", ProgressBar.class);
    target.mProgressBarSleepLightTime = Utils.findRequiredViewAsType(source, R.id.mProgressBarSleepLightTime, "field 'mProgressBarSleepLightTime'", ProgressBar.class);
    target.mProgressBarSleepMovementTime = Utils.findRequiredViewAsType(source, R.id.mProgressBarSleepMovementTime, "field 'mProgressBarSleepMovementTime'", ProgressBar.class);
    target.mProgressBarSleepSoberTime = Utils.findRequiredViewAsType(source, R.id.mProgressBarSleepSoberTime, "field 'mProgressBarSleepSoberTime'", ProgressBar.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    // tv_expand is both a fragment field and a click target, so it is found once as a View, cast
    // separately for the field, and kept uncast for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    view7f1101fd = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to doClick, so quick
    // double taps do not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same fragment method with itself as the argument,
        // so the fragment must tell the views apart by the view it receives, for example by its
        // id.
        target.onViewClicked(p0);
      }
    });
    // These fields are bound without listeners; the long, light, movement and sober groups each
    // get hour, hour unit, minute and lever views in the same order.
    target.tv_sleep_long_hour = Utils.findRequiredViewAsType(source, R.id.tv_sleep_long_hour, "field 'tv_sleep_long_hour'", TextView.class);
    target.tv_sleep_long_hour_unit = Utils.findRequiredViewAsType(source, R.id.tv_sleep_long_hour_unit, "field 'tv_sleep_long_hour_unit'", TextView.class);
    target.tv_sleep_long_minute = Utils.findRequiredViewAsType(source, R.id.tv_sleep_long_minute, "field 'tv_sleep_long_minute'", TextView.class);
    target.tv_sleep_long_lever = Utils.findRequiredViewAsType(source, R.id.tv_sleep_long_lever, "field 'tv_sleep_long_lever'", TextView.class);
    target.tv_sleep_light_hour = Utils.findRequiredViewAsType(source, R.id.tv_sleep_light_hour, "field 'tv_sleep_light_hour'", TextView.class);
    target.tv_sleep_light_hour_unit = Utils.findRequiredViewAsType(source, R.id.tv_sleep_light_hour_unit, "field 'tv_sleep_light_hour_unit'", TextView.class);
    target.tv_sleep_light_minute = Utils.findRequiredViewAsType(source, R.id.tv_sleep_light_minute, "field 'tv_sleep_light_minute'", TextView.class);
    target.tv_sleep_light_lever = Utils.findRequiredViewAsType(source, R.id.tv_sleep_light_lever, "field 'tv_sleep_light_lever'", TextView.class);
    target.tv_sleep_movement_hour = Utils.findRequiredViewAsType(source, R.id.tv_sleep_movement_hour, "field 'tv_sleep_movement_hour'", TextView.class);
    target.tv_sleep_movement_hour_unit = Utils.findRequiredViewAsType(source, R.id.tv_sleep_movement_hour_unit, "field 'tv_sleep_movement_hour_unit'", TextView.class);
    target.tv_sleep_movement_minute = Utils.findRequiredViewAsType(source, R.id.tv_sleep_movement_minute, "field 'tv_sleep_movement_minute'", TextView.class);
    target.tv_sleep_movement_lever = Utils.findRequiredViewAsType(source, R.id.tv_sleep_movement_lever, "field 'tv_sleep_movement_lever'", TextView.class);
    target.tv_sleep_sober_hour = Utils.findRequiredViewAsType(source, R.id.tv_sleep_sober_hour, "field 'tv_sleep_sober_hour'", TextView.class);
    target.tv_sleep_sober_hour_unit = Utils.findRequiredViewAsType(source, R.id.tv_sleep_sober_hour_unit, "field 'tv_sleep_sober_hour_unit'", TextView.class);
    target.tv_sleep_sober_minute = Utils.findRequiredViewAsType(source, R.id.tv_sleep_sober_minute, "field 'tv_sleep_sober_minute'", TextView.class);
    target.tv_sleep_sober_lever = Utils.findRequiredViewAsType(source, R.id.tv_sleep_sober_lever, "field 'tv_sleep_sober_lever'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
    target.tv_title4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tv_title4'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    target.tv_sober_title = Utils.findRequiredViewAsType(source, R.id.tv_sober_title, "field 'tv_sober_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_hit_title = Utils.findRequiredViewAsType(source, R.id.tv_hit_title, "field 'tv_hit_title'", TextView.class);
    // timeLayout is needed only as a click target, so it is not stored in the fragment and the
    // error text mentions only the method.
    view = Utils.findRequiredView(source, R.id.timeLayout, "method 'onViewClicked'");
    view7f110580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // timeLayout2 through timeLayout5 repeat the timeLayout pattern, each saved in its own binder
    // field so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.timeLayout2, "method 'onViewClicked'");
    view7f1105c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeLayout3, "method 'onViewClicked'");
    view7f1105d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeLayout4, "method 'onViewClicked'");
    view7f1105d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeLayout5, "method 'onViewClicked'");
    view7f1105e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every binding made by the constructor; callers overriding it must call through
   * because of the CallSuper annotation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fragment fields can still be cleared through it after the
    // binder field is nulled.
    NewUserReportSleepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a repeated call fails at the check above instead of
    // touching already-cleared views.
    this.target = null;

    // After this block every bound fragment field is null, so fragment code that runs after unbind
    // and touches these views will get a NullPointerException.
    target.tv_time = null;
    target.chartDayTime = null;
    target.tv_sleep_hour = null;
    target.tv_sleep_minute = null;
    target.tv_sleep_hour_unit = null;
    target.tv_sleep_level = null;
    target.chartDayNumber = null;
    target.tv_fraction = null;
    target.tv_left_unit = null;
    target.tv_right_unit = null;
    target.mProgressBarSleepTime = null;
    target.mProgressBarSleepLongTime = null;
    target.mProgressBarSleepLightTime = null;
    target.mProgressBarSleepMovementTime = null;
    target.mProgressBarSleepSoberTime = null;
    target.rv_tab = null;
    target.rvFunctions = null;
    target.chartOther = null;
    target.chart = null;
    target.tv_expand = null;
    target.tv_sleep_long_hour = null;
    target.tv_sleep_long_hour_unit = null;
    target.tv_sleep_long_minute = null;
    target.tv_sleep_long_lever = null;
    target.tv_sleep_light_hour = null;
    target.tv_sleep_light_hour_unit = null;
    target.tv_sleep_light_minute = null;
    target.tv_sleep_light_lever = null;
    target.tv_sleep_movement_hour = null;
    target.tv_sleep_movement_hour_unit = null;
    target.tv_sleep_movement_minute = null;
    target.tv_sleep_movement_lever = null;
    target.tv_sleep_sober_hour = null;
    target.tv_sleep_sober_hour_unit = null;
    target.tv_sleep_sober_minute = null;
    target.tv_sleep_sober_lever = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_title3 = null;
    target.tv_title4 = null;
    target.tv_type = null;
    target.tv_hit = null;
    target.tv_sober_title = null;
    target.tv_title = null;
    target.tv_unit = null;
    target.tv_hit_title = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener, and nulling the binder field drops the binder's own hold on the view.
    view7f1101fd.setOnClickListener(null);
    view7f1101fd = null;
    view7f110580.setOnClickListener(null);
    view7f110580 = null;
    view7f1105c8.setOnClickListener(null);
    view7f1105c8 = null;
    view7f1105d0.setOnClickListener(null);
    view7f1105d0 = null;
    view7f1105d8.setOnClickListener(null);
    view7f1105d8 = null;
    view7f1105e0.setOnClickListener(null);
    view7f1105e0 = null;
  }
}
