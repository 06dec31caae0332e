/*
 * Binds AlarmHintActivity's title TextView and its back view from a root view, and routes back
 * clicks to onViewClicked through a debouncing listener. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the title field and detaches the listener.
 */
package com.renronex.isuke.isuke.activity.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronex.isuke.isuke.R;

public class AlarmHintActivity_ViewBinding implements Unbinder {
  private AlarmHintActivity target;

  /**
   * The back view is kept so that unbind can remove its click listener.
   */
  private View view2131296281;

  @UiThread
  public AlarmHintActivity_ViewBinding(AlarmHintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmHintActivity_ViewBinding(final AlarmHintActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296281 = view;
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
    AlarmHintActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    view2131296281.setOnClickListener(null);
    view2131296281 = null;
  }
}
