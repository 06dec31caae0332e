/*
 * Typed access to every view of the warning-settings layout, plus three bindable variables: a
 * title, a changed flag and alarm data. The static inflate and bind factories pass the layout
 * resource to DataBindingUtil, which returns an instance of a concrete subclass whose constructor
 * supplies the views it has already found. The abstract setters are implemented in that subclass
 * and drive view updates, while the getters here only read the stored fields. Nested layouts
 * appear as their own binding objects, registered as contained bindings so they refresh together
 * with this one.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.AlarmBean;
import com.renronex.isuke.isuke.view.CustomSwitchView;

@SuppressWarnings("unchecked")
public abstract class ActivitySetwarnBinding extends ViewDataBinding {
  /**
   * Holds a binding for an included layout, not a plain view, so its inner views are reached
   * through it; the constructor registers it as a contained binding.
   */
  @NonNull
  public final WarnSwitchItemBinding allDay;

  /**
   * The numbering of these containers skips cons5, so code that walks them by number cannot assume
   * a continuous sequence.
   */
  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout cons10;

  @NonNull
  public final ConstraintLayout cons11;

  @NonNull
  public final ConstraintLayout cons12;

  @NonNull
  public final ConstraintLayout cons13;

  @NonNull
  public final ConstraintLayout cons14;

  @NonNull
  public final ConstraintLayout cons15;

  @NonNull
  public final ConstraintLayout cons16;

  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ConstraintLayout cons3;

  @NonNull
  public final ConstraintLayout cons4;

  @NonNull
  public final ConstraintLayout cons6;

  @NonNull
  public final ConstraintLayout cons7;

  @NonNull
  public final ConstraintLayout cons8;

  @NonNull
  public final ConstraintLayout cons9;

  @NonNull
  public final ConstraintLayout consSave;

  @NonNull
  public final TextView dayEndTime;

  @NonNull
  public final TextView dayStartTime;

  @NonNull
  public final CustomSwitchView daySwitchBtn;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final View horline1;

  @NonNull
  public final View horline2;

  @NonNull
  public final View horline3;

  @NonNull
  public final View horline4;

  @NonNull
  public final View horline5;

  @NonNull
  public final View horline6;

  @NonNull
  public final View horline7;

  @NonNull
  public final View horline8;

  @NonNull
  public final View horline9;

  @NonNull
  public final LinearLayout llDayEnd;

  @NonNull
  public final LinearLayout llDayStart;

  @NonNull
  public final LinearLayout llNightEnd;

  @NonNull
  public final LinearLayout llNightStart;

  @NonNull
  public final TextView nightEndTime;

  @NonNull
  public final TextView nightStartTime;

  @NonNull
  public final CustomSwitchView nightSwitchBtn;

  /**
   * The title bar is a nested binding; it is registered as contained in the constructor like the
   * other binding-typed fields.
   */
  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final WarnSwitchItemBinding outBed;

  @NonNull
  public final WarnSwitchItemBinding sbBreathAbnormal;

  /**
   * Unlike the sb fields typed WarnSwitchItemBinding, this one and sbBreathPause use
   * ItemSettingBinding, so the prefix does not tell which item layout is behind a field.
   */
  @NonNull
  public final ItemSettingBinding sbBreathMessage;

  @NonNull
  public final ItemSettingBinding sbBreathPause;

  @NonNull
  public final WarnSwitchItemBinding sbHeart;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Each sv field is an instance of the same value-item layout, so all five expose the same inner
   * views.
   */
  @NonNull
  public final WarnSetvalueItemBinding svBreathBottom;

  @NonNull
  public final WarnSetvalueItemBinding svBreathTop;

  @NonNull
  public final WarnSetvalueItemBinding svHeartBottom;

  @NonNull
  public final WarnSetvalueItemBinding svHeartTop;

  @NonNull
  public final WarnSetvalueItemBinding svOutbedTimeLong;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayEnd;

  @NonNull
  public final TextView tvDayStart;

  @NonNull
  public final TextView tvInbedTime;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvNightEnd;

  @NonNull
  public final TextView tvNightStart;

  @NonNull
  public final View vLine;

  @Bindable
  protected String mTitle;

  /**
   * Stays false, the Java default, until setDataChanged is called.
   */
  @Bindable
  protected boolean mDataChanged;

  /**
   * Null until setAlarmData is called, so any code reading it through getAlarmData must handle
   * null.
   */
  @Bindable
  protected AlarmBean mAlarmData;

  protected ActivitySetwarnBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, WarnSwitchItemBinding allDay, ConstraintLayout cons1,
      ConstraintLayout cons10, ConstraintLayout cons11, ConstraintLayout cons12,
      ConstraintLayout cons13, ConstraintLayout cons14, ConstraintLayout cons15,
      ConstraintLayout cons16, ConstraintLayout cons2, ConstraintLayout cons3,
      ConstraintLayout cons4, ConstraintLayout cons6, ConstraintLayout cons7,
      ConstraintLayout cons8, ConstraintLayout cons9, ConstraintLayout consSave,
      TextView dayEndTime, TextView dayStartTime, CustomSwitchView daySwitchBtn,
      FrameLayout flContent, View horline1, View horline2, View horline3, View horline4,
      View horline5, View horline6, View horline7, View horline8, View horline9,
      LinearLayout llDayEnd, LinearLayout llDayStart, LinearLayout llNightEnd,
      LinearLayout llNightStart, TextView nightEndTime, TextView nightStartTime,
      CustomSwitchView nightSwitchBtn, NormaltitleBinding normal, WarnSwitchItemBinding outBed,
      WarnSwitchItemBinding sbBreathAbnormal, ItemSettingBinding sbBreathMessage,
      ItemSettingBinding sbBreathPause, WarnSwitchItemBinding sbHeart, ScrollView scrollView,
      WarnSetvalueItemBinding svBreathBottom, WarnSetvalueItemBinding svBreathTop,
      WarnSetvalueItemBinding svHeartBottom, WarnSetvalueItemBinding svHeartTop,
      WarnSetvalueItemBinding svOutbedTimeLong, TextView tv1, TextView tv2, TextView tvDay,
      TextView tvDayEnd, TextView tvDayStart, TextView tvInbedTime, TextView tvNight,
      TextView tvNightEnd, TextView tvNightStart, View vLine) {
    // The superclass call must come first; it stores the component and root and receives the count
    // of observable fields the subclass tracks.
    super(bindingComponent, root, localFieldCount);
    this.allDay = allDay;
    // Linking the child binding to this parent makes a change inside the child schedule a rebind
    // through this parent; removing such a call would leave that included layout refreshing on its
    // own schedule.
    setContainedBinding(this.allDay);
    this.cons1 = cons1;
    this.cons10 = cons10;
    this.cons11 = cons11;
    this.cons12 = cons12;
    this.cons13 = cons13;
    this.cons14 = cons14;
    this.cons15 = cons15;
    this.cons16 = cons16;
    this.cons2 = cons2;
    this.cons3 = cons3;
    this.cons4 = cons4;
    this.cons6 = cons6;
    this.cons7 = cons7;
    this.cons8 = cons8;
    this.cons9 = cons9;
    this.consSave = consSave;
    this.dayEndTime = dayEndTime;
    this.dayStartTime = dayStartTime;
    this.daySwitchBtn = daySwitchBtn;
    this.flContent = flContent;
    this.horline1 = horline1;
    this.horline2 = horline2;
    this.horline3 = horline3;
    this.horline4 = horline4;
    this.horline5 = horline5;
    this.horline6 = horline6;
    this.horline7 = horline7;
    this.horline8 = horline8;
    this.horline9 = horline9;
    this.llDayEnd = llDayEnd;
    this.llDayStart = llDayStart;
    this.llNightEnd = llNightEnd;
    this.llNightStart = llNightStart;
    this.nightEndTime = nightEndTime;
    this.nightStartTime = nightStartTime;
    this.nightSwitchBtn = nightSwitchBtn;
    this.normal = normal;
    setContainedBinding(this.normal);
    this.outBed = outBed;
    setContainedBinding(this.outBed);
    this.sbBreathAbnormal = sbBreathAbnormal;
    setContainedBinding(this.sbBreathAbnormal);
    this.sbBreathMessage = sbBreathMessage;
    setContainedBinding(this.sbBreathMessage);
    this.sbBreathPause = sbBreathPause;
    setContainedBinding(this.sbBreathPause);
    this.sbHeart = sbHeart;
    setContainedBinding(this.sbHeart);
    this.scrollView = scrollView;
    this.svBreathBottom = svBreathBottom;
    setContainedBinding(this.svBreathBottom);
    this.svBreathTop = svBreathTop;
    setContainedBinding(this.svBreathTop);
    this.svHeartBottom = svHeartBottom;
    setContainedBinding(this.svHeartBottom);
    this.svHeartTop = svHeartTop;
    setContainedBinding(this.svHeartTop);
    this.svOutbedTimeLong = svOutbedTimeLong;
    setContainedBinding(this.svOutbedTimeLong);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDay = tvDay;
    this.tvDayEnd = tvDayEnd;
    this.tvDayStart = tvDayStart;
    this.tvInbedTime = tvInbedTime;
    this.tvNight = tvNight;
    this.tvNightEnd = tvNightEnd;
    this.tvNightStart = tvNightStart;
    this.vLine = vLine;
  }

  /**
   * The body is supplied by the subclass, which stores the value in mTitle and schedules the views
   * that use it to update.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns null until setTitle has stored a value.
    return mTitle;
  }

  /**
   * Implemented in the subclass, which stores the flag in mDataChanged and notifies anything bound
   * to it.
   */
  public abstract void setDataChanged(boolean dataChanged);

  public boolean getDataChanged() {
    return mDataChanged;
  }

  /**
   * Implemented in the subclass, which stores the bean in mAlarmData so views bound to its values
   * can be refreshed.
   */
  public abstract void setAlarmData(@Nullable AlarmBean alarmData);

  @Nullable
  public AlarmBean getAlarmData() {
    return mAlarmData;
  }

  /**
   * Uses the process-wide default component, which is null unless the app has installed one.
   */
  @NonNull
  public static ActivitySetwarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetwarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil maps this layout resource to this binding type; with
    // attachToRoot true the inflated root is added to root.
    return (ActivitySetwarnBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setwarn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetwarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the view is created without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetwarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false means no parent layout params are applied and nothing is
    // attached, so the caller must add the returned root view itself.
    return (ActivitySetwarnBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setwarn, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_setwarn layout for the library to produce
   * this binding type.
   */
  public static ActivitySetwarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySetwarnBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // This resolves to the inherited static ViewDataBinding.bind taking (component, view,
    // layoutId), not to the two-argument overload above, so it does not recurse.
    return (ActivitySetwarnBinding)bind(component, view, R.layout.activity_setwarn);
  }
}
