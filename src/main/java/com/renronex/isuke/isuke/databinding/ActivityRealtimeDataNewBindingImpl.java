/*
 * Concrete binding for the realtime data layout. A static table gives each of eighteen id-bearing
 * views a slot in a 19-entry array, and the constructor casts those slots into the abstract base's
 * fields. The layout has no variables and no includes, so the dirty flag only marks that an
 * initial pass is due. invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * just clears it, since there are no expressions to apply.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public class ActivityRealtimeDataNewBindingImpl extends ActivityRealtimeDataNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null and resolves only the ids
        // below.
        sIncludes = null;
        // The slot numbers are the array indexes the private constructor reads. Slot 0 is the
        // root, so ids start at 1. Changing a number here needs the matching change to the casts
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.tv_rate, 5);
        sViewsWithIds.put(R.id.tv_rate_range, 6);
        sViewsWithIds.put(R.id.tv_hr_range, 7);
        sViewsWithIds.put(R.id.rv_rate, 8);
        sViewsWithIds.put(R.id.tv_breath, 9);
        sViewsWithIds.put(R.id.tv_breath_range, 10);
        sViewsWithIds.put(R.id.tv_rr_range, 11);
        sViewsWithIds.put(R.id.rv_breath, 12);
        sViewsWithIds.put(R.id.view_lin, 13);
        sViewsWithIds.put(R.id.layout_oxygen, 14);
        sViewsWithIds.put(R.id.tv_oxygen, 15);
        sViewsWithIds.put(R.id.tv_oxygen_range, 16);
        sViewsWithIds.put(R.id.tv_oxygen_number, 17);
        sViewsWithIds.put(R.id.rv_oxygen, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRealtimeDataNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is root slot 0 plus the eighteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRealtimeDataNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Arguments follow the base
        // constructor's order rather than slot order: back comes first, from slot 2, then
        // layoutContent from 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.renronex.isuke.isuke.view.HeartViewNew) bindings[12]
            , (com.renronex.isuke.isuke.view.HeartViewNew) bindings[18]
            , (com.renronex.isuke.isuke.view.HeartViewNew) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit right after construction, so hasPendingBindings is true until the
        // first pass runs.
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
        // This layout has no variables. The method stores nothing and returns true whatever the
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. There are no view expressions, so nothing
        // else runs.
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
