/*
 * Gives typed access to the views of the activity_test layout: a ring view and a text view for
 * heart, another pair for breath, a max and a min text field for each, and a start button. The
 * static inflate overloads build the view tree from that layout, and bind wraps a tree already
 * inflated from it. Both return a concrete subclass made through DataBindingUtil, whose
 * constructor fills the final view fields. No bindable variable is declared, so callers read and
 * write these views directly.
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

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.RingView;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final EditText etBreathMax;

  @NonNull
  public final EditText etBreathMin;

  @NonNull
  public final EditText etHeartMax;

  @NonNull
  public final EditText etHeartMin;

  @NonNull
  public final RingView rvBreath;

  @NonNull
  public final RingView rvHeart;

  @NonNull
  public final TextView tvBreath;

  @NonNull
  public final TextView tvHeart;

  /**
   * Subclasses pass in the views they have already found in the tree. _localFieldCount is the
   * number of observable fields the subclass watches, and ActivityTestBindingImpl passes zero.
   */
  protected ActivityTestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, EditText etBreathMax, EditText etBreathMin, EditText etHeartMax,
      EditText etHeartMin, RingView rvBreath, RingView rvHeart, TextView tvBreath,
      TextView tvHeart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.etBreathMax = etBreathMax;
    this.etBreathMin = etBreathMin;
    this.etHeartMax = etHeartMax;
    this.etHeartMin = etHeartMin;
    this.rvBreath = rvBreath;
    this.rvHeart = rvHeart;
    this.tvBreath = tvBreath;
    this.tvHeart = tvHeart;
  }

  /**
   * Uses the component registered as default with DataBindingUtil, which may be null if none was
   * set.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTestBinding>inflate(inflater, R.layout.activity_test, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the root view is not attached and gets no layout params from a container, so
   * the caller must add it, for example through setContentView.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTestBinding>inflate(inflater, R.layout.activity_test, null, false, bindingComponent);
  }

  /**
   * Finds or builds the binding for a tree inflated from activity_test; a view that is already
   * bound returns its existing binding rather than a new one.
   */
  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTestBinding)bind(bindingComponent, view, R.layout.activity_test);
  }
}
