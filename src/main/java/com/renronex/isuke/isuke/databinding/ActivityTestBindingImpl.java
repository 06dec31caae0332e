/*
 * Concrete binding for activity_test: mapBindings makes one pass over the tree, finds the nine
 * views with ids plus the root LinearLayout, and the constructor hands them to the abstract
 * parent. The class tracks a single dirty bit, but the layout binds no expressions or variables,
 * so a rebind only clears that bit and changes no view.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public class ActivityTestBindingImpl extends ActivityTestBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so ids
   * take slots 1 to 9 and the array needs 10 entries, the count passed in the public constructor.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv_heart, 1);
    sViewsWithIds.put(R.id.tv_heart, 2);
    sViewsWithIds.put(R.id.rv_breath, 3);
    sViewsWithIds.put(R.id.tv_breath, 4);
    sViewsWithIds.put(R.id.et_heart_max, 5);
    sViewsWithIds.put(R.id.et_heart_min, 6);
    sViewsWithIds.put(R.id.et_breath_max, 7);
    sViewsWithIds.put(R.id.et_breath_min, 8);
    sViewsWithIds.put(R.id.btn_start, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts with every bit set, so the binding reports pending work before its first rebind; the
   * constructor then replaces this value with 0x1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * The parent's argument order differs from slot order: btnStart takes slot 9 and rvHeart slot 1.
   * Each cast must match the slot given in sViewsWithIds.
   */
  private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (com.renronex.isuke.isuke.view.RingView) bindings[3]
        , (com.renronex.isuke.isuke.view.RingView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag the layout used to find the root; setRootTag then records this binding
    // on the root so bind(view) can return it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the flags under the same lock that invalidateAll takes, so the two do not
    // interleave; no bound expression follows.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
