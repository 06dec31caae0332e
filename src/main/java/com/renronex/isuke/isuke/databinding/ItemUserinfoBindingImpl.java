/*
 * Finds the item_userinfo views, hands them to the abstract binding, and copies the string
 * variable into the value text view on each rebind. setString and invalidateAll set bits in
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings later takes and
 * clears those bits, and writes the text only when the string bit or the full-refresh bit was set.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.BR;
import com.renronex.isuke.isuke.R;

/**
 * Binds the item_userinfo layout: maps its tagged and id'd views; string goes to value.
 */
public class ItemUserinfoBindingImpl extends ItemUserinfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found through this id table; slots 0 and 1 are not listed, so
        // mapBindings fills them from the views' binding tags.
        sViewsWithIds.put(R.id.ll_userame, 2);
        sViewsWithIds.put(R.id.userinfo_type, 3);
        sViewsWithIds.put(R.id.ll_line, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: root, value and the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: llLine is slot 4
        // and value is slot 1, so the table and these casts must change together.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the constructor's call overwrites the all-ones
                // start value with it, so the first pass writes value's text from mString even if
                // setString was never called.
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
        if (BR.string == variableId) {
            // Throws ClassCastException for a non-String object; any other id leaves state
            // untouched and returns false.
            setString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setString(@Nullable java.lang.String String) {
        this.mString = String;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.string before the rebind is requested; the field is written
        // outside the lock, which guards only the flags.
        notifyPropertyChanged(BR.string);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a bit set during this pass stays
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String string = mString;

        // Example: after setString alone the flags are 0x1 and 0x1 & 0x3 is 1; after invalidateAll
        // alone they are 0x2 and the result is 2; either way setText runs, and at 0 it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, string);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): string
        flag 1 (0x2L): null
    flag mapping end*/
}
