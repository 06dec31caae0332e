/*
 * Concrete binding behind FragmentMonthmentalBinding. It locates the chart, tip container and
 * advice text once through mapBindings and then keeps only a dirty flag, since no variable or
 * observed field drives any view. invalidateAll marks the flag and requests a rebind.
 * executeBindings just takes and clears the flag under the object's lock, so a rebind leaves every
 * view as the layout defined it.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.chart.ComboChart;

public class FragmentMonthmentalBindingImpl extends FragmentMonthmentalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot indexes start at 1 because slot 0 holds the root ScrollView: chart is 1, cons_tip
        // is 2 and tv_advice is 3.
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.cons_tip, 2);
        sViewsWithIds.put(R.id.tv_advice, 3);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentMonthmentalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is one root slot plus the three registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMonthmentalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered. Slots 1 to 3 map in order onto chart, consTip and
        // tvAdvice.
        super(bindingComponent, root, 0
            , (ComboChart) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets a later lookup on root return
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. mDirtyFlags starts as all ones
                // (0xffffffffffffffff), and the constructor's call here turns it into 0x1, leaving
                // only bit 0 set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from construction or invalidateAll until the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock. An invalidateAll that runs after this
            // block leaves its flag set for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
