/*
 * Binds a UserBreathingReportActivity to its layout. It fills the activity's fields with
 * respiration-rate labels, current-rate views, a line chart, a combined chart and a set of hint
 * texts. Seven clickable views all forward to onViewClicked(View), which receives the view that
 * was tapped. Two of these, layoutCurrentHr and tv_expand, are also stored on the activity. The
 * binding keeps its own reference to every clickable view. unbind nulls each activity field and
 * removes all seven listeners, and it may run only once.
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

public class UserBreathingReportActivity_ViewBinding implements Unbinder {
  private UserBreathingReportActivity target;

  /**
   * One field per clickable view so unbind can detach each listener; five of the seven have no
   * counterpart on the activity.
   */
  private View view7f090072;

  private View view7f0900ec;

  private View view7f090107;

  private View view7f090087;

  private View view7f090089;

  private View view7f09008b;

  private View view7f0900f0;

  @UiThread
  public UserBreathingReportActivity_ViewBinding(UserBreathingReportActivity target) {
    // The decor view is the search root, so this constructor works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBreathingReportActivity_ViewBinding(final UserBreathingReportActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or mismatched view class makes the lookup throw IllegalStateException naming
    // the quoted field, so the layout and the activity fields must agree.
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    target.tvAvgRrLevel = Utils.findRequiredViewAsType(source, R.id.tv_avgRr_level, "field 'tvAvgRrLevel'", TextView.class);
    target.tvAvgRr = Utils.findRequiredViewAsType(source, R.id.tv_avgRr, "field 'tvAvgRr'", TextView.class);
    target.tvMinRrLevel = Utils.findRequiredViewAsType(source, R.id.tv_minRr_level, "field 'tvMinRrLevel'", TextView.class);
    target.tvMinRr = Utils.findRequiredViewAsType(source, R.id.tv_minRr, "field 'tvMinRr'", TextView.class);
    target.tvMaxRrLevel = Utils.findRequiredViewAsType(source, R.id.tv_maxRr_level, "field 'tvMaxRrLevel'", TextView.class);
    target.tvMaxRr = Utils.findRequiredViewAsType(source, R.id.tv_maxRr, "field 'tvMaxRr'", TextView.class);
    target.tvCurrentHrLevel = Utils.findRequiredViewAsType(source, R.id.tv_currentHr_level, "field 'tvCurrentHrLevel'", TextView.class);
    target.tvCurrentHr = Utils.findRequiredViewAsType(source, R.id.tv_currentHr, "field 'tvCurrentHr'", TextView.class);
    // layoutCurrentHr serves both as a field and as a click target. The plain View is kept for the
    // listener, and the cast copy goes to the activity.
    view = Utils.findRequiredView(source, R.id.layoutCurrentHr, "field 'layoutCurrentHr' and method 'onViewClicked'");
    target.layoutCurrentHr = Utils.castView(view, R.id.layoutCurrentHr, "field 'layoutCurrentHr'", LinearLayout.class);
    view7f090072 = view;
    // The listener passes p0, the clicked view, so onViewClicked can branch on which of the seven
    // views was tapped. The debouncing base lets only one click through until the main thread
    // resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dayHint = Utils.findRequiredViewAsType(source, R.id.dayHint, "field 'dayHint'", LinearLayout.class);
    target.tvSlowNum = Utils.findRequiredViewAsType(source, R.id.tv_slowNum, "field 'tvSlowNum'", TextView.class);
    target.tvQuickNum = Utils.findRequiredViewAsType(source, R.id.tv_quickNum, "field 'tvQuickNum'", TextView.class);
    target.tv_quickNum3 = Utils.findRequiredViewAsType(source, R.id.tv_quickNum3, "field 'tv_quickNum3'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    // Handled like layoutCurrentHr: the view is looked up once, cast for the tv_expand field, and
    // kept as a View so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_hint_title = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tv_hint_title'", TextView.class);
    target.tv_ahi_hint = Utils.findRequiredViewAsType(source, R.id.tv_ahi_hint, "field 'tv_ahi_hint'", TextView.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_ahi2 = Utils.findRequiredViewAsType(source, R.id.tv_ahi2, "field 'tv_ahi2'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    // From here on, the back view, the three layouts A to C and fractionLayout are bound only for
    // clicks and never appear on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutA, "method 'onViewClicked'");
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutB, "method 'onViewClicked'");
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutC, "method 'onViewClicked'");
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fractionLayout, "method 'onViewClicked'");
    view7f0900f0 = view;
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
    UserBreathingReportActivity target = this.target;
    // Clearing target first means a second unbind throws here instead of writing nulls into a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 27 activity fields set in the constructor are nulled, so the activity no longer keeps
    // the views alive.
    target.imageUser = null;
    target.tvName = null;
    target.tv_time = null;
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
    target.dayHint = null;
    target.tvSlowNum = null;
    target.tvQuickNum = null;
    target.tv_quickNum3 = null;
    target.chart = null;
    target.chartOther = null;
    target.tv_hit = null;
    target.tv_expand = null;
    target.tv_hint_title = null;
    target.tv_ahi_hint = null;
    target.tvMac = null;
    target.tv_type = null;
    target.tv_ahi2 = null;
    target.layoutMain = null;

    // Each anonymous listener holds target, so detaching all seven removes every reference from
    // the views back to the activity.
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
    view7f0900f0.setOnClickListener(null);
    view7f0900f0 = null;
  }
}
