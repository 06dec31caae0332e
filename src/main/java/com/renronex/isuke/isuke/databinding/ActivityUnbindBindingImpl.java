/*
 * Concrete binding for activity_unbind that pushes the title string into the included title bar.
 * setTitle, invalidateAll and changes reported by the child each mark bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under a lock, and it calls
 * normal.setString only when a title change or a full invalidation is pending. Lifecycle owner,
 * invalidation and pending checks are passed on to the child, so both refresh together.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public class ActivityUnbindBindingImpl extends ActivityUnbindBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // The tree has five slots: root 0, the included title 1 and id'd views 2 to 4. The include
    // sits under root index 0 and fills slot 1 from the normaltitle layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"normaltitle"},
        new int[] {1},
        new int[] {com.renronex.isuke.isuke.R.layout.normaltitle});
  }
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_tips, 2);
    sViewsWithIds.put(R.id.et_pwd, 3);
    sViewsWithIds.put(R.id.btn_weixin_unbind, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Bits: 0x1 means the child changed, 0x2 a title was set, 0x4 a full invalidation. The start
   * value -1 marks everything pending until the constructor resets it.
   */
  private long mDirtyFlags = -1L;

  public ActivityUnbindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityUnbindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the observable field count; local field 0 is normal, which onFieldChange
    // matches.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone makes executeBindings push the title again,
        // so it covers the other bits.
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
    // Pending work in the child also counts, so a caller waiting on this binding also waits for
    // the title bar.
    if (normal.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is the id this class ties to title; any other id is declined with false.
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
    // Uses the same id 8 so property listeners learn that title changed, then schedules
    // executeBindings.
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
    // Only field id 0 marks the child dirty; a change reported with id 3, for example, returns
    // false and sets no bit.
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
    // 0x6 matches a title change (0x2) or an invalidation (0x4). After setTitle, 0x2 & 0x6 = 2 and
    // the title is pushed. A child change alone leaves 0x1, and 0x1 & 0x6 = 0, so the child is
    // only rebound below.
    if ((dirtyFlags & 0x6L) != 0) {
        this.normal.setString(title);
    }
    // Runs the child's pending bindings in the same pass, so its views show the new title at once.
    executeBindingsOn(normal);
  }
}
