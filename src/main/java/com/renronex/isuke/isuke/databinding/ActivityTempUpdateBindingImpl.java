/*
 * Binds the activity_temp_update layout: mapBindings fills a 6-slot array from the root, and the
 * private constructor hands those slots to the superclass fields. The only observed field is the
 * included title binding. The layout has no variables or expressions, so dirty bits only record an
 * invalidate or a change in the title include. Each executeBindings clears the bits and runs the
 * title's own bindings.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTempUpdateBindingImpl extends ActivityTempUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes normaltitle into slot 1; views with ids fill
        // slots 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"normaltitle"},
            new int[] {1},
            new int[] {com.renronex.isuke.isuke.R.layout.normaltitle});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.et_blood_max, 2);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.btn_save, 3);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.rv_blood_history, 4);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tv_more_tips, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTempUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must match the IncludedLayouts size set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTempUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the title include, handled as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.renronex.isuke.isuke.view.LastInputEditText) bindings[2]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag that the root carried for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the mapping; it is not tested in
                // executeBindings, but it keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        // The title include keeps its own dirty state and must be invalidated on its own.
        ilTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlTitle((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; other ids return false and cause no rebind.
     */
    private boolean onChangeIlTitle(com.renronex.isuke.isuke.databinding.NormaltitleBinding IlTitle, int fieldId) {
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
        // Runs on every pass regardless of which bits were set; the snapshot above serves only to
        // clear the flags.
        executeBindingsOn(ilTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
