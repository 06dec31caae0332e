/*
 * Binds a row of three text views (name, unit and value) and pushes one enabled flag onto the row
 * and its value view. The constructor finds the views through mapBindings into a four-slot array,
 * clears their tags and marks the row dirty. setEnabled sets bit 0x1 of the dirty mask and
 * requests a rebind. executeBindings later takes and clears the mask under the object lock, and
 * applies the flag if either known bit is set. mDirtyFlags is shared between the setter and the
 * binding pass and is only touched inside synchronized(this).
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.BR;
import com.renronex.isuke.isuke.R;

/**
 * Binds the warn_setvalue_item layout: maps its tagged and id'd views; enabled goes to the root
 * (setEnabled) and value (setEnabled).
 */
public class WarnSetvalueItemBindingImpl extends WarnSetvalueItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids and no binding expression are listed here: name goes to slot 2 and
        // unit to slot 3. Slot 0 is the root and slot 1 is the value view, both of which are found
        // by their tags.
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.unit, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WarnSetvalueItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot for each view the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WarnSetvalueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives name (slot 2), unit (slot 3) and value (slot 1), in that order. The
        // 0 means no observable fields are watched, since enabled is a plain boolean.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only serve to locate the views during mapBindings, so the root's and value's
        // tags are cleared once both views are held.
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so both views get mEnabled applied even if setEnabled is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. executeBindings tests 0x3, so this alone
                // reapplies whatever mEnabled currently holds.
                mDirtyFlags = 0x2L;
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
        // Only BR.enabled is accepted and any other id returns false. The Boolean is unboxed for
        // setEnabled, so a null variable throws NullPointerException.
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever needs a rebind.
        switch (localFieldId) {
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
        boolean enabled = mEnabled;

        // Either a new enabled value (0x1) or a full invalidation (0x2) reapplies the flag to the
        // root and the value view together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setEnabled(enabled);
            this.value.setEnabled(enabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): null
    flag mapping end*/
}
