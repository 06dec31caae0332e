/*
 * Fills the view fields of ActivityRealbreathBinding and drives its rebinds. The static tables
 * tell mapBindings which array slot receives each view with an id and the included title_report
 * binding. The private constructor then unpacks those slots into the superclass fields. Changes
 * reported by titleReport set a bit in mDirtyFlags, and executeBindings later clears the flags and
 * flushes the include. The constructor ends with invalidateAll, so a first rebind is requested as
 * soon as the binding exists.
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

public class ActivityRealbreathBindingImpl extends ActivityRealbreathBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 for the root LinearLayout, 1 for the title_report binding, and 2 to 11
        // for the views registered in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include is found under slot 0 (the root), and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"title_report"},
            new int[] {1},
            new int[] {R.layout.title_report});
        // Each id is pinned to a slot that the constructor reads back. For example, R.id.tv_avg
        // goes to slot 7, and bindings[7] becomes tvAvg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_day_time, 2);
        sViewsWithIds.put(R.id.chart_day_number, 3);
        sViewsWithIds.put(R.id.chart, 4);
        sViewsWithIds.put(R.id.tv_expand, 5);
        sViewsWithIds.put(R.id.tv_range, 6);
        sViewsWithIds.put(R.id.tv_avg, 7);
        sViewsWithIds.put(R.id.tv_ahi, 8);
        sViewsWithIds.put(R.id.ll_error, 9);
        sViewsWithIds.put(R.id.tv_error_number, 10);
        sViewsWithIds.put(R.id.rv_functions, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRealbreathBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRealbreathBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used by titleReport. The casts follow the
        // superclass parameter order rather than slot order, which is why bindings[4] (chart)
        // comes first.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.renronex.isuke.isuke.databinding.TitleReportBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll dereferences titleReport.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. After construction the flags are therefore 0x2, not the
                // all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // Marks the include dirty before requestRebind, so hasPendingBindings already reports it.
        titleReport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variableId as accepted and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleReport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered. Any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleReport((com.renronex.isuke.isuke.databinding.TitleReportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleReport(com.renronex.isuke.isuke.databinding.TitleReportBinding TitleReport, int fieldId) {
        // Only a BR._all notice marks this binding dirty: the flags go from 0 to 0x1 and true is
        // returned. A specific field id leaves the flags unchanged.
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
        // The flags are read and zeroed under the same lock the writers use. A change that arrives
        // during the rebind therefore sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushing the included title binding is the only work done on a rebind.
        executeBindingsOn(this.titleReport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleReport
        flag 1 (0x2L): null
    flag mapping end*/
}
