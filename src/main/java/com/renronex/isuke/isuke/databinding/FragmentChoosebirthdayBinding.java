/*
 * Holds typed references to the views of the fragment_choosebirthday layout, among them three
 * WheelView pickers for year, month and day. It also carries four bindable values, a title and the
 * year, month and day numbers. Each getter returns its backing field, and each setter is left
 * abstract for a subclass. The static inflate and bind methods build or attach an instance for
 * that layout through DataBindingUtil, with the default component unless one is given. Unlike the
 * device detail binding, it has no included layout, so the constructor only stores view
 * references.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.WheelView;

public abstract class FragmentChoosebirthdayBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelviewday;

  @NonNull
  public final WheelView wheelviewmonth;

  @NonNull
  public final WheelView wheelviewyear;

  /**
   * Returned by getTitle; written only through the subclass's setTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Year, month and day are primitive ints, so their getters return 0 until the matching setter is
   * called, never null.
   */
  @Bindable
  protected int mYear;

  @Bindable
  protected int mMonth;

  @Bindable
  protected int mDay;

  /**
   * _localFieldCount is passed straight to the superclass. Each view argument is stored in a final
   * field and cannot be replaced later.
   */
  protected FragmentChoosebirthdayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textView17, TextView textView22, TextView textView23,
      TextView textView24, TextView textView25, TextView textView26, TextView textView27,
      TextView textView28, TextView textView7, TextView tvTitle, WheelView wheelviewday,
      WheelView wheelviewmonth, WheelView wheelviewyear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView17 = textView17;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView7 = textView7;
    this.tvTitle = tvTitle;
    this.wheelviewday = wheelviewday;
    this.wheelviewmonth = wheelviewmonth;
    this.wheelviewyear = wheelviewyear;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Like setMonth and setDay below, the implementation must write the backing field for the getter
   * to see the new value.
   */
  public abstract void setYear(int Year);

  public int getYear() {
    return mYear;
  }

  public abstract void setMonth(int Month);

  public int getMonth() {
    return mMonth;
  }

  public abstract void setDay(int Day);

  public int getDay() {
    return mDay;
  }

  @NonNull
  public static FragmentChoosebirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChoosebirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id fixes which binding class DataBindingUtil builds; root and attachToRoot follow
    // LayoutInflater.inflate.
    return DataBindingUtil.<FragmentChoosebirthdayBinding>inflate(inflater, R.layout.fragment_choosebirthday, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoosebirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChoosebirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attach, the view tree comes back detached from any container.
    return DataBindingUtil.<FragmentChoosebirthdayBinding>inflate(inflater, R.layout.fragment_choosebirthday, null, false, component);
  }

  public static FragmentChoosebirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChoosebirthdayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast only holds for a view inflated from fragment_choosebirthday.
    return (FragmentChoosebirthdayBinding)bind(component, view, R.layout.fragment_choosebirthday);
  }
}
