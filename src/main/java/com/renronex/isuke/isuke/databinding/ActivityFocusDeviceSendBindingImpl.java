/*
 * Builds the concrete binding for activity_focus_device_send. A static table lists where the two
 * included layouts and five views with ids sit in an eight-slot array, and mapBindings fills that
 * array from the root view. The layout has no variables, so its only binding work is tracking the
 * included commit and normal bindings. A 64-bit dirty mask records what changed: invalidateAll and
 * onFieldChange set bits, and executeBindings clears the mask and then runs both children's
 * pending bindings.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renronex.isuke.isuke.R;

public class ActivityFocusDeviceSendBindingImpl extends ActivityFocusDeviceSendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the root's includes take slots 1 and 2, matching the casts of
        // bindings[1] and bindings[2] in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"normaltitle", "commit_button"},
            new int[] {1, 2},
            new int[] {R.layout.normaltitle, R.layout.commit_button});
        // The remaining views are found by id and placed in slots 3 to 7; changing a slot here
        // without changing the constructor's cast indices would put a view in the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout7, 3);
        sViewsWithIds.put(R.id.textView50, 4);
        sViewsWithIds.put(R.id.constraintLayout8, 5);
        sViewsWithIds.put(R.id.et_verify, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityFocusDeviceSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFocusDeviceSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (CommitButtonBinding) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (EditText) bindings[6]
            , (NormaltitleBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's marker tag once mapping is done; setRootTag then records this binding
        // on the root so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh; assigning rather than OR-ing drops the 0x1
                // and 0x2 bits, which the full refresh already covers.
                mDirtyFlags = 0x4L;
        }
        normal.invalidateAll();
        commit.invalidateAll();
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
        if (commit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        normal.setLifecycleOwner(lifecycleOwner);
        commit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is commit and 1 is normal; any other id is not observed and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommit((CommitButtonBinding) object, fieldId);
            case 1 :
                return onChangeNormal((NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommit(CommitButtonBinding Commit, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNormal(NormaltitleBinding Normal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Clearing under the same lock the other writers use means a change made after this
            // point sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(normal);
        executeBindingsOn(commit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
