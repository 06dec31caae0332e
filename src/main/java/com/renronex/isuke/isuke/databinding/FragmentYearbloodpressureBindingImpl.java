/*
 * Implements the yearly blood pressure binding for a layout with no includes or variables. It maps
 * ten slots, with the root ScrollView at 0 and the views found by id at 1 to 9, and passes the
 * views to the superclass. mDirtyFlags uses bit 0 alone: invalidateAll sets it and executeBindings
 * clears it without touching any view.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public class FragmentYearbloodpressureBindingImpl extends FragmentYearbloodpressureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so slots are filled only from the root and the id table
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.tv_max_rate, 2);
        sViewsWithIds.put(R.id.tv_max_range, 3);
        sViewsWithIds.put(R.id.tv_min_rate, 4);
        sViewsWithIds.put(R.id.tv_min_range, 5);
        sViewsWithIds.put(R.id.tv_max_avg, 6);
        sViewsWithIds.put(R.id.tv_min_avg, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.tv_advice, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentYearbloodpressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine ids, the highest being 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentYearbloodpressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the superclass order, not slot order: tvMaxAvg is
        // slot 6, tvMaxRange is slot 3 and tvMaxRate is slot 2.
        super(bindingComponent, root, 0
            , (com.renronex.isuke.isuke.view.chart.ComboChart) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.renronex.isuke.isuke.view.AutoTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it makes hasPendingBindings true until the next
                // pass.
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
        // Always false, because there are no observed fields for a change to come from.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass; no view values are set.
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
