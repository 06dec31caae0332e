/*
 * Concrete binding for activity_user_xieyi that forwards its title to the included title bar.
 * setTitle, invalidateAll and child change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, calls normal.setString when a title change or a
 * full invalidation is pending, and always runs the child's own bindings. setLifecycleOwner,
 * invalidateAll and hasPendingBindings each reach the child as well.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public class ActivityUserXieyiBindingImpl extends ActivityUserXieyiBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Three slots: root 0, the included title 1 and contentLayout 2, matching the count of 3 given
    // to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"normaltitle"},
        new int[] {1},
        new int[] {com.renronex.isuke.isuke.R.layout.normaltitle});
  }
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * 0x1 marks a child change, 0x2 a new title, 0x4 a full invalidation; -1 keeps all set until the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityUserXieyiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityUserXieyiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 refers to the child binding, which onFieldChange knows as field 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x4, which alone forces the title to be pushed, then
        // invalidates the child too.
        mDirtyFlags = 0x4L;
    }
    normal.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (normal.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 8 maps to title; passing any other id leaves the binding unchanged and returns
    // false.
    if (8 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners under id 8 before the rebind is scheduled, so observers hear of the
    // change even if no frame has run yet.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    normal.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeNormal((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.NormaltitleBinding NormalAndBeyond, int fieldId) {
    // Field id 0 sets bit 0x1; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    // For example, after invalidateAll the flags hold 0x4, 0x4 & 0x6 = 4, so setString gets the
    // current title even if it is null.
    if ((dirtyFlags & 0x6L) != 0) {
        this.normal.setString(title);
    }
    // The child is rebound on every pass, even when only bit 0x1 was set.
    executeBindingsOn(normal);
  }
}
