/*
 * Completes the binding by placing each view in an array. A static table tells mapBindings which
 * of seven slots each id'd view and the included top layout occupy, and the constructor casts
 * those slots into the parent's fields. Rebinding is driven by mDirtyFlags under this object's
 * lock. invalidateAll and change reports for itemTop set bits, and hasPendingBindings reads them
 * together with itemTop's own state. executeBindings clears them and then runs the pending
 * bindings of itemTop. No variables are bound, so a rebind does work only in the included layout.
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

public class ActivityRunSettingBindingImpl extends ActivityRunSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the included item_common_top, and 2 to 6 the
        // views listed in sViewsWithIds. setIncludes(0, ...) places the include inside the view at
        // slot 0 and puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"item_common_top"},
            new int[] {1},
            new int[] {R.layout.item_common_top});
        // Maps each view id to its slot; for example R.id.tb_rate goes to 4, which the constructor
        // casts to RangeSeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_speech, 2);
        sViewsWithIds.put(R.id.sv_rate, 3);
        sViewsWithIds.put(R.id.tb_rate, 4);
        sViewsWithIds.put(R.id.rv_rate_tips, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRunSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order rather than slot order, so each index must match
     * the static table. For example, svRate reads slot 3 and svSpeech reads slot 2.
     */
    private ActivityRunSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.renronex.isuke.isuke.databinding.ItemCommonTopBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (ch.ielse.view.SwitchView) bindings[3]
            , (ch.ielse.view.SwitchView) bindings[2]
            , (com.jaygoo.widget.RangeSeekBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's existing tag before setRootTag stores this binding on the root,
        // where the static bind methods look for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; the field starts with every bit set, and the
                // constructor's call replaces that with just this bit.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so one call refreshes both bindings.
        itemTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true even when this
        // object's own flags are clear.
        if (itemTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same owner as this one.
        itemTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is itemTop, the only slot the constructor reserves; any other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTop((com.renronex.isuke.isuke.databinding.ItemCommonTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTop(com.renronex.isuke.isuke.databinding.ItemCommonTopBinding ItemTop, int fieldId) {
        // Only a report covering all of itemTop's fields sets bit 0x1 and returns true; a report
        // for any single field id returns false.
        if (fieldId == BR._all) {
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
        // Flags are read and reset under the lock, so a bit set by another thread after this point
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings in the included layout; this binding has no expressions of its
        // own to apply.
        executeBindingsOn(this.itemTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTop
        flag 1 (0x2L): null
    flag mapping end*/
}
