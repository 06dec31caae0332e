/*
 * Connects an OtherReportFragment to the views inside an inflated root view and later disconnects
 * it. The constructor looks up each required view by resource id, casts it to the type the
 * fragment field expects, and stores it in that field. It then attaches click listeners to seven
 * section layouts, and each listener forwards to the fragment's single onViewClicked handler.
 * unbind undoes all of this and fails if the bindings were already cleared, so the expected order
 * is one construction after inflation and one unbind before the view tree is dropped.
 */
package com.renronex.isuke.isuke.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.renronex.isuke.isuke.R;

/**
 * Returned to the caller as an Unbinder handle, so the caller can release every view reference and
 * click listener with one unbind call when the fragment's view goes away.
 */
public class OtherReportFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it back to null, and that null is how a
   * second unbind call is detected and rejected.
   */
  private OtherReportFragment target;

  /**
   * The seven clickable section layouts are held here, not on the fragment, because the fragment
   * has no fields for them. unbind needs these references to remove the listeners it attached.
   */
  private View layoutSleepView;
  private View layoutHeartView;
  private View layoutHeart2View;
  private View layoutBreathingView;
  private View layoutOxygenView;
  private View layoutMentalStressView;
  private View layoutTemperatureView;

  /**
   * The source view must contain every id listed below. If an id is missing or its view has
   * another class, the lookup throws, and the quoted description names the field or method that
   * could not be bound. The binding is then not usable.
   */
  @UiThread
  public OtherReportFragment_ViewBinding(final OtherReportFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable layout below, since those views are only wired to
    // listeners and kept in this object's own fields.
    View view;
    // Several ids differ from their field names: tv_slowNum feeds tvSlowNum, and tv_quickNum,
    // tv_slowNum2 and tv_quickNum2 follow the same pattern. Renaming either side needs the other
    // checked by hand.
    target.tvSlowNum = Utils.findRequiredViewAsType(source, R.id.tv_slowNum, "field 'tvSlowNum'", TextView.class);
    // Every chart slot (sleep, heart, heart2, breathing, status, mental stress, oxygen,
    // temperature) is bound as CombinedChart. The layout must declare that class or a subclass, or
    // the cast fails at bind time.
    target.chartOtherSleep = Utils.findRequiredViewAsType(source, R.id.chartOtherSleep, "field 'chartOtherSleep'", CombinedChart.class);
    target.tvSleepTime = Utils.findRequiredViewAsType(source, R.id.tvSleepTime, "field 'tvSleepTime'", TextView.class);
    target.tvDeepDura = Utils.findRequiredViewAsType(source, R.id.tvDeepDura, "field 'tvDeepDura'", TextView.class);
    target.tvLightDura = Utils.findRequiredViewAsType(source, R.id.tvLightDura, "field 'tvLightDura'", TextView.class);
    target.tvRemRange = Utils.findRequiredViewAsType(source, R.id.tvRemRange, "field 'tvRemRange'", TextView.class);
    target.tvLwakeDura = Utils.findRequiredViewAsType(source, R.id.tvLwakeDura, "field 'tvLwakeDura'", TextView.class);
    target.tv_sleep_hint = Utils.findRequiredViewAsType(source, R.id.tv_sleep_hint, "field 'tv_sleep_hint'", TextView.class);
    target.chartOtherHeart = Utils.findRequiredViewAsType(source, R.id.chartOtherHeart, "field 'chartOtherHeart'", CombinedChart.class);
    target.tv_heart_avg = Utils.findRequiredViewAsType(source, R.id.tv_heart_avg, "field 'tv_heart_avg'", TextView.class);
    target.tv_heart_min = Utils.findRequiredViewAsType(source, R.id.tv_heart_min, "field 'tv_heart_min'", TextView.class);
    target.tv_heart_max = Utils.findRequiredViewAsType(source, R.id.tv_heart_max, "field 'tv_heart_max'", TextView.class);
    target.tv_heart_hint = Utils.findRequiredViewAsType(source, R.id.tv_heart_hint, "field 'tv_heart_hint'", TextView.class);
    target.chartOtherBreathing = Utils.findRequiredViewAsType(source, R.id.chartOtherBreathing, "field 'chartOtherBreathing'", CombinedChart.class);
    target.tv_breathing_avg = Utils.findRequiredViewAsType(source, R.id.tv_breathing_avg, "field 'tv_breathing_avg'", TextView.class);
    target.tv_breathing_min = Utils.findRequiredViewAsType(source, R.id.tv_breathing_min, "field 'tv_breathing_min'", TextView.class);
    target.tv_breathing_max = Utils.findRequiredViewAsType(source, R.id.tv_breathing_max, "field 'tv_breathing_max'", TextView.class);
    target.tv_breathing_number = Utils.findRequiredViewAsType(source, R.id.tv_breathing_number, "field 'tv_breathing_number'", TextView.class);
    target.tv_breathing_number2 = Utils.findRequiredViewAsType(source, R.id.tv_breathing_number2, "field 'tv_breathing_number2'", TextView.class);
    target.tv_breathing_hint = Utils.findRequiredViewAsType(source, R.id.tv_breathing_hint, "field 'tv_breathing_hint'", TextView.class);
    // chartOtherStatus and its row of text views (body_move_number, live_times, mb_*,
    // leave_times_*) are bound here, but no clickable layout in this class sends clicks for this
    // group.
    target.chartOtherStatus = Utils.findRequiredViewAsType(source, R.id.chartOtherStatus, "field 'chartOtherStatus'", CombinedChart.class);
    target.body_move_number = Utils.findRequiredViewAsType(source, R.id.body_move_number, "field 'body_move_number'", TextView.class);
    target.live_times = Utils.findRequiredViewAsType(source, R.id.live_times, "field 'live_times'", TextView.class);
    target.mb_max = Utils.findRequiredViewAsType(source, R.id.mb_max, "field 'mb_max'", TextView.class);
    target.leave_times_max = Utils.findRequiredViewAsType(source, R.id.leave_times_max, "field 'leave_times_max'", TextView.class);
    target.mb_min = Utils.findRequiredViewAsType(source, R.id.mb_min, "field 'mb_min'", TextView.class);
    target.leave_times_min = Utils.findRequiredViewAsType(source, R.id.leave_times_min, "field 'leave_times_min'", TextView.class);
    target.mb_avg = Utils.findRequiredViewAsType(source, R.id.mb_avg, "field 'mb_avg'", TextView.class);
    target.chartOtherMentalStress = Utils.findRequiredViewAsType(source, R.id.chartOtherMentalStress, "field 'chartOtherMentalStress'", CombinedChart.class);
    target.tvMentalStress = Utils.findRequiredViewAsType(source, R.id.tvMentalStress, "field 'tvMentalStress'", TextView.class);
    target.tvMentalStressMin = Utils.findRequiredViewAsType(source, R.id.tvMentalStressMin, "field 'tvMentalStressMin'", TextView.class);
    target.tvMentalStressMax = Utils.findRequiredViewAsType(source, R.id.tvMentalStressMax, "field 'tvMentalStressMax'", TextView.class);
    target.tvMentalStressHint = Utils.findRequiredViewAsType(source, R.id.tvMentalStressHint, "field 'tvMentalStressHint'", TextView.class);
    target.tvQuickNum = Utils.findRequiredViewAsType(source, R.id.tv_quickNum, "field 'tvQuickNum'", TextView.class);
    target.chartOtherOxygen = Utils.findRequiredViewAsType(source, R.id.chartOtherOxygen, "field 'chartOtherOxygen'", CombinedChart.class);
    target.tv_oxygen_avg = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_avg, "field 'tv_oxygen_avg'", TextView.class);
    target.tv_oxygen_min = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_min, "field 'tv_oxygen_min'", TextView.class);
    target.tv_oxygen_max = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_max, "field 'tv_oxygen_max'", TextView.class);
    target.tv_oxygen_number = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_number, "field 'tv_oxygen_number'", TextView.class);
    target.tvOxygenHint = Utils.findRequiredViewAsType(source, R.id.tvOxygenHint, "field 'tvOxygenHint'", TextView.class);
    // The two oxygen containers are bound as LinearLayout, not as plain View. Changing their tag
    // in the layout XML to another ViewGroup would make this cast throw.
    target.layoutOxygenInfo = Utils.findRequiredViewAsType(source, R.id.layoutOxygenInfo, "field 'layoutOxygenInfo'", LinearLayout.class);
    target.layoutOxygenHint = Utils.findRequiredViewAsType(source, R.id.layoutOxygenHint, "field 'layoutOxygenHint'", LinearLayout.class);
    target.tv_oxygen_number2 = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_number2, "field 'tv_oxygen_number2'", TextView.class);
    target.tv_oxygen_time = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_time, "field 'tv_oxygen_time'", TextView.class);
    target.tv_oxygen_time_avg = Utils.findRequiredViewAsType(source, R.id.tv_oxygen_time_avg, "field 'tv_oxygen_time_avg'", TextView.class);
    // The second heart group repeats the first group's avg/min/max fields with a 2 suffix and has
    // its own clickable layoutHeart2 further down.
    target.chartOtherHeart2 = Utils.findRequiredViewAsType(source, R.id.chartOtherHeart2, "field 'chartOtherHeart2'", CombinedChart.class);
    target.tv_heart_avg2 = Utils.findRequiredViewAsType(source, R.id.tv_heart_avg2, "field 'tv_heart_avg2'", TextView.class);
    target.tv_heart_min2 = Utils.findRequiredViewAsType(source, R.id.tv_heart_min2, "field 'tv_heart_min2'", TextView.class);
    target.tv_heart_max2 = Utils.findRequiredViewAsType(source, R.id.tv_heart_max2, "field 'tv_heart_max2'", TextView.class);
    target.tvSlowNum2 = Utils.findRequiredViewAsType(source, R.id.tv_slowNum2, "field 'tvSlowNum2'", TextView.class);
    target.tvQuickNum2 = Utils.findRequiredViewAsType(source, R.id.tv_quickNum2, "field 'tvQuickNum2'", TextView.class);
    target.tvDcHr = Utils.findRequiredViewAsType(source, R.id.tvDcHr, "field 'tvDcHr'", TextView.class);
    target.chartOtherTemperature = Utils.findRequiredViewAsType(source, R.id.chartOtherTemperature, "field 'chartOtherTemperature'", CombinedChart.class);
    target.tv_temperature_max = Utils.findRequiredViewAsType(source, R.id.tv_temperature_max, "field 'tv_temperature_max'", TextView.class);
    target.tv_temperature_min = Utils.findRequiredViewAsType(source, R.id.tv_temperature_min, "field 'tv_temperature_min'", TextView.class);
    target.tv_temperature_avg = Utils.findRequiredViewAsType(source, R.id.tv_temperature_avg, "field 'tv_temperature_avg'", TextView.class);
    target.tv_breath_stop = Utils.findRequiredViewAsType(source, R.id.tv_breath_stop, "field 'tv_breath_stop'", TextView.class);
    target.tv_state_outTime = Utils.findRequiredViewAsType(source, R.id.tv_state_outTime, "field 'tv_state_outTime'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // layout_content is a NestedScrollView and no_data a RelativeLayout. Both are bound as their
    // concrete classes, so the XML types must match exactly or be subclasses.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", NestedScrollView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", RelativeLayout.class);
    target.tv_sleepTitle = Utils.findRequiredViewAsType(source, R.id.tv_sleepTitle, "field 'tv_sleepTitle'", TextView.class);
    target.tv_HeartTitle = Utils.findRequiredViewAsType(source, R.id.tv_HeartTitle, "field 'tv_HeartTitle'", TextView.class);
    target.tv_HeartTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_HeartTitle2, "field 'tv_HeartTitle2'", TextView.class);
    target.tv_BreathingTitle = Utils.findRequiredViewAsType(source, R.id.tv_BreathingTitle, "field 'tv_BreathingTitle'", TextView.class);
    target.tv_OxygenTitle = Utils.findRequiredViewAsType(source, R.id.tv_OxygenTitle, "field 'tv_OxygenTitle'", TextView.class);
    target.tv_TemperatureTitle = Utils.findRequiredViewAsType(source, R.id.tv_TemperatureTitle, "field 'tv_TemperatureTitle'", TextView.class);
    target.tv_MentalStressTitle = Utils.findRequiredViewAsType(source, R.id.tv_MentalStressTitle, "field 'tv_MentalStressTitle'", TextView.class);
    // chartDayTime and chartDayNumber come in pairs numbered 1 to 8. chartDayTime88 at the end has
    // no matching number view, so code that loops over the pairs must treat it separately.
    target.chartDayTime1 = Utils.findRequiredViewAsType(source, R.id.chartDayTime1, "field 'chartDayTime1'", TextView.class);
    target.chartDayNumber1 = Utils.findRequiredViewAsType(source, R.id.chartDayNumber1, "field 'chartDayNumber1'", TextView.class);
    target.chartDayTime2 = Utils.findRequiredViewAsType(source, R.id.chartDayTime2, "field 'chartDayTime2'", TextView.class);
    target.chartDayNumber2 = Utils.findRequiredViewAsType(source, R.id.chartDayNumber2, "field 'chartDayNumber2'", TextView.class);
    target.chartDayTime3 = Utils.findRequiredViewAsType(source, R.id.chartDayTime3, "field 'chartDayTime3'", TextView.class);
    target.chartDayNumber3 = Utils.findRequiredViewAsType(source, R.id.chartDayNumber3, "field 'chartDayNumber3'", TextView.class);
    target.chartDayTime4 = Utils.findRequiredViewAsType(source, R.id.chartDayTime4, "field 'chartDayTime4'", TextView.class);
    target.chartDayNumber4 = Utils.findRequiredViewAsType(source, R.id.chartDayNumber4, "field 'chartDayNumber4'", TextView.class);
    target.chartDayTime5 = Utils.findRequiredViewAsType(source, R.id.chartDayTime5, "field 'chartDayTime5'", TextView.class);
    target.chartDayNumber5 = Utils.findRequiredViewAsType(source, R.id.chartDayNumber5, "field 'chartDayNumber5'", TextView.class);
    target.chartDayTime6 = Utils.findRequiredViewAsType(source, R.id.chartDayTime6, "field 'chartDayTime6'", TextView.class);
    target.chartDayNumber6 = Utils.findRequiredViewAsType(source, R.id.chartDayNumber6, "field 'chartDayNumber6'", TextView.class);
    target.chartDayTime7 = Utils.findRequiredViewAsType(source, R.id.chartDayTime7, "field 'chartDayTime7'", TextView.class);
    target.chartDayNumber7 = Utils.findRequiredViewAsType(source, R.id.chartDayNumber7, "field 'chartDayNumber7'", TextView.class);
    target.chartDayTime8 = Utils.findRequiredViewAsType(source, R.id.chartDayTime8, "field 'chartDayTime8'", TextView.class);
    target.chartDayNumber8 = Utils.findRequiredViewAsType(source, R.id.chartDayNumber8, "field 'chartDayNumber8'", TextView.class);
    target.chartDayTime88 = Utils.findRequiredViewAsType(source, R.id.chartDayTime88, "field 'chartDayTime88'", TextView.class);
    // Bound without a type cast because only the View is needed to set a listener. The description
    // names the method onViewClicked rather than a field, since no fragment field receives this
    // view.
    view = Utils.findRequiredView(source, R.id.layoutSleep, "method 'onViewClicked'");
    // Kept so unbind can clear this listener later. Without the reference, the listener and the
    // fragment it captures would stay attached to the view.
    layoutSleepView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. A quick double
    // tap on a section therefore normally leads to one onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven layouts share this handler. The clicked view is passed on so the fragment can
        // tell sections apart by its id. The listener captures the constructor parameter, not the
        // field, so it does not depend on this.target later.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutHeart, "method 'onViewClicked'");
    layoutHeartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // layoutHeart2 gets its own listener, separate from layoutHeart, even though both forward to
    // the same handler.
    view = Utils.findRequiredView(source, R.id.layoutHeart2, "method 'onViewClicked'");
    layoutHeart2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutBreathing, "method 'onViewClicked'");
    layoutBreathingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The oxygen section's clickable container is layoutOxygen, a different id from
    // layoutOxygenInfo and layoutOxygenHint bound above, which get no listener.
    view = Utils.findRequiredView(source, R.id.layoutOxygen, "method 'onViewClicked'");
    layoutOxygenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMentalStress, "method 'onViewClicked'");
    layoutMentalStressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last of the seven clickable sections. Adding a section means adding a matching field
    // above and a matching cleanup pair in unbind.
    view = Utils.findRequiredView(source, R.id.layoutTemperature, "method 'onViewClicked'");
    layoutTemperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses that override this must call super, as the annotation requires, so the fragment's
   * fields and these listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the clearing below can still reach the
    // fragment.
    OtherReportFragment target = this.target;
    // A second call finds target null and throws IllegalStateException, so callers must unbind
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer holds the fragment even
    // while the rest of the method runs.
    this.target = null;

    // Nulling each field lets the detached view tree be garbage collected while the fragment
    // object lives on. Any fragment code that touches these fields after unbind will hit a
    // NullPointerException.
    target.tvSlowNum = null;
    target.chartOtherSleep = null;
    target.tvSleepTime = null;
    target.tvDeepDura = null;
    target.tvLightDura = null;
    target.tvRemRange = null;
    target.tvLwakeDura = null;
    target.tv_sleep_hint = null;
    target.chartOtherHeart = null;
    target.tv_heart_avg = null;
    target.tv_heart_min = null;
    target.tv_heart_max = null;
    target.tv_heart_hint = null;
    target.chartOtherBreathing = null;
    target.tv_breathing_avg = null;
    target.tv_breathing_min = null;
    target.tv_breathing_max = null;
    target.tv_breathing_number = null;
    target.tv_breathing_number2 = null;
    target.tv_breathing_hint = null;
    target.chartOtherStatus = null;
    target.body_move_number = null;
    target.live_times = null;
    target.mb_max = null;
    target.leave_times_max = null;
    target.mb_min = null;
    target.leave_times_min = null;
    target.mb_avg = null;
    target.chartOtherMentalStress = null;
    target.tvMentalStress = null;
    target.tvMentalStressMin = null;
    target.tvMentalStressMax = null;
    target.tvMentalStressHint = null;
    target.tvQuickNum = null;
    target.chartOtherOxygen = null;
    target.tv_oxygen_avg = null;
    target.tv_oxygen_min = null;
    target.tv_oxygen_max = null;
    target.tv_oxygen_number = null;
    target.tvOxygenHint = null;
    target.layoutOxygenInfo = null;
    target.layoutOxygenHint = null;
    target.tv_oxygen_number2 = null;
    target.tv_oxygen_time = null;
    target.tv_oxygen_time_avg = null;
    target.chartOtherHeart2 = null;
    target.tv_heart_avg2 = null;
    target.tv_heart_min2 = null;
    target.tv_heart_max2 = null;
    target.tvSlowNum2 = null;
    target.tvQuickNum2 = null;
    target.tvDcHr = null;
    target.chartOtherTemperature = null;
    target.tv_temperature_max = null;
    target.tv_temperature_min = null;
    target.tv_temperature_avg = null;
    target.tv_breath_stop = null;
    target.tv_state_outTime = null;
    target.tv_hint = null;
    // The content and empty-state containers are cleared like the rest. Code that switches between
    // them after unbind must first check that the view has been rebound.
    target.layout_content = null;
    target.no_data = null;
    target.tv_sleepTitle = null;
    target.tv_HeartTitle = null;
    target.tv_HeartTitle2 = null;
    target.tv_BreathingTitle = null;
    target.tv_OxygenTitle = null;
    target.tv_TemperatureTitle = null;
    target.tv_MentalStressTitle = null;
    target.chartDayTime1 = null;
    target.chartDayNumber1 = null;
    target.chartDayTime2 = null;
    target.chartDayNumber2 = null;
    target.chartDayTime3 = null;
    target.chartDayNumber3 = null;
    target.chartDayTime4 = null;
    target.chartDayNumber4 = null;
    target.chartDayTime5 = null;
    target.chartDayNumber5 = null;
    target.chartDayTime6 = null;
    target.chartDayNumber6 = null;
    target.chartDayTime7 = null;
    target.chartDayNumber7 = null;
    target.chartDayTime8 = null;
    target.chartDayNumber8 = null;
    // chartDayTime88 is the last fragment field released. Every field assigned in the constructor
    // has a matching null assignment here, and keeping that one-to-one match stops views leaking.
    target.chartDayTime88 = null;

    // Removing each listener drops the anonymous listener, which captured the fragment. Nulling
    // the field afterwards releases the layout view itself from this binding.
    layoutSleepView.setOnClickListener(null);
    layoutSleepView = null;
    layoutHeartView.setOnClickListener(null);
    layoutHeartView = null;
    layoutHeart2View.setOnClickListener(null);
    layoutHeart2View = null;
    layoutBreathingView.setOnClickListener(null);
    layoutBreathingView = null;
    layoutOxygenView.setOnClickListener(null);
    layoutOxygenView = null;
    layoutMentalStressView.setOnClickListener(null);
    layoutMentalStressView = null;
    // The last cleanup pair. After it, this object holds no views and no fragment, and any further
    // unbind call throws.
    layoutTemperatureView.setOnClickListener(null);
    layoutTemperatureView = null;
  }
}
