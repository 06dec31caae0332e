/*
 * Gives typed access to a layout with phone-number and password inputs, two included layouts and a
 * bindable title string. It also offers factories that inflate R.layout.activity_changephonenum or
 * bind an existing view. The title include and the submit include are kept as nested bindings
 * registered through setContainedBinding, so their changes propagate here. The title is written
 * only through the abstract setTitle, implemented outside this class, and read back from mTitle.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

/**
 * Binding for R.layout.activity_changephonenum, with the included bindings normal, submit;
 * variables title.
 */
public abstract class ActivityChangephonenumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView getverfycode;

  @NonNull
  public final View lineView;

  @NonNull
  public final NormaltitleBinding normal;

  @NonNull
  public final TextView numMessage;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phonenum;

  @NonNull
  public final CommitButtonBinding submit;

  @NonNull
  public final View viewLin2;

  @Bindable
  protected String mTitle;

  protected ActivityChangephonenumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2,
      TextView getverfycode,
      View lineView,
      NormaltitleBinding normal,
      TextView numMessage,
      EditText password,
      EditText phonenum,
      CommitButtonBinding submit,
      View viewLin2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.getverfycode = getverfycode;
    this.lineView = lineView;
    this.normal = normal;
    // Each include is registered as a child right after assignment so a change inside it is
    // reported to this binding.
    setContainedBinding(this.normal);
    this.numMessage = numMessage;
    this.password = password;
    this.phonenum = phonenum;
    this.submit = submit;
    setContainedBinding(this.submit);
    this.viewLin2 = viewLin2;
  }

  /**
   * Abstract because storing the value and requesting a rebind happen in the concrete subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Reads the field directly without triggering any bind.
    return mTitle;
  }

  @NonNull
  public static ActivityChangephonenumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangephonenumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityChangephonenumBinding>inflate(inflater, R.layout.activity_changephonenum, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangephonenumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangephonenumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and attach false, so the returned root is detached.
    return DataBindingUtil.<ActivityChangephonenumBinding>inflate(inflater, R.layout.activity_changephonenum, null, false, component);
  }

  public static ActivityChangephonenumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangephonenumBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes view was inflated from activity_changephonenum.
    return (ActivityChangephonenumBinding) bind(component, view, R.layout.activity_changephonenum);
  }
}
