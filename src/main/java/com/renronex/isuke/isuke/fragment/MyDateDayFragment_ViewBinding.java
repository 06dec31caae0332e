/*
 * Connects MyDateDayFragment's month label, calendar and arrow buttons from an inflated layout,
 * and removes those connections on unbind. The constructor fills the fragment's tvCurrentMonth and
 * calendarView fields and sends left and right arrow clicks to its onViewClicked through
 * debouncing listeners. unbind may run only once and clears every reference it set.
 */
package com.renronex.isuke.isuke.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.renronex.isuke.isuke.R;

public class MyDateDayFragment_ViewBinding implements Unbinder {
  private MyDateDayFragment target;

  private View view2131821853;

  private View view2131821864;

  @UiThread
  public MyDateDayFragment_ViewBinding(final MyDateDayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.tvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tvCurrentMonth, "field 'tvCurrentMonth'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calender, "field 'calendarView'", CalendarView.class);
    // The arrow views are kept in fields so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
    view2131821853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'onViewClicked'");
    view2131821864 = view;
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
    MyDateDayFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentMonth = null;
    target.calendarView = null;

    // Removing the listeners stops the arrow views from keeping the fragment reachable.
    view2131821853.setOnClickListener(null);
    view2131821853 = null;
    view2131821864.setOnClickListener(null);
    view2131821864 = null;
  }
}
