/*
 * Concrete binding for fragment_manager_report. The public constructor maps the inflated tree into
 * an 8-slot array with mapBindings, and the private constructor passes the slots to the superclass
 * by index. No variables are bound, so each pass only runs the included title binding. A long
 * mask, locked on this, marks staleness: 1 when title reports a change and 2 after invalidateAll.
 * executeBindings zeroes the mask before forwarding to title.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

public class FragmentManagerReportBindingImpl extends FragmentManagerReportBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll sets the mask to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The root at slot 0 contains one include, multi_top_title, mapped to slot 2.
        sIncludes.setIncludes(0, new String[]{"multi_top_title"}, new int[]{2}, new int[]{R.layout.multi_top_title});
        // Slot 0 (root) and slot 2 (include) are not listed here. For example, rv_users_exit is
        // slot 3 and rv_users_no_exit is slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_buttom, 1);
        sViewsWithIds.put(R.id.rv_users_exit, 3);
        sViewsWithIds.put(R.id.rv_users_no_exit, 4);
        sViewsWithIds.put(R.id.ll_empty, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.btn_add_device, 7);
    }

    public FragmentManagerReportBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FragmentManagerReportBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Indices follow the map above: views[3] is the exit list and views[4] the no-exit list.
        // Swapping them would not fail the cast, because both are RecyclerView.
        super(dataBindingComponent, view, 1, (Button) views[7], (LinearLayout) views[5], (RecyclerView) views[3], (RecyclerView) views[4], (View) views[1], (MultiTopTitleBinding) views[2], (TextView) views[6]);
        this.mboundView0 = (LinearLayout) views[0];
        // Removes the tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookups.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask, which drops a pending title bit (1), because the full rebind
            // supersedes it.
            this.mDirtyFlags = 2;
        }
        // Invalidates the child as well, so it reports pending bindings too.
        this.title.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own mask is zero. Otherwise the method has already
        // returned true.
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field other than 0, the title, is ignored and reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitle((MultiTopTitleBinding) object, fieldId);
    }

    private boolean onChangeTitle(MultiTopTitleBinding multiTopTitleBinding, int fieldId) {
        // Only fieldId 0 of the title sets bit 1. Other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a change arriving during the title's rebind schedules
            // a new pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        // Executes the title's pending bindings as part of this pass.
        executeBindingsOn(this.title);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing it. The class declares no variable fields.
        return true;
    }
}
