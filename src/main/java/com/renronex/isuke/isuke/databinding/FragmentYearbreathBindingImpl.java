/*
 * Concrete binding for fragment_yearbreath. The public constructor walks the inflated tree once
 * via mapBindings, collecting the root ScrollView and six id'd views into a seven-slot array. The
 * private constructor then passes those views to the base fields. One flag word under the instance
 * lock marks pending work: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. No variable is stored and no observable field is registered,
 * so a rebind only clears the word.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

/**
 * Binds the fragment_yearbreath layout: maps its tagged and id'd views.
 */
public class FragmentYearbreathBindingImpl extends FragmentYearbreathBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are bindings slots; slot 0 holds the root, so these ids
        // take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.tv_range, 2);
        sViewsWithIds.put(R.id.tv_avg, 3);
        sViewsWithIds.put(R.id.ll_error, 4);
        sViewsWithIds.put(R.id.tv_error_number, 5);
        sViewsWithIds.put(R.id.tv_advice, 6);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentYearbreathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentYearbreathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's name order, not slot order; ll_error is slot 4,
        // so bindings[4] is passed second, as llError.
        super(bindingComponent, root, 0
            , (com.renronex.isuke.isuke.view.chart.ComboChart) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root so later bind calls on that view return it.
        setRootTag(root);
        // Field initializers have already run, so the all-ones start value of mDirtyFlags becomes
        // 0x1 here.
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
        // No variable is stored; every id is reported as handled.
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
        // Flags are read and zeroed in one locked step, so hasPendingBindings turns false until
        // the next invalidateAll.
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
