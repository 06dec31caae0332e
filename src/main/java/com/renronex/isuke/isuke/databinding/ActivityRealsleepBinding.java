/*
 * Holds typed references to the views of R.layout.activity_realsleep: a line chart with its labels
 * and layouts, divider views, an image, wake and sleep time labels, and five included bindings.
 * The includes are four SleepReportItemBinding instances and one TitleReportBinding. Static
 * inflate and bind overloads pass the activity_realsleep id to DataBindingUtil or
 * ViewDataBinding.bind, which return a subclass that supplies every field through the protected
 * constructor. Each include is registered with setContainedBinding as it is stored, so all five
 * are children of this binding.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_realsleep, with the included bindings sleepReportItem1,
 * sleepReportItem2, sleepReportItem3, sleepReportItem4, titleReport.
 */
public abstract class ActivityRealsleepBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView chartDayNumber;

  @NonNull
  public final TextView chartDayTime;

  /**
   * Layout containing the chart; this class only holds the reference and sets no visibility.
   */
  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Plain View rather than a widget; the layout decides how it is drawn.
   */
  @NonNull
  public final View horline;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout layoutUint;

  /**
   * The first of four bindings of the same item layout. Each is a separate instance with its own
   * views.
   */
  @NonNull
  public final SleepReportItemBinding sleepReportItem1;

  @NonNull
  public final SleepReportItemBinding sleepReportItem2;

  @NonNull
  public final SleepReportItemBinding sleepReportItem3;

  @NonNull
  public final SleepReportItemBinding sleepReportItem4;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final TitleReportBinding titleReport;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final View verline;

  @NonNull
  public final View view1;

  @NonNull
  public final View view4;

  @NonNull
  public final TextView wakeTime;

  /**
   * Parameters follow alphabetical field order, with the five bindings mixed in among the views.
   * _localFieldCount sizes ViewDataBinding's observed-field table.
   */
  protected ActivityRealsleepBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LineChart chart,
      TextView chartDayNumber,
      TextView chartDayTime,
      LinearLayout chartLayout,
      ConstraintLayout constraintLayout,
      View horline,
      ImageView imageView5,
      LinearLayout layoutUint,
      SleepReportItemBinding sleepReportItem1,
      SleepReportItemBinding sleepReportItem2,
      SleepReportItemBinding sleepReportItem3,
      SleepReportItemBinding sleepReportItem4,
      TextView sleepTime,
      TitleReportBinding titleReport,
      TextView tvExpand,
      View verline,
      View view1,
      View view4,
      TextView wakeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chartDayNumber = chartDayNumber;
    this.chartDayTime = chartDayTime;
    this.chartLayout = chartLayout;
    this.constraintLayout = constraintLayout;
    this.horline = horline;
    this.imageView5 = imageView5;
    this.layoutUint = layoutUint;
    this.sleepReportItem1 = sleepReportItem1;
    // Each SleepReportItemBinding is registered right after it is stored. This links all four item
    // bindings to this parent, so their changes and rebinds are routed here.
    setContainedBinding(this.sleepReportItem1);
    this.sleepReportItem2 = sleepReportItem2;
    setContainedBinding(this.sleepReportItem2);
    this.sleepReportItem3 = sleepReportItem3;
    setContainedBinding(this.sleepReportItem3);
    this.sleepReportItem4 = sleepReportItem4;
    setContainedBinding(this.sleepReportItem4);
    this.sleepTime = sleepTime;
    this.titleReport = titleReport;
    // The title include is registered the same way as the four item bindings, giving five
    // contained bindings in all.
    setContainedBinding(this.titleReport);
    this.tvExpand = tvExpand;
    this.verline = verline;
    this.view1 = view1;
    this.view4 = view4;
    this.wakeTime = wakeTime;
  }

  @NonNull
  public static ActivityRealsleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealsleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated tree to root. False only uses root for layout
    // parameters, and root may be null.
    return DataBindingUtil.<ActivityRealsleepBinding>inflate(inflater, R.layout.activity_realsleep, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealsleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealsleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller adds the returned root view to a container.
    return DataBindingUtil.<ActivityRealsleepBinding>inflate(inflater, R.layout.activity_realsleep, null, false, component);
  }

  public static ActivityRealsleepBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRealsleepBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must already be inflated from activity_realsleep; a binding for another layout
    // makes the cast fail.
    return (ActivityRealsleepBinding) bind(component, view, R.layout.activity_realsleep);
  }
}
