/*
 * Concrete binding for item_run_nomap_data. mapBindings fills an eleven-slot array: slot 0 holds
 * the root FrameLayout and slots 1 to 10 hold the id'd children, which the constructor casts and
 * passes to the base class in slot order. The layout declares no variables, so the rebind cycle
 * only raises and clears bit 0 of mDirtyFlags. hasPendingBindings reports whether that clear has
 * happened yet.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

/**
 * Binds the item_run_nomap_data layout: maps its tagged and id'd views.
 */
public class ItemRunNomapDataBindingImpl extends ItemRunNomapDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots match the base constructor's parameter order one to one. Adding an id means
        // renumbering every later slot and raising the count passed to mapBindings.
        sViewsWithIds.put(R.id.img_no_rate, 1);
        sViewsWithIds.put(R.id.img_rate_no_lower, 2);
        sViewsWithIds.put(R.id.ll_bg, 3);
        sViewsWithIds.put(R.id.ll_root, 4);
        sViewsWithIds.put(R.id.tv_common_no_altitude, 5);
        sViewsWithIds.put(R.id.tv_common_no_distance, 6);
        sViewsWithIds.put(R.id.tv_common_no_rate, 7);
        sViewsWithIds.put(R.id.tv_common_no_step, 8);
        sViewsWithIds.put(R.id.tv_common_no_time, 9);
        sViewsWithIds.put(R.id.tv_rate_unit, 10);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemRunNomapDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRunNomapDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's class differs from its cast, for example if tv_common_no_time is not a
        // MyChronometer, construction fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.renronex.isuke.isuke.view.MyChronometer) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root is a FrameLayout with no public field; it is held only here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so lookups for that view return it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot goes unused because no expression depends on any flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
