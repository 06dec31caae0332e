/*
 * Concrete binding for activity_handadd that pushes the title variable into the included title
 * layout and keeps both included bindings in step with this one. A 64-bit mDirtyFlags records what
 * changed: setTitle, the onChange handlers and invalidateAll set bits under a lock.
 * executeBindings takes and clears those bits, then calls normal.setString only when the title bit
 * or the invalidate bit is set. Invalidation, pending checks, lifecycle owners and execution are
 * each forwarded to normal and ok, so the three bindings act as one.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renronex.isuke.isuke.BR;
import com.renronex.isuke.isuke.R;

public class ActivityHandaddBindingImpl extends ActivityHandaddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 5 matches the binding array. Both includes sit inside the root view at slot 0
        // and are stored at slots 1 and 2, which leaves 3 and 4 for the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"normaltitle","commit_button"},
            new int[] {1,2},
            new int[] {R.layout.normaltitle,R.layout.commit_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_mac, 3);
        sViewsWithIds.put(R.id.iv_scan, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHandaddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHandaddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two included bindings, matching cases 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[1]
            , (com.renronex.isuke.isuke.databinding.CommitButtonBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so a full rebind refreshes their views as
        // well as this one's.
        normal.invalidateAll();
        ok.invalidateAll();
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
        if (ok.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        // Setting the title does not bind at once. It marks bit 0x4 and schedules a pass, so
        // several calls before that pass end in a single setString.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        normal.setLifecycleOwner(lifecycleOwner);
        ok.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNormal((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
            case 1 :
                return onChangeOk((com.renronex.isuke.isuke.databinding.CommitButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.NormaltitleBinding Normal, int fieldId) {
        // Only a BR._all change of the included binding marks it dirty; any other field id returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOk(com.renronex.isuke.isuke.databinding.CommitButtonBinding Ok, int fieldId) {
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // 0xc is 0x4 (title) plus 0x8 (invalidateAll). After invalidateAll the flags are 0x8, and
        // 0x8 & 0xc is 8, so setString runs. If only normal changed, the flags are 0x1, and 0x1 &
        // 0xc is 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.normal.setString(title);
        }
        // The included bindings run their own pending work after the title is handed on, so normal
        // binds with the new value in the same pass.
        executeBindingsOn(this.normal);
        executeBindingsOn(this.ok);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normal
        flag 1 (0x2L): ok
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
