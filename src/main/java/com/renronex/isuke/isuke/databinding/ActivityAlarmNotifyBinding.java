/*
 * Gives typed access to the activity_alarm_notify layout, which holds an included title layout and
 * a RecyclerView. Static factories either inflate that layout or bind to an existing view. The
 * factories without a component use DataBindingUtil's default component, and all of them pass
 * R.layout.activity_alarm_notify.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

public abstract class ActivityAlarmNotifyBinding extends ViewDataBinding {
  @NonNull
  public final NormaltitleBinding normaltitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of fields the subclass observes. The included title layout
   * arrives here as its own binding object, not as a view.
   */
  protected ActivityAlarmNotifyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NormaltitleBinding normaltitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normaltitle = normaltitle;
    // Links the included title binding to this binding as its child. This is done right after the
    // field is assigned.
    setContainedBinding(this.normaltitle);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityAlarmNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlarmNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the layout is added to root. When it is false, root only supplies
    // layout parameters.
    return (ActivityAlarmNotifyBinding)DataBindingUtil.<ActivityAlarmNotifyBinding>inflate(inflater, R.layout.activity_alarm_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlarmNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and false, the inflated view has no parent.
    return (ActivityAlarmNotifyBinding)DataBindingUtil.<ActivityAlarmNotifyBinding>inflate(inflater, R.layout.activity_alarm_notify, null, false, component);
  }

  public static ActivityAlarmNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAlarmNotifyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_alarm_notify.
    return (ActivityAlarmNotifyBinding)bind(component, view, R.layout.activity_alarm_notify);
  }
}
