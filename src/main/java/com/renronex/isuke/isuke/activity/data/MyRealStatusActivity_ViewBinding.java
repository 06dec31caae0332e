/*
 * Binds the MyRealStatusActivity layout to the activity's fields with ButterKnife's Utils lookups.
 * It fills the activity's text view fields, its line and combined charts, and the week unit row.
 * The expand label and the back view get debouncing click listeners that both call the activity's
 * onViewClicked with the clicked view. Construction must follow setting the content view. unbind
 * is valid exactly once: it clears every bound field, detaches both listeners and drops the
 * activity reference, and a repeated call throws IllegalStateException.
 */
package com.renronex.isuke.isuke.activity.data;

import android.view.View;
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

public class MyRealStatusActivity_ViewBinding implements Unbinder {

  /**
   * Holds the activity until unbind. Its null value afterwards is the check that rejects a second
   * unbind.
   */
  private MyRealStatusActivity target;

  /**
   * Kept only so their listeners can be removed in unbind; the back view is never stored on the
   * activity.
   */
  private View tvExpandView;
  private View backView;

  @UiThread
  public MyRealStatusActivity_ViewBinding(MyRealStatusActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRealStatusActivity_ViewBinding(final MyRealStatusActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups do not leave fields null: a missing view or a wrong class ends construction
    // with an exception naming the field.
    target.textView40 = Utils.findRequiredViewAsType(source, R.id.textView40, "field 'textView40'", TextView.class);
    target.textView51 = Utils.findRequiredViewAsType(source, R.id.textView51, "field 'textView51'", TextView.class);
    // Fetched once as a View, cast for the field, then reused for the listener so both refer to
    // one instance.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    tvExpandView = view;
    // The debouncing listener filters out rapid repeat taps and hands the tapped view to
    // onViewClicked as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mbMin = Utils.findRequiredViewAsType(source, R.id.mb_min, "field 'mbMin'", TextView.class);
    target.mbAvg = Utils.findRequiredViewAsType(source, R.id.mb_avg, "field 'mbAvg'", TextView.class);
    target.bodyMoveNumber = Utils.findRequiredViewAsType(source, R.id.body_move_number, "field 'bodyMoveNumber'", TextView.class);
    target.mbMax = Utils.findRequiredViewAsType(source, R.id.mb_max, "field 'mbMax'", TextView.class);
    target.leaveTimesMax = Utils.findRequiredViewAsType(source, R.id.leave_times_max, "field 'leaveTimesMax'", TextView.class);
    target.leaveTimesMin = Utils.findRequiredViewAsType(source, R.id.leave_times_min, "field 'leaveTimesMin'", TextView.class);
    target.liveTimes = Utils.findRequiredViewAsType(source, R.id.live_times, "field 'liveTimes'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    target.chartDayTime2 = Utils.findRequiredViewAsType(source, R.id.chartDayTime2, "field 'chartDayTime2'", TextView.class);
    // This is the only LinearLayout here; a view of a different class under this id throws at bind
    // time.
    target.layoutWeekUnit = Utils.findRequiredViewAsType(source, R.id.layoutWeekUnit, "field 'layoutWeekUnit'", LinearLayout.class);
    // Bound just for the click; the description mentions only the method.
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
    MyRealStatusActivity target = this.target;
    // Clearing the reference before the fields means a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView40 = null;
    target.textView51 = null;
    target.tv_expand = null;
    target.mbMin = null;
    target.mbAvg = null;
    target.bodyMoveNumber = null;
    target.mbMax = null;
    target.leaveTimesMax = null;
    target.leaveTimesMin = null;
    target.liveTimes = null;
    target.chart = null;
    target.chartOther = null;
    target.tv_unit = null;
    target.chartDayTime = null;
    target.chartDayNumber = null;
    target.chartDayTime2 = null;
    target.layoutWeekUnit = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable.
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
