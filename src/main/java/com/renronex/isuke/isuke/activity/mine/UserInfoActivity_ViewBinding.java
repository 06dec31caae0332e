/*
 * Connects a UserInfoActivity's many text, image, layout and list fields to views in its layout,
 * and wires three clickable views to the activity's single onViewClicked handler. The two-argument
 * constructor does all lookups from the given root view. It stores each found view in the activity
 * and keeps the three clickable views in its own fields. unbind then clears the activity's fields,
 * detaches the three listeners, and drops its own references, after which the binding cannot be
 * used again.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronex.isuke.isuke.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view2131296624;

  private View view2131296665;

  private View view2131296630;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be inflated into
    // the window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.backname = Utils.findRequiredViewAsType(source, R.id.backname, "field 'backname'", TextView.class);
    target.tv_functions_hint = Utils.findRequiredViewAsType(source, R.id.tv_functions_hint, "field 'tv_functions_hint'", TextView.class);
    // righticon needs both a field and a click listener, so the view is found once with
    // findRequiredView and then cast to ImageView with castView, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.righticon, "field 'righticon' and method 'onViewClicked'");
    target.righticon = Utils.castView(view, R.id.righticon, "field 'righticon'", ImageView.class);
    // This reference is separate from target.righticon so unbind can still detach the listener
    // after clearing the activity's field.
    view2131296665 = view;
    // Each of the three listeners passes the clicked view to the same onViewClicked method, so
    // that argument is what tells righticon, back and layoutOther apart there. The debouncing
    // listener suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // stated class. Removing or retyping any of these views in the layout therefore makes this
    // constructor fail at runtime.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", TextView.class);
    target.tvUserHeight = Utils.findRequiredViewAsType(source, R.id.tv_user_height, "field 'tvUserHeight'", TextView.class);
    target.tvUserWeight = Utils.findRequiredViewAsType(source, R.id.tv_user_weight, "field 'tvUserWeight'", TextView.class);
    target.tvSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time, "field 'tvSleepTime'", TextView.class);
    target.tvUserSnore = Utils.findRequiredViewAsType(source, R.id.tv_user_snore, "field 'tvUserSnore'", TextView.class);
    target.tvUserTemperature = Utils.findRequiredViewAsType(source, R.id.tv_user_temperature, "field 'tvUserTemperature'", TextView.class);
    target.tvUserBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_user_bloodPressure, "field 'tvUserBloodPressure'", TextView.class);
    target.image_head = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'image_head'", ImageView.class);
    target.tvDayHr = Utils.findRequiredViewAsType(source, R.id.tv_dayHr, "field 'tvDayHr'", TextView.class);
    target.tvHr = Utils.findRequiredViewAsType(source, R.id.tv_hr, "field 'tvHr'", TextView.class);
    target.tvDayRr = Utils.findRequiredViewAsType(source, R.id.tv_dayRr, "field 'tvDayRr'", TextView.class);
    target.tvRr = Utils.findRequiredViewAsType(source, R.id.tv_rr, "field 'tvRr'", TextView.class);
    target.tvDaySleep = Utils.findRequiredViewAsType(source, R.id.tv_daySleep, "field 'tvDaySleep'", TextView.class);
    target.tvSleepH = Utils.findRequiredViewAsType(source, R.id.tv_sleepH, "field 'tvSleepH'", TextView.class);
    target.tvSleepM = Utils.findRequiredViewAsType(source, R.id.tv_sleepM, "field 'tvSleepM'", TextView.class);
    target.tvDayTemp = Utils.findRequiredViewAsType(source, R.id.tv_dayTemp, "field 'tvDayTemp'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvDayMonitor = Utils.findRequiredViewAsType(source, R.id.tv_dayMonitor, "field 'tvDayMonitor'", TextView.class);
    target.tvMonitorH = Utils.findRequiredViewAsType(source, R.id.tv_monitorH, "field 'tvMonitorH'", TextView.class);
    target.tv_add_op = Utils.findRequiredViewAsType(source, R.id.tv_add_op, "field 'tv_add_op'", TextView.class);
    target.tv_number_op = Utils.findRequiredViewAsType(source, R.id.tv_number_op, "field 'tv_number_op'", TextView.class);
    target.tvMonitorM = Utils.findRequiredViewAsType(source, R.id.tv_monitorM, "field 'tvMonitorM'", TextView.class);
    target.layoutScrollView = Utils.findRequiredViewAsType(source, R.id.layoutScrollView, "field 'layoutScrollView'", LinearLayout.class);
    // Only the RecyclerView instances are bound here; adapters and layout managers are not set by
    // this class.
    target.rv_device_info = Utils.findRequiredViewAsType(source, R.id.rv_device_info, "field 'rv_device_info'", RecyclerView.class);
    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rv_functions, "field 'rvFunctions'", RecyclerView.class);
    target.oxygenLayout = Utils.findRequiredViewAsType(source, R.id.oxygenLayout, "field 'oxygenLayout'", LinearLayout.class);
    target.layoutUserInfo = Utils.findRequiredViewAsType(source, R.id.layoutUserInfo, "field 'layoutUserInfo'", LinearLayout.class);
    // back and layoutOther have no field in the activity; only their listeners are wired, and the
    // views are held here for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutOther, "method 'onViewClicked'");
    view2131296630 = view;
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
    // The target is copied to a local and the field nulled before clearing, so a repeated unbind
    // hits the exception rather than clearing twice.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity must not use these views after
    // unbind returns.
    target.mTitle = null;
    target.backname = null;
    target.tv_functions_hint = null;
    target.righticon = null;
    target.tvUserName = null;
    target.tvUserTime = null;
    target.tvUserHeight = null;
    target.tvUserWeight = null;
    target.tvSleepTime = null;
    target.tvUserSnore = null;
    target.tvUserTemperature = null;
    target.tvUserBloodPressure = null;
    target.image_head = null;
    target.tvDayHr = null;
    target.tvHr = null;
    target.tvDayRr = null;
    target.tvRr = null;
    target.tvDaySleep = null;
    target.tvSleepH = null;
    target.tvSleepM = null;
    target.tvDayTemp = null;
    target.tvTemp = null;
    target.tvDayMonitor = null;
    target.tvMonitorH = null;
    target.tv_add_op = null;
    target.tv_number_op = null;
    target.tvMonitorM = null;
    target.layoutScrollView = null;
    target.rv_device_info = null;
    target.rvFunctions = null;
    target.oxygenLayout = null;
    target.layoutUserInfo = null;

    // Each listener captures target, so leaving one attached would keep the activity reachable
    // from the view tree; all three are removed along with the held references.
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
