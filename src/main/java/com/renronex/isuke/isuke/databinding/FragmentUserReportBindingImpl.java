/*
 * Builds the binding for the user report layout, a root LinearLayout with 23 views that have ids.
 * The static sViewsWithIds table gives each id a slot from 1 to 23. The public constructor has
 * mapBindings fill a 24-slot array from the tree, and the private constructor casts each slot to
 * its view type and passes all 23 to the parent. It then keeps slot 0 as the root and tags the
 * root with this binding. No variables or expressions exist, so the flag methods only track one
 * dirty bit in mDirtyFlags under the object's lock.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

/**
 * Binds the fragment_user_report layout: maps its tagged and id'd views.
 */
public class FragmentUserReportBindingImpl extends FragmentUserReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings follows only the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here decide which array entry each view lands in; for example, R.id.back
        // goes to bindings[2], and the constructor reads it back from there. Adding or reordering
        // entries must keep the constructor's indices and the array size in step.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.imageUser, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvMac, 6);
        sViewsWithIds.put(R.id.righticon, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.layoutTime, 9);
        sViewsWithIds.put(R.id.tvLeft, 10);
        sViewsWithIds.put(R.id.tvYear, 11);
        sViewsWithIds.put(R.id.tvCurDay, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
        sViewsWithIds.put(R.id.tvRight, 14);
        sViewsWithIds.put(R.id.rvTime, 15);
        sViewsWithIds.put(R.id.layoutMain, 16);
        sViewsWithIds.put(R.id.tvTimeValue, 17);
        sViewsWithIds.put(R.id.tvChange, 18);
        sViewsWithIds.put(R.id.tvFunctions, 19);
        sViewsWithIds.put(R.id.imageHint, 20);
        sViewsWithIds.put(R.id.contentLayout, 21);
        sViewsWithIds.put(R.id.contentLayout2, 22);
        sViewsWithIds.put(R.id.noDataLayout, 23);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot, 23 for R.id.noDataLayout, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentUserReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the parent's parameter order, not slot order: the first is bindings[2]
        // (R.id.back, an ImageView) and the last is bindings[11] (R.id.tvYear, a TextView). Each
        // cast must match the view type in the layout, or construction fails with a
        // ClassCastException; for example, bindings[15], R.id.rvTime, is taken as a RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // The root is the one mapped view not passed to the parent; it stays private here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag after clearing the tag lets the binding be found from the root view.
        setRootTag(root);
        // The first rebind is scheduled here, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with flag 0, the only flag in use.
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
        // No layout variables exist; every call returns true and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields, so the answer is always false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means two callers cannot both see the
            // same pending flag.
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
