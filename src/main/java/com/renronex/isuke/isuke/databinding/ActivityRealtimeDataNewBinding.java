/*
 * Abstract binding for the realtime data layout, holding final references to eighteen views: a
 * title bar, three HeartViewNew charts with their value and range TextViews, and their containers.
 * A concrete subclass supplies them all through the constructor. The static inflate and bind
 * overloads go through DataBindingUtil, which picks the concrete class that matches the layout
 * resource, so callers never name a subclass. Overloads without a component fall back to
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.HeartViewNew;

/**
 * Binding for R.layout.activity_realtime_data_new.
 */
public abstract class ActivityRealtimeDataNewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor. Adding or removing a view therefore
   * means changing this parameter list and the argument list in every subclass together.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutOxygen;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final HeartViewNew rvBreath;

  @NonNull
  public final HeartViewNew rvOxygen;

  @NonNull
  public final HeartViewNew rvRate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBreath;

  @NonNull
  public final TextView tvBreathRange;

  @NonNull
  public final TextView tvHrRange;

  @NonNull
  public final TextView tvOxygen;

  @NonNull
  public final TextView tvOxygenNumber;

  @NonNull
  public final TextView tvOxygenRange;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateRange;

  @NonNull
  public final TextView tvRrRange;

  @NonNull
  public final View viewLin;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. Both subclasses pass 0,
   * since this layout has no includes or observed variables.
   */
  protected ActivityRealtimeDataNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      LinearLayout layoutContent,
      LinearLayout layoutOxygen,
      LinearLayout layoutTitle,
      HeartViewNew rvBreath,
      HeartViewNew rvOxygen,
      HeartViewNew rvRate,
      TextView title,
      TextView tvBreath,
      TextView tvBreathRange,
      TextView tvHrRange,
      TextView tvOxygen,
      TextView tvOxygenNumber,
      TextView tvOxygenRange,
      TextView tvRate,
      TextView tvRateRange,
      TextView tvRrRange,
      View viewLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutContent = layoutContent;
    this.layoutOxygen = layoutOxygen;
    this.layoutTitle = layoutTitle;
    this.rvBreath = rvBreath;
    this.rvOxygen = rvOxygen;
    this.rvRate = rvRate;
    this.title = title;
    this.tvBreath = tvBreath;
    this.tvBreathRange = tvBreathRange;
    this.tvHrRange = tvHrRange;
    this.tvOxygen = tvOxygen;
    this.tvOxygenNumber = tvOxygenNumber;
    this.tvOxygenRange = tvOxygenRange;
    this.tvRate = tvRate;
    this.tvRateRange = tvRateRange;
    this.tvRrRange = tvRrRange;
    this.viewLin = viewLin;
  }

  @NonNull
  public static ActivityRealtimeDataNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set with setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealtimeDataNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return DataBindingUtil.<ActivityRealtimeDataNewBinding>inflate(inflater, R.layout.activity_realtime_data_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealtimeDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealtimeDataNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no parent layout params until the caller adds
    // it somewhere.
    return DataBindingUtil.<ActivityRealtimeDataNewBinding>inflate(inflater, R.layout.activity_realtime_data_new, null, false, component);
  }

  public static ActivityRealtimeDataNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRealtimeDataNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from activity_realtime_data_new. DataBindingUtil
    // chooses the concrete class from the view's layout tag.
    return (ActivityRealtimeDataNewBinding) bind(component, view, R.layout.activity_realtime_data_new);
  }
}
