/*
 * Concrete binding for the blood pressure layout. The constructor maps the inflated tree into nine
 * slots (root, included title_report, chart and six TextViews), passes them to the parent in
 * parameter order and calls invalidateAll. With no variables, mDirtyFlags has only two bits: 0x1
 * for a change in the included binding and 0x2 for a full refresh. executeBindings clears the word
 * and, since there is nothing of its own to write, just runs the included binding.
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

public class ActivityRealbloodpressureBindingImpl extends ActivityRealbloodpressureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; index 0 records that the root's include of title_report fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"title_report"},
            new int[] {1},
            new int[] {R.layout.title_report});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 are read by the private constructor in field order, not slot order: chart
        // 2, then tvMaxAvg 5, tvMaxRange 3, tvMaxRate 7, tvMinAvg 6, tvMinRange 4, tvMinRate 8.
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.tv_max_range, 3);
        sViewsWithIds.put(R.id.tv_min_range, 4);
        sViewsWithIds.put(R.id.tv_max_avg, 5);
        sViewsWithIds.put(R.id.tv_min_avg, 6);
        sViewsWithIds.put(R.id.tv_max_rate, 7);
        sViewsWithIds.put(R.id.tv_min_rate, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRealbloodpressureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array from root using the include and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRealbloodpressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title_report binding as id 0.
        super(bindingComponent, root, 1
            , (com.renronex.isuke.isuke.view.chart.ComboChart) bindings[2]
            , (com.renronex.isuke.isuke.databinding.TitleReportBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag; setRootTag then tags the root with this binding for
        // later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit here, since this binding has no variable bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding keeps hasPendingBindings true until it has been
        // rebound.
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
        // No variable ids are checked; any id and value are accepted, nothing is stored, and true
        // is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleReport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleReport((com.renronex.isuke.isuke.databinding.TitleReportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleReport(com.renronex.isuke.isuke.databinding.TitleReportBinding TitleReport, int fieldId) {
        // Only BR._all marks the included binding dirty; other field ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared but not tested afterwards, because no view here is bound to an
            // expression.
            mDirtyFlags = 0;
        }
        // Runs the title_report binding on every pass.
        executeBindingsOn(this.titleReport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleReport
        flag 1 (0x2L): null
    flag mapping end*/
}
