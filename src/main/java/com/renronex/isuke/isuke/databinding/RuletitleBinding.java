/*
 * Holds typed references to back, righticon, rightword and title in R.layout.ruletitle, plus a
 * bindable string value read through getString. Every inflate and bind overload goes through
 * DataBindingUtil with this layout id, which builds the concrete subclass; overloads without a
 * component use the default one. The root view gets no public field of its own.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.ruletitle: its views with ids and its variables, as the data binding
 * compiler generates it.
 */
public abstract class RuletitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView righticon;

  @NonNull
  public final TextView rightword;

  @NonNull
  public final TextView title;

  /**
   * Null until setString is called; getString returns it unchanged.
   */
  @Bindable
  protected String mString;

  protected RuletitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView righticon, TextView rightword,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.righticon = righticon;
    this.rightword = rightword;
    this.title = title;
  }

  /**
   * The subclass stores the value and schedules a rebind that writes it into title.
   */
  public abstract void setString(@Nullable String string);

  @Nullable
  public String getString() {
    return mString;
  }

  @NonNull
  public static RuletitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RuletitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false and a root, layout params come from the root, but the view is not
    // added to it.
    return (RuletitleBinding)DataBindingUtil.inflate(inflater, R.layout.ruletitle, root, attachToRoot, component);
  }

  @NonNull
  public static RuletitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RuletitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the caller attaches the returned root itself.
    return (RuletitleBinding)DataBindingUtil.inflate(inflater, R.layout.ruletitle, null, false, component);
  }

  public static RuletitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only a view from R.layout.ruletitle makes the cast hold.
   */
  public static RuletitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RuletitleBinding)bind(component, view, R.layout.ruletitle);
  }
}
