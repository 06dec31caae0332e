/*
 * Connects a MyDateMonthFragment to its inflated layout and later disconnects it. The constructor
 * looks up the month label and the ViewPager and stores them in the fragment's fields. It also
 * puts debounced click listeners on the left and right arrows, and both listeners call the
 * fragment's onViewClicked. unbind reverses all of this, and it can do so only once.
 */
package com.renronex.isuke.isuke.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronex.isuke.isuke.R;

public class MyDateMonthFragment_ViewBinding implements Unbinder {
  private MyDateMonthFragment target;

  /**
   * Held so that unbind can take the listener off the left-arrow view; view2131821864 does the
   * same for the right arrow.
   */
  private View view2131821853;

  private View view2131821864;

  @UiThread
  public MyDateMonthFragment_ViewBinding(final MyDateMonthFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView, so the layout must contain both bound views.
    target.tvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tvCurrentMonth, "field 'tvCurrentMonth'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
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
    MyDateMonthFragment target = this.target;
    // A second unbind finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentMonth = null;
    target.viewPager = null;

    view2131821853.setOnClickListener(null);
    view2131821853 = null;
    view2131821864.setOnClickListener(null);
    view2131821864 = null;
  }
}
