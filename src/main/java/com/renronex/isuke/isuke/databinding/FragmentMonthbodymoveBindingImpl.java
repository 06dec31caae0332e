/*
 * Connects the views of the fragment_monthbodymove layout to FragmentMonthbodymoveBinding's
 * fields. The id table assigns slots, and mapBindings fills a 12-slot array from the view tree.
 * The private constructor casts each slot up to the parent, tags the root and schedules a first
 * pass. mDirtyFlags, guarded by synchronized(this), records whether a pass is due; setVariable and
 * onFieldChange have nothing to handle.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

/**
 * Binds the fragment_monthbodymove layout: maps its tagged and id'd views.
 */
public class FragmentMonthbodymoveBindingImpl extends FragmentMonthbodymoveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven ids take slots 1 to 11, after the root ScrollView in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.body_move_number, 2);
        sViewsWithIds.put(R.id.live_times, 3);
        sViewsWithIds.put(R.id.overtime_num, 4);
        sViewsWithIds.put(R.id.mb_max, 5);
        sViewsWithIds.put(R.id.mb_min, 6);
        sViewsWithIds.put(R.id.mb_avg, 7);
        sViewsWithIds.put(R.id.leave_times_max, 8);
        sViewsWithIds.put(R.id.leave_times_min, 9);
        sViewsWithIds.put(R.id.cons_tip, 10);
        sViewsWithIds.put(R.id.tv_advice, 11);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMonthbodymoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the slot count; adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMonthbodymoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not their own: slot 2, body_move_number, goes
        // first and slot 1, chart, second. A wrong index binds a view to the wrong field, and a
        // wrong cast type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.renronex.isuke.isuke.view.chart.ComboChart) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once for the new
        // binding.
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
        // Returns true for any id, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no case matches and false asks for no rebind.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
