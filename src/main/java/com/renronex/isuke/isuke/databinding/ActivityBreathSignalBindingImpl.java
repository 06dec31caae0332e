/*
 * Concrete binding for the breath-signal layout. It pushes the title variable into the included
 * title binding and keeps two included bindings in step with itself. setTitle and the include
 * listeners set bits in mDirtyFlags under this object's lock. executeBindings then snapshots those
 * bits and decides from them which setters to call. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each fan out to both includes.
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

public class ActivityBreathSignalBindingImpl extends ActivityBreathSignalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under slot 0, the root: the title layout fills slot 1 and the switch
        // item slot 2. Slot 3 holds the LinearLayout with an ID, giving four slots in all.
        sIncludes.setIncludes(0,
            new String[] {"normaltitle","warn_switch_item"},
            new int[] {1,2},
            new int[] {R.layout.normaltitle,R.layout.warn_switch_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBreathSignalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBreathSignalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives icAhi observer id 0 and icTitle id 1, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding) bindings[2]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the full-refresh bit. With it set, executeBindings pushes the title,
                // since 0x8 & 0xc is non-zero.
                mDirtyFlags = 0x8L;
        }
        icAhi.invalidateAll();
        icTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icAhi.hasPendingBindings()) {
            return true;
        }
        if (icTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.title returns false, telling the caller this layout has no such
        // variable.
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
            // Bit 0x4 marks only the title as changed, so the next pass can update icTitle without
            // other work.
            mDirtyFlags |= 0x4L;
        }
        // Observers registered on this binding for BR.title hear of the change before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icAhi.setLifecycleOwner(lifecycleOwner);
        icTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcAhi((com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding) object, fieldId);
            case 1 :
                return onChangeIcTitle((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAhi(com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding IcAhi, int fieldId) {
        // Only BR._all counts; a single-field change inside the include sets no bit and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcTitle(com.renronex.isuke.isuke.databinding.NormaltitleBinding IcTitle, int fieldId) {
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
        // 0xc combines the title bit 0x4 and the full-refresh bit 0x8. For example, a pass caused
        // only by icAhi (mask 0x1) skips setString, while one after setTitle (mask 0x4) runs it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.icTitle.setString(title);
        }
        // Each include then runs its own pending bindings, with icTitle already handed the current
        // title.
        executeBindingsOn(this.icAhi);
        executeBindingsOn(this.icTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icAhi
        flag 1 (0x2L): icTitle
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
