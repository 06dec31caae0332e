/*
 * Binds the activity's mapGoogle field to the MapView in its layout and clears it on unbind; the
 * one-argument constructor searches the window's decor view, so it must run after the content view
 * is set.
 */
package com.renronex.isuke.isuke.activity.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.renronex.isuke.isuke.R;

public class TestZjwActivity_ViewBinding implements Unbinder {
  private TestZjwActivity target;

  @UiThread
  public TestZjwActivity_ViewBinding(TestZjwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestZjwActivity_ViewBinding(TestZjwActivity target, View source) {
    this.target = target;

    target.mapGoogle = Utils.findRequiredViewAsType(source, R.id.mapGoogle, "field 'mapGoogle'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestZjwActivity target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapGoogle = null;
  }
}
