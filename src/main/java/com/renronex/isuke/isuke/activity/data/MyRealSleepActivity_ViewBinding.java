/*
 * Binds the MyRealSleepActivity layout to the activity's fields with ButterKnife's Utils lookups.
 * The bound views are four TimeWidget views with four title labels, a line chart, a combined
 * chart, and unit and day labels. The expand label is bound as well and is both a field and a
 * click source. Clicks on the expand label and on the back view both go to the activity's
 * onViewClicked. The constructor must run after the content view is set. unbind, called once,
 * reverses everything: it nulls the fields, removes both listeners and forgets the activity.
 */
package com.renronex.isuke.isuke.activity.data;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.combo.TimeWidget;

public class MyRealSleepActivity_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, which uses it as its already-cleared check.
   */
  private MyRealSleepActivity target;

  /**
   * These views carry listeners attached here and are kept so unbind can detach them, since back
   * has no field on the activity.
   */
  private View tvExpandView;
  private View backView;

  @UiThread
  public MyRealSleepActivity_ViewBinding(MyRealSleepActivity target) {
    // Searches from the decor view, which spans the whole window, so the content view must already
    // be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRealSleepActivity_ViewBinding(final MyRealSleepActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws at once, with the quoted description in the
    // message. A layout that drops any of these views therefore fails when the screen binds.
    target.timeWidget = Utils.findRequiredViewAsType(source, R.id.timeWidget, "field 'timeWidget'", TimeWidget.class);
    target.timeWidget2 = Utils.findRequiredViewAsType(source, R.id.timeWidget2, "field 'timeWidget2'", TimeWidget.class);
    target.timeWidget3 = Utils.findRequiredViewAsType(source, R.id.timeWidget3, "field 'timeWidget3'", TimeWidget.class);
    target.timeWidget4 = Utils.findRequiredViewAsType(source, R.id.timeWidget4, "field 'timeWidget4'", TimeWidget.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    // Looked up once as a plain View and then cast for the field, so the listener goes on the same
    // instance the activity holds.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    tvExpandView = view;
    // The clicked view arrives as p0, which lets a single onViewClicked serve both the expand
    // label and the back view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
    target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    // Bound only for its click handler; nothing is stored on the activity for this view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    MyRealSleepActivity target = this.target;
    // A repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the activity so no view is reached through it after unbinding.
    target.timeWidget = null;
    target.timeWidget2 = null;
    target.timeWidget3 = null;
    target.timeWidget4 = null;
    target.title = null;
    target.title2 = null;
    target.title3 = null;
    target.title4 = null;
    target.chart = null;
    target.chartOther = null;
    target.tv_expand = null;
    target.tv_unit = null;
    target.tv_left_unit = null;
    target.tv_right_unit = null;
    target.chartDayNumber = null;
    target.chartDayTime = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from the view.
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
