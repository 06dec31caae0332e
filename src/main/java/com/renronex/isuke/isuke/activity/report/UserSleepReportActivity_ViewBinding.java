/*
 * Binds UserSleepReportActivity to its layout. The two-argument constructor resolves each required
 * view by id under a root view, casts it and stores it in the matching activity field, 38 in all.
 * Three of these views receive debounced click listeners that forward to the activity's
 * onViewClicked(View). The one-argument constructor uses the window's decor view as root, so the
 * layout must be set beforehand. unbind() may run once: it nulls all 38 fields, removes the three
 * listeners and throws if called again.
 */
package com.renronex.isuke.isuke.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

public class UserSleepReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null value is the signal that unbinding already
   * happened.
   */
  private UserSleepReportActivity target;

  /**
   * This field, backView and fractionLayoutView exist only so unbind() can remove the listeners it
   * attached.
   */
  private View tvExpandView;

  private View backView;

  private View fractionLayoutView;

  @UiThread
  public UserSleepReportActivity_ViewBinding(UserSleepReportActivity target) {
    // The decor view includes the content view, so the lookups below succeed only after
    // setContentView has inflated a layout holding every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSleepReportActivity_ViewBinding(final UserSleepReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the field name from the description
    // if the id is missing or the view is not the requested class. Earlier fields remain assigned
    // and later listeners are skipped, so the activity is left half-bound.
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    // These fields come in groups of level, hour and minute views, and each group gets a title and
    // an hour hint view further down. Renaming an id means changing it both here and in the
    // layout.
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
    // The level view id here begins with tv_wakeDuraSec while the hour, minute, title and hint ids
    // of this group begin with tv_lwakeDuraSec, so a search by one prefix misses the others.
    target.tvWakeDuraSecLevel = Utils.findRequiredViewAsType(source, R.id.tv_wakeDuraSec_level, "field 'tvWakeDuraSecLevel'", TextView.class);
    target.tvLwakeDuraSecHour = Utils.findRequiredViewAsType(source, R.id.tv_lwakeDuraSec_hour, "field 'tvLwakeDuraSecHour'", TextView.class);
    target.tvLwakeDuraSecMinute = Utils.findRequiredViewAsType(source, R.id.tv_lwakeDuraSec_minute, "field 'tvLwakeDuraSecMinute'", TextView.class);
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    // tv_expand is both a field and a click target: it is fetched once, kept in tvExpandView for
    // unbind(), and then cast for the activity field.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    tvExpandView = view;
    // The debouncing listener drops a click that comes before its posted re-enable has run on the
    // main thread, so a rapid double tap reaches onViewClicked once. The three listeners share
    // that method, which has to tell the views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest of the field bindings resume after the listener; the order has no effect on the
    // result unless a lookup throws partway through.
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_hint_title = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tv_hint_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
    target.tv_sleepTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_sleepTimeTitle, "field 'tv_sleepTimeTitle'", TextView.class);
    target.tv_deepDuraTitle = Utils.findRequiredViewAsType(source, R.id.tv_deepDuraTitle, "field 'tv_deepDuraTitle'", TextView.class);
    target.tv_lightDuraTitle = Utils.findRequiredViewAsType(source, R.id.tv_lightDuraTitle, "field 'tv_lightDuraTitle'", TextView.class);
    target.tv_remRangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_remRangeTitle, "field 'tv_remRangeTitle'", TextView.class);
    target.tv_lwakeDuraSecTitle = Utils.findRequiredViewAsType(source, R.id.tv_lwakeDuraSecTitle, "field 'tv_lwakeDuraSecTitle'", TextView.class);
    target.tvSleepTimeHourHint = Utils.findRequiredViewAsType(source, R.id.tv_sleepTime_hour_hint, "field 'tvSleepTimeHourHint'", TextView.class);
    target.tvLwakeDuraSecHourHint = Utils.findRequiredViewAsType(source, R.id.tv_lwakeDuraSec_hour_hint, "field 'tvLwakeDuraSecHourHint'", TextView.class);
    target.tvRemRangeHourHint = Utils.findRequiredViewAsType(source, R.id.tv_remRange_hour_hint, "field 'tvRemRangeHourHint'", TextView.class);
    target.tvLightDuraMinHourHint = Utils.findRequiredViewAsType(source, R.id.tv_lightDuraMin_hour_hint, "field 'tvLightDuraMinHourHint'", TextView.class);
    target.tvDeepDuraMinHourHint = Utils.findRequiredViewAsType(source, R.id.tv_deepDuraMin_hour_hint, "field 'tvDeepDuraMinHourHint'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    // back and fractionLayout are used only as click targets, so they are found without a cast and
    // no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    UserSleepReportActivity target = this.target;
    // this.target is read and then cleared before any field is touched, so a repeated call hits
    // this check with null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this block runs, every bound view field on the activity is null, so activity code
    // called after unbind() must not use them.
    target.imageUser = null;
    target.tvName = null;
    target.tv_time = null;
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
    target.tvMac = null;
    target.tv_sleepTimeTitle = null;
    target.tv_deepDuraTitle = null;
    target.tv_lightDuraTitle = null;
    target.tv_remRangeTitle = null;
    target.tv_lwakeDuraSecTitle = null;
    target.tvSleepTimeHourHint = null;
    target.tvLwakeDuraSecHourHint = null;
    target.tvRemRangeHourHint = null;
    target.tvLightDuraMinHourHint = null;
    target.tvDeepDuraMinHourHint = null;
    target.layoutMain = null;

    // The anonymous listeners capture the activity, so removing them keeps views that may outlive
    // it from holding it in memory.
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    backView.setOnClickListener(null);
    backView = null;
    fractionLayoutView.setOnClickListener(null);
    fractionLayoutView = null;
  }
}
