/*
 * Holds typed references to the views of the blood-update layout, including the edit texts, tips,
 * save button and history list. It also offers static factories that inflate
 * R.layout.activity_blood_update or attach to an already inflated view. Every factory funnels into
 * DataBindingUtil or ViewDataBinding.bind, so callers get the concrete subclass from the data
 * binding library instead of building this abstract type. The constructor stores views a subclass
 * has already located. The included title is kept as a nested binding of its own.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_blood_update, with the included bindings ilTitle.
 */
public abstract class ActivityBloodUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etBloodMax;

  @NonNull
  public final EditText etBloodMin;

  @NonNull
  public final EditText etHeart;

  @NonNull
  public final NormaltitleBinding ilTitle;

  @NonNull
  public final RecyclerView rvBloodHistory;

  @NonNull
  public final TextView tvMoreTips;

  @NonNull
  public final TextView tvTips;

  protected ActivityBloodUpdateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnSave,
      EditText etBloodMax,
      EditText etBloodMin,
      EditText etHeart,
      NormaltitleBinding ilTitle,
      RecyclerView rvBloodHistory,
      TextView tvMoreTips,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etBloodMax = etBloodMax;
    this.etBloodMin = etBloodMin;
    this.etHeart = etHeart;
    this.ilTitle = ilTitle;
    // Registering ilTitle as a contained binding makes it a child of this one, so changes inside
    // the title layout are reported here and rebinding can reach it.
    setContainedBinding(this.ilTitle);
    this.rvBloodHistory = rvBloodHistory;
    this.tvMoreTips = tvMoreTips;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityBloodUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default component set through DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBloodUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityBloodUpdateBinding>inflate(inflater, R.layout.activity_blood_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBloodUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // A null parent and attach false inflate the layout standalone, so its root layout params are
    // not resolved against any container.
    return DataBindingUtil.<ActivityBloodUpdateBinding>inflate(inflater, R.layout.activity_blood_update, null, false, component);
  }

  public static ActivityBloodUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBloodUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up or creates the binding for a view that already holds this layout. The cast relies
    // on the view having been inflated from activity_blood_update.
    return (ActivityBloodUpdateBinding) bind(component, view, R.layout.activity_blood_update);
  }
}
