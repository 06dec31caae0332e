/*
 * Holds typed references to the back ImageView, the rightWord and title TextViews and the toolbar
 * RelativeLayout of R.layout.normaltitle, plus the bindable string variable. Every static inflate
 * and bind overload passes this layout id to DataBindingUtil, which builds the concrete subclass.
 * The overloads without a component supply the default component. Callers change string only
 * through setString, which the subclass implements by storing the value and scheduling a rebind
 * that writes it into title.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.normaltitle: its views with ids and its variables, as the data binding
 * compiler generates it.
 */
public abstract class NormaltitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView rightWord;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Backing value of the string variable; it stays null until setString runs, and getString
   * returns it unchanged.
   */
  @Bindable
  protected String mString;

  protected NormaltitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView rightWord, TextView title,
      RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rightWord = rightWord;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value, raises a dirty bit and schedules a rebind.
   */
  public abstract void setString(@Nullable String string);

  @Nullable
  public String getString() {
    return mString;
  }

  @NonNull
  public static NormaltitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false and a non-null root, the root only supplies layout params and the view
   * is not added to it.
   */
  @NonNull
  public static NormaltitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (NormaltitleBinding)DataBindingUtil.inflate(inflater, R.layout.normaltitle, root, attachToRoot, component);
  }

  @NonNull
  public static NormaltitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static NormaltitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (NormaltitleBinding)DataBindingUtil.inflate(inflater, R.layout.normaltitle, null, false, component);
  }

  public static NormaltitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the cast holds only if the view
   * came from R.layout.normaltitle.
   */
  public static NormaltitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (NormaltitleBinding)bind(component, view, R.layout.normaltitle);
  }
}
