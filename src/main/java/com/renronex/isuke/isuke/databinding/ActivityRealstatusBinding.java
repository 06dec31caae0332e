/*
 * Holds typed, non-null handles to the views of the activity_realstatus layout so callers need no
 * view lookups. These cover the chart area, statistics text, quick-action list, advice tip and two
 * included layouts. The protected constructor only stores what a subclass pulls from the view
 * hierarchy and registers both included bindings as contained ones. The static inflate and bind
 * overloads fill in the default DataBindingComponent when none is given and call DataBindingUtil
 * with the activity_realstatus layout id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityRealstatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView bodyMoveNumber;
    @NonNull
    public final LineChart chart;
    @NonNull
    public final TextView chartDayNumber;
    @NonNull
    public final TextView chartDayTime;
    @NonNull
    public final LinearLayout chartLayout;
    @NonNull
    public final ConstraintLayout clMore;
    @NonNull
    public final ConstraintLayout consTip;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final Guideline guideline13;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView imgMore;
    /**
     * The binding of the included ver_line layout, registered as contained in the constructor so
     * it rebinds and gets the lifecycle owner along with this binding.
     */
    @NonNull
    public final VerLineBinding include;
    @NonNull
    public final TextView leaveTimesMax;
    @NonNull
    public final TextView leaveTimesMin;
    @NonNull
    public final TextView liveTimes;
    @NonNull
    public final TextView mbAvg;
    @NonNull
    public final TextView mbMax;
    @NonNull
    public final TextView mbMin;
    @NonNull
    public final TextView overtimeNum;
    /**
     * The quick-action list; nothing here sets an adapter or layout manager, so the code using
     * this binding must supply them.
     */
    @NonNull
    public final RecyclerView rvQuick;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final TextView textView44;
    @NonNull
    public final TextView textView47;
    @NonNull
    public final TextView textView48;
    @NonNull
    public final TextView textView49;
    @NonNull
    public final TextView textView51;
    @NonNull
    public final TextView textView52;
    @NonNull
    public final TextView textView53;
    @NonNull
    public final TextView textView54;
    @NonNull
    public final TextView textView64;
    @NonNull
    public final TextView textView66;
    /**
     * The binding of the included title_report layout, also registered as contained.
     */
    @NonNull
    public final TitleReportBinding titleReport;
    @NonNull
    public final TextView tvAdvice;
    @NonNull
    public final TextView tvExpand;
    @NonNull
    public final View view3;
    /**
     * The subclass passes _localFieldCount as the number of observed fields it tracks, and
     * ActivityRealstatusBindingImpl passes 2. Many parameters share the TextView type, so the
     * caller's argument order must follow this list exactly: swapping two would compile but wire
     * the wrong view.
     */
    protected ActivityRealstatusBinding(DataBindingComponent _bindingComponent, View _root,
                                        int _localFieldCount, TextView bodyMoveNumber,
                                        LineChart chart, TextView chartDayNumber,
                                        TextView chartDayTime, LinearLayout chartLayout,
                                        ConstraintLayout clMore, ConstraintLayout consTip, ConstraintLayout constraintLayout,
                                        ConstraintLayout constraintLayout4,
                                        Guideline guideline13, ImageView imageView6,
                                        ImageView imageView7, ImageView imageView9, ImageView imgMore,
                                        VerLineBinding include, TextView leaveTimesMax,
                                        TextView leaveTimesMin, TextView liveTimes,
                                        TextView mbAvg, TextView mbMax, TextView mbMin,
                                        TextView overtimeNum, RecyclerView rvQuick, TextView textView,
                                        TextView textView33, TextView textView39, TextView textView40,
                                        TextView textView44, TextView textView47, TextView textView48,
                                        TextView textView49, TextView textView51, TextView textView52,
                                        TextView textView53, TextView textView54, TextView textView64,
                                        TextView textView66, TitleReportBinding titleReport,
                                        TextView tvAdvice, TextView tvExpand, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyMoveNumber = bodyMoveNumber;
        this.chart = chart;
        this.chartDayNumber = chartDayNumber;
        this.chartDayTime = chartDayTime;
        this.chartLayout = chartLayout;
        this.clMore = clMore;
        this.consTip = consTip;
        this.constraintLayout = constraintLayout;
        this.constraintLayout4 = constraintLayout4;
        this.guideline13 = guideline13;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView9 = imageView9;
        this.imgMore = imgMore;
        this.include = include;
        // setContainedBinding makes this binding the container of the included one, so a rebind
        // request raised by the included binding is routed through this one.
        setContainedBinding(this.include);
        this.leaveTimesMax = leaveTimesMax;
        this.leaveTimesMin = leaveTimesMin;
        this.liveTimes = liveTimes;
        this.mbAvg = mbAvg;
        this.mbMax = mbMax;
        this.mbMin = mbMin;
        this.overtimeNum = overtimeNum;
        this.rvQuick = rvQuick;
        this.textView = textView;
        this.textView33 = textView33;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView44 = textView44;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.textView49 = textView49;
        this.textView51 = textView51;
        this.textView52 = textView52;
        this.textView53 = textView53;
        this.textView54 = textView54;
        this.textView64 = textView64;
        this.textView66 = textView66;
        this.titleReport = titleReport;
        // The same registration for title_report, since both included layouts must be contained to
        // be driven by this binding.
        setContainedBinding(this.titleReport);
        this.tvAdvice = tvAdvice;
        this.tvExpand = tvExpand;
        this.view3 = view3;
    }
    @NonNull
    public static ActivityRealstatusBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRealstatusBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the new hierarchy is added to root. Otherwise root, if given,
        // only supplies layout parameters, as with LayoutInflater.
        return DataBindingUtil.<ActivityRealstatusBinding>inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_realstatus, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRealstatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRealstatusBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the root element's layout parameters
        // are not resolved against any parent.
        return DataBindingUtil.<ActivityRealstatusBinding>inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_realstatus, null, false, component);
    }
    public static ActivityRealstatusBinding bind(@NonNull View view) {
        // Wraps a hierarchy that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRealstatusBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent component) {
        // The view is expected to be the root of an activity_realstatus hierarchy, since the
        // result is cast to this type.
        return (ActivityRealstatusBinding)bind(component, view, com.renronex.isuke.isuke.R.layout.activity_realstatus);
    }
}
