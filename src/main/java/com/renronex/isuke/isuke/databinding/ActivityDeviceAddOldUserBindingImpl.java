/*
 * Concrete binding for the add-old-user layout, which has no variables; its work is mapping the
 * views and keeping the included normaltitle binding in step. The constructor fills four slots
 * from the view tree, clears the root's tag and schedules a first pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the include, and executeBindings only clears
 * the flags and runs the include's bindings.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

public class ActivityDeviceAddOldUserBindingImpl extends ActivityDeviceAddOldUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root LinearLayout, 1 the normaltitle include, and 2 and 3 the views
    // found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"normaltitle"},
        new int[] {1},
        new int[] {R.layout.normaltitle});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.no_data, 2);
    sViewsWithIds.put(R.id.rv_users, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityDeviceAddOldUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityDeviceAddOldUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 covers the include, watched as local field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is this class's all-invalid bit; the include keeps its own flags and is invalidated
      // separately.
      mDirtyFlags = 0x2L;
    }
    normaltitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (normaltitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    normaltitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNormaltitle((NormaltitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNormaltitle(NormaltitleBinding Normaltitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 keeps hasPendingBindings true until the next pass clears it.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the flags under the lock so concurrent setters are not lost; with no expressions of
    // its own, the pass just rebinds the include.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(normaltitle);
  }
  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
