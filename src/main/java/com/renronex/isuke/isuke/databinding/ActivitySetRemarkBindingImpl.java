/*
 * Implements the remark-screen binding, whose only bound expression pushes title into the included
 * title bar. setTitle stores the string, sets flag 0x2 and requests a rebind. executeBindings then
 * reads and clears the flags under a lock and, when the title or full-invalidate bit is set, calls
 * normal.setString before running the child's own pending bindings. The nested binding is also
 * observed as local field 0, so a change it reports sets 0x1. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each cascade to normal.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renronex.isuke.isuke.R;

public class ActivitySetRemarkBindingImpl extends ActivitySetRemarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the normaltitle binding and 2 is etRemark;
        // setIncludes(0, ...) says the include sits inside slot 0 and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"normaltitle"},
            new int[] {1},
            new int[] {R.layout.normaltitle});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etRemark, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySetRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySetRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, which onFieldChange uses for
        // normal as field 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; executeBindings handles it like a title change
                // because its mask 0x6 covers both 0x2 and 0x4.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so executeBindingsOn(normal) refreshes its views in the
        // same pass.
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
        // Pending work in the included title bar counts as pending here even when this binding's
        // own flags are clear.
        if (normal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the "title" variable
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
        // Tells property-change callbacks on this binding that property 8 changed; requestRebind
        // then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes under the same lifecycle as this one.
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
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.NormaltitleBinding Normal, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all property id, so any change reported by normal sets 0x1
            // and returns true to request a rebind.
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
        java.lang.String title = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x6 is title 0x2 plus full-invalidate 0x4. After setTitle alone, flags are 0x2 and
        // 0x2 & 0x6 = 2, so the title is copied; after only a change in normal, flags are 0x1 and
        // the title is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                title = mTitle;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.normal.setString(title);
        }
        // Runs the child's pending bindings after setString, so the new title is applied in this
        // same pass.
        executeBindingsOn(normal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normal
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
