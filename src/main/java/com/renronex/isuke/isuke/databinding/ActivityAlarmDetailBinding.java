/*
 * Holds typed references to the four views of the activity_alarm_detail layout, along with static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads that take no component pass DataBindingUtil's default component. Every factory passes
 * R.layout.activity_alarm_detail to DataBindingUtil.inflate or ViewDataBinding.bind and casts the
 * result to this type. The view fields are final and are set once, in the constructor.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

public abstract class ActivityAlarmDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView tvDeviceMac;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * as final, so they stay the same for the whole life of the binding.
   */
  protected ActivityAlarmDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView recyclerView, TextView textView67,
      TextView tvDeviceMac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.textView67 = textView67;
    this.tvDeviceMac = tvDeviceMac;
  }

  @NonNull
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return (ActivityAlarmDetailBinding)DataBindingUtil.<ActivityAlarmDetailBinding>inflate(inflater, R.layout.activity_alarm_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null root and false, so the inflated view has no parent and takes no layout
    // parameters from one.
    return (ActivityAlarmDetailBinding)DataBindingUtil.<ActivityAlarmDetailBinding>inflate(inflater, R.layout.activity_alarm_detail, null, false, component);
  }

  public static ActivityAlarmDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAlarmDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_alarm_detail, since that layout id is
    // passed to bind.
    return (ActivityAlarmDetailBinding)bind(component, view, R.layout.activity_alarm_detail);
  }
}
