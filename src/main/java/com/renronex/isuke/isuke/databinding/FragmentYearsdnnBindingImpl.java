/*
 * Concrete binding for fragment_yearsdnn: one mapBindings pass fills five slots, four of which go
 * to the base constructor while the ScrollView root is kept here. No variables or observed fields
 * exist, so mDirtyFlags only records that a pass is pending. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view, all under
 * the instance lock.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renronex.isuke.isuke.R;

public class FragmentYearsdnnBindingImpl extends FragmentYearsdnnBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Slots follow layout order: chart 1, tv_range 2, tv_avg 3, tv_advice 4, with the root at
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.tv_range, 2);
        sViewsWithIds.put(R.id.tv_avg, 3);
        sViewsWithIds.put(R.id.tv_advice, 4);
    }
    /**
     * All bits set makes the binding report pending work until the first executeBindings clears
     * the flag.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;

    public FragmentYearsdnnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentYearsdnnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants chart, advice, avg, range, so the slots are read as 1, 4, 3,
        // 2; for example tvAdvice comes from bindings[4] because tv_advice was mapped to 4.
        super(bindingComponent, root, 0
            , (com.renronex.isuke.isuke.view.chart.ComboChart) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first pass is scheduled right after
        // construction.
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
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is snapshotted and reset in one locked step, so an invalidation racing with
        // this pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
