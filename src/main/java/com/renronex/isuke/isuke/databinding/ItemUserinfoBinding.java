/*
 * Exposes the four id'd views of the item_userinfo layout as final fields and holds one bindable
 * string. Static factories either inflate that layout or wrap a view already inflated from it, and
 * each ends in DataBindingUtil, which returns the concrete subclass. That subclass finds the
 * views, passes them to the protected constructor, and implements setString, which fills mString
 * and drives the on-screen text.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.item_userinfo: its views with ids and its variables, as the data binding
 * compiler generates it.
 */
public abstract class ItemUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final View llLine;

  @NonNull
  public final LinearLayout llUserame;

  @NonNull
  public final TextView userinfoType;

  @NonNull
  public final TextView value;

  /**
   * Last value given to setString, or null before any call; only the subclass setter writes it,
   * and getString returns it as stored.
   */
  @Bindable
  protected String mString;

  protected ItemUserinfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View llLine, LinearLayout llUserame, TextView userinfoType,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLine = llLine;
    this.llUserame = llUserame;
    this.userinfoType = userinfoType;
    this.value = value;
  }

  public abstract void setString(@Nullable String string);

  @Nullable
  public String getString() {
    return mString;
  }

  @NonNull
  public static ItemUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemUserinfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view comes back detached and without any parent's layout
    // parameters.
    return (ItemUserinfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_userinfo, null, false, component);
  }

  public static ItemUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already built from item_userinfo instead of inflating a new one; the result is
    // cast to this type.
    return (ItemUserinfoBinding)bind(component, view, R.layout.item_userinfo);
  }
}
