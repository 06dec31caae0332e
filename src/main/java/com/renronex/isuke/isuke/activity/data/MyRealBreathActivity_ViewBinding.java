/*
 * Connects views from MyRealBreathActivity's layout to its fields and sends clicks on two of those
 * views to its onViewClicked. The two-argument constructor looks up each view by id under the
 * given source view, and any required view that is missing makes the lookup throw. The
 * one-argument constructor uses the activity's window decor view as the source. unbind clears
 * those fields and listeners and may be called only once.
 */
package com.renronex.isuke.isuke.activity.data;

import android.view.View;
import android.widget.LinearLayout;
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

public class MyRealBreathActivity_ViewBinding implements Unbinder {
	/**
	 * Holds the bound activity; it is set to null by unbind and also acts as the guard against a
	 * second unbind.
	 */
	private MyRealBreathActivity target;

	/**
	 * Kept so that unbind can remove the click listeners from these two views.
	 */
	private View tvExpandView;
	private View backView;

	@UiThread
	public MyRealBreathActivity_ViewBinding(MyRealBreathActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyRealBreathActivity_ViewBinding(final MyRealBreathActivity target, View source) {
		this.target = target;

		target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
		target.dayHint = Utils.findRequiredViewAsType(source, R.id.dayHint, "field 'dayHint'", LinearLayout.class);
		target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
		target.chartOther = Utils.findRequiredViewAsType(source, R.id.chartOther, "field 'chartOther'", CombinedChart.class);
		View view;
		// A single lookup of tv_expand serves both as its field value and as the view that
		// receives the click handler.
		view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tv_expand' and method 'onViewClicked'");
		target.tv_expand = Utils.castView(view, R.id.tv_expand, "field 'tv_expand'", TextView.class);
		tvExpandView = view;
		// The debouncing listener ignores rapid repeat clicks and passes the clicked view on.
		// onViewClicked therefore receives the view itself and can tell tv_expand from back.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.chartDayTime = Utils.findRequiredViewAsType(source, R.id.chartDayTime, "field 'chartDayTime'", TextView.class);
		target.chartDayNumber = Utils.findRequiredViewAsType(source, R.id.chartDayNumber, "field 'chartDayNumber'", TextView.class);
		target.tv_left_unit = Utils.findRequiredViewAsType(source, R.id.tv_left_unit, "field 'tv_left_unit'", TextView.class);
		target.tv_right_unit = Utils.findRequiredViewAsType(source, R.id.tv_right_unit, "field 'tv_right_unit'", TextView.class);
		// The back view is needed only for its click, so it is kept here and not stored in a field
		// of the activity.
		view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MyRealBreathActivity target = this.target;
		// The target is set to null before anything else is cleared, so a repeated call throws
		// here instead of clearing the fields a second time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvFunctions = null;
		target.dayHint = null;
		target.chart = null;
		target.chartOther = null;
		target.tv_expand = null;
		target.chartDayTime = null;
		target.chartDayNumber = null;
		target.tv_left_unit = null;
		target.tv_right_unit = null;

		// Removes the listeners so the views no longer call back into the activity after
		// unbinding.
		tvExpandView.setOnClickListener(null);
		tvExpandView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
