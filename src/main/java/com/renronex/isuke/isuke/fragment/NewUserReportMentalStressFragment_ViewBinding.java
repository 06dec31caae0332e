/*
 * Connects a report fragment to its inflated layout: the constructor finds each required view in
 * the source hierarchy by resource id, casts it to the declared widget type and stores it in the
 * fragment's fields. It also wires nine clickable views to the fragment's single click handler.
 * The binding keeps its own references to those nine views so that unbind can detach their
 * listeners later. The constructor must run first and unbind at most once, because a second unbind
 * throws.
 */
package com.renronex.isuke.isuke.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

/**
 * Implements the Butterknife Unbinder contract, so the fragment can hold this object and call
 * unbind when its view is torn down.
 */
public class NewUserReportMentalStressFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as proof that the bindings were
   * already cleared.
   */
  private NewUserReportMentalStressFragment target;

  /**
   * Kept separately from the fragment's fields so unbind can remove this view's click listener
   * after the matching fragment field has been set to null.
   */
  private View layoutDayEmotionView;

  private View layoutWeekEmotionView;

  private View tvExpandView;

  private View tvSystemHintView;

  /**
   * This view and the four after it get a click listener but no fragment field, so these binding
   * fields are the only references unbind can use to detach their listeners.
   */
  private View numberLayoutView;

  private View minLayoutView;

  private View maxLayoutView;

  private View avgLayoutView;

  private View activityLayoutView;

  /**
   * Must run on the UI thread, where views may be touched. Any id missing from source, or a view
   * of the wrong class, makes Butterknife throw here, so the layout must contain every id listed
   * below.
   */
  @UiThread
  public NewUserReportMentalStressFragment_ViewBinding(
      final NewUserReportMentalStressFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, cast and listener setup.
    View view;
    // The quoted description only feeds the error message Butterknife builds when the view is
    // missing or has an unexpected type; it does not affect the lookup.
    target.mProgressBarNumber = Utils.findRequiredViewAsType(source, R.id.mProgressBarNumber, "field 'mProgressBarNumber'", ProgressBar.class);
    target.mProgressBarMin = Utils.findRequiredViewAsType(source, R.id.mProgressBarMin, "field 'mProgressBarMin'", ProgressBar.class);
    target.mProgressBarMax = Utils.findRequiredViewAsType(source, R.id.mProgressBarMax, "field 'mProgressBarMax'", ProgressBar.class);
    target.mProgressBarSystem = Utils.findRequiredViewAsType(source, R.id.mProgressBarSystem, "field 'mProgressBarSystem'", ProgressBar.class);
    target.mProgressBarAvg = Utils.findRequiredViewAsType(source, R.id.mProgressBarAvg, "field 'mProgressBarAvg'", ProgressBar.class);
    target.mProgressBarEmotion = Utils.findRequiredViewAsType(source, R.id.mProgressBarEmotion, "field 'mProgressBarEmotion'", ProgressBar.class);
    target.chartEmotionOther = Utils.findRequiredViewAsType(source, R.id.chartEmotionOther, "field 'chartEmotionOther'", LineChart.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
    // Done in two steps, unlike the plain field lookups, because the untyped view is needed both
    // for the cast into the field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.layoutDayEmotion, "field 'layoutDayEmotion' and method 'onViewClicked'");
    target.layoutDayEmotion = Utils.castView(view, R.id.layoutDayEmotion, "field 'layoutDayEmotion'", CardView.class);
    layoutDayEmotionView = view;
    // The debouncing listener drops a further click that arrives before the current one has
    // finished, so a quick double tap does not call the fragment's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method, so the fragment must branch on the
        // clicked view's id to tell the nine sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutWeekEmotion, "field 'layoutWeekEmotion' and method 'onViewClicked'");
    target.layoutWeekEmotion = Utils.castView(view, R.id.layoutWeekEmotion, "field 'layoutWeekEmotion'", CardView.class);
    layoutWeekEmotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The resource id is rv_functions while the field is rvFunctions; renaming either one means
    // updating this lookup.
    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.chartBar = Utils.findRequiredViewAsType(source, R.id.chartBar, "field 'chartBar'", BarChart.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
    target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    // The expand label is both stored and clickable, like the two emotion cards above it.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    tvExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
    target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_number_level = Utils.findRequiredViewAsType(source, R.id.tv_number_level, "field 'tv_number_level'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_min_level = Utils.findRequiredViewAsType(source, R.id.tv_min_level, "field 'tv_min_level'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.tv_max_level = Utils.findRequiredViewAsType(source, R.id.tv_max_level, "field 'tv_max_level'", TextView.class);
    target.tv_number_title = Utils.findRequiredViewAsType(source, R.id.tv_number_title, "field 'tv_number_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_hit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tv_hit'", TextView.class);
    // A fourth view that is both stored as a field and routed to the shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_systemHint, "field 'tv_systemHint' and method 'onViewClicked'");
    target.tv_systemHint = Utils.castView(view, R.id.tv_systemHint, "field 'tv_systemHint'", TextView.class);
    tvSystemHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_heart_title = Utils.findRequiredViewAsType(source, R.id.tv_heart_title, "field 'tv_heart_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_heart_avg = Utils.findRequiredViewAsType(source, R.id.tv_heart_avg, "field 'tv_heart_avg'", TextView.class);
    target.tv_heart_avg_level = Utils.findRequiredViewAsType(source, R.id.tv_heart_avg_level, "field 'tv_heart_avg_level'", TextView.class);
    target.tv_emotion_title = Utils.findRequiredViewAsType(source, R.id.tv_emotion_title, "field 'tv_emotion_title'", TextView.class);
    target.tv_system_number = Utils.findRequiredViewAsType(source, R.id.tv_system_number, "field 'tv_system_number'", TextView.class);
    target.tv_system_number_level = Utils.findRequiredViewAsType(source, R.id.tv_system_number_level, "field 'tv_system_number_level'", TextView.class);
    target.tv_system_number_levelText = Utils.findRequiredViewAsType(source, R.id.tv_system_number_levelText, "field 'tv_system_number_levelText'", TextView.class);
    target.tv_system_number2 = Utils.findRequiredViewAsType(source, R.id.tv_system_number2, "field 'tv_system_number2'", TextView.class);
    target.tv_heart_avg_levelText = Utils.findRequiredViewAsType(source, R.id.tv_heart_avg_levelText, "field 'tv_heart_avg_levelText'", TextView.class);
    target.tv_system_number_level2 = Utils.findRequiredViewAsType(source, R.id.tv_system_number_level2, "field 'tv_system_number_level2'", TextView.class);
    target.tv_hit_title = Utils.findRequiredViewAsType(source, R.id.tv_hit_title, "field 'tv_hit_title'", TextView.class);
    // Last plain field lookup; everything after this only attaches click handlers.
    target.layoutWeekEmotionNumber = Utils.findRequiredViewAsType(source, R.id.layoutWeekEmotionNumber, "field 'layoutWeekEmotionNumber'", LinearLayout.class);
    // The description mentions only the method because no fragment field receives this view; it
    // exists here purely as a click target.
    view = Utils.findRequiredView(source, R.id.numberLayout, "method 'onViewClicked'");
    numberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minLayout, "method 'onViewClicked'");
    minLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maxLayout, "method 'onViewClicked'");
    maxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avgLayout, "method 'onViewClicked'");
    avgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the nine click targets; unbind detaches them in the same order.
    view = Utils.findRequiredView(source, R.id.activityLayout, "method 'onViewClicked'");
    activityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call through, as the annotation requires, or the listeners
   * and fragment fields stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewUserReportMentalStressFragment target = this.target;
    // A second call, or a call after the target was cleared some other way, ends here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that a later call hits the check above even if something
    // below fails.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy, so the views
    // can be collected while the fragment instance lives on. Code in the fragment that reads these
    // fields after unbind sees null.
    target.mProgressBarNumber = null;
    target.mProgressBarMin = null;
    target.mProgressBarMax = null;
    target.mProgressBarSystem = null;
    target.mProgressBarAvg = null;
    target.mProgressBarEmotion = null;
    target.chartEmotionOther = null;
    target.tv_time = null;
    target.chart = null;
    target.chartOther = null;
    target.layoutDayEmotion = null;
    target.layoutWeekEmotion = null;
    target.rvFunctions = null;
    target.chartBar = null;
    target.rv_tab = null;
    target.tv_left_unit = null;
    target.tv_right_unit = null;
    target.tv_fraction = null;
    target.tv_expand = null;
    target.chartDayTime = null;
    target.chartDayNumber = null;
    target.tv_number = null;
    target.tv_number_level = null;
    target.tv_min = null;
    target.tv_min_level = null;
    target.tv_max = null;
    target.tv_max_level = null;
    target.tv_number_title = null;
    target.tv_type = null;
    target.tv_hit = null;
    target.tv_systemHint = null;
    target.tv_heart_title = null;
    target.tv_title = null;
    target.tv_heart_avg = null;
    target.tv_heart_avg_level = null;
    target.tv_emotion_title = null;
    target.tv_system_number = null;
    target.tv_system_number_level = null;
    target.tv_system_number_levelText = null;
    target.tv_system_number2 = null;
    target.tv_heart_avg_levelText = null;
    target.tv_system_number_level2 = null;
    target.tv_hit_title = null;
    target.layoutWeekEmotionNumber = null;

    // Listeners are detached through the binding's own view references because the fragment fields
    // were already nulled above and five of these views never had a fragment field. Removing the
    // listener also drops the inner listener objects, which hold the fragment as their captured
    // target.
    layoutDayEmotionView.setOnClickListener(null);
    layoutDayEmotionView = null;
    layoutWeekEmotionView.setOnClickListener(null);
    layoutWeekEmotionView = null;
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    tvSystemHintView.setOnClickListener(null);
    tvSystemHintView = null;
    numberLayoutView.setOnClickListener(null);
    numberLayoutView = null;
    minLayoutView.setOnClickListener(null);
    minLayoutView = null;
    maxLayoutView.setOnClickListener(null);
    maxLayoutView = null;
    avgLayoutView.setOnClickListener(null);
    avgLayoutView = null;
    // Clearing the last stored view leaves the binding holding no views and no fragment.
    activityLayoutView.setOnClickListener(null);
    activityLayoutView = null;
  }
}
