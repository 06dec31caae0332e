/*
 * Concrete binding for activity_alarm_notify, whose layout includes normaltitle. mapBindings fills
 * a 3-slot array: the root at 0, the included layout at 1 and the RecyclerView at 2. The private
 * constructor passes these slots to the parent. Invalidation, pending-binding checks and the
 * lifecycle owner are all forwarded to the included binding. A change reported by the child sets
 * flag 0x1. executeBindings only clears the flags and runs the child's bindings.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public class ActivityAlarmNotifyBindingImpl extends ActivityAlarmNotifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size, 3, equals the slot count. setIncludes(0, ...) places the include inside the
        // view in slot 0, the root, with the tag name normaltitle mapped to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"normaltitle"},
            new int[] {1},
            new int[] {R.layout.normaltitle});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAlarmNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the included binding as local field 0, which
        // onFieldChange routes below.
        super(bindingComponent, root, 1
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for a full rebind; 0x1 is reserved for changes in normaltitle.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both layouts rebind.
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
        // Pending work in the included layout also counts as pending for this binding.
        if (normaltitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included layout.
        normaltitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 goes to the normaltitle handler; any other id returns false.
            case 0 :
                return onChangeNormaltitle((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormaltitle(com.renronex.isuke.isuke.databinding.NormaltitleBinding Normaltitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0x1 and returns true; every other field id returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // The included layout is bound even though this layout has no expressions of its own, so
        // the child's pending changes are applied in this pass.
        executeBindingsOn(normaltitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normaltitle
        flag 1 (0x2L): null
    flag mapping end*/
}
