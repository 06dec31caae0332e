/*
 * Connects an inflated fragment_daybodymove view tree to the typed view fields of
 * FragmentDaybodymoveBinding. A static table maps fourteen view ids to slots 1 to 14. The public
 * constructor has mapBindings fill a fifteen-slot array from the root. The private constructor
 * then casts each slot into the parent's fields and keeps slot 0 as the root ScrollView. One
 * dirty-flag word, guarded by the instance lock, records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

/**
 * Binds the fragment_daybodymove layout: maps its tagged and id'd views.
 */
public class FragmentDaybodymoveBindingImpl extends FragmentDaybodymoveBinding {

    /**
     * The static block sets this to null, so no included layouts are described to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Slot 0 is absent
        // here because the constructor reads the root ScrollView from it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.cl_more, 2);
        sViewsWithIds.put(R.id.img_more, 3);
        sViewsWithIds.put(R.id.rv_quick, 4);
        sViewsWithIds.put(R.id.body_move_number, 5);
        sViewsWithIds.put(R.id.live_times, 6);
        sViewsWithIds.put(R.id.overtime_num, 7);
        sViewsWithIds.put(R.id.mb_max, 8);
        sViewsWithIds.put(R.id.mb_min, 9);
        sViewsWithIds.put(R.id.mb_avg, 10);
        sViewsWithIds.put(R.id.leave_times_max, 11);
        sViewsWithIds.put(R.id.leave_times_min, 12);
        sViewsWithIds.put(R.id.cons_tip, 13);
        sViewsWithIds.put(R.id.tv_advice, 14);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDaybodymoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is one above the highest slot, 14, so every id in the table fits. For
        // example, the view with R.id.chart lands in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDaybodymoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so bindings[5] is
        // passed first and bindings[1] second. A wrong index here would hand a view to the wrong
        // field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.renronex.isuke.isuke.view.chart.ComboChart) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapping. setRootTag then attaches this binding to the root
        // so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled bind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock because hasPendingBindings and
        // executeBindings read it under the same lock. requestRebind is called only after the lock
        // is released.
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
        // Returns true for every variable id without storing anything, so callers never see a
        // rejection.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field-change notification is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them in one locked step, so hasPendingBindings turns
            // false. No view is updated afterwards.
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
