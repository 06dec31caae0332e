/*
 * Concrete binding for fragment_manager_real. The public constructor walks the inflated tree once
 * with mapBindings into an 11-slot array, and the private constructor hands those slots to the
 * superclass by index. The layout binds no variables, so a rebind only forwards work to the
 * included title binding. A long bit mask, guarded by synchronizing on this, records stale state:
 * value 1 means title reported a change and value 2 means a full invalidation. executeBindings
 * clears the mask and then runs title's pending bindings.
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

public class FragmentManagerRealBindingImpl extends FragmentManagerRealBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first. The constructor's invalidateAll replaces this with 2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Records that the root in slot 0 holds one include, multi_top_title, whose binding is
        // placed in slot 2 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"multi_top_title"}, new int[]{2}, new int[]{R.layout.multi_top_title});
        // Maps each view id to its slot. Slots 0 and 2 are absent because they are the root and
        // the include. For example, btn_add_device is slot 10, the last of the 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_buttom, 1);
        sViewsWithIds.put(R.id.tv_online_num, 3);
        sViewsWithIds.put(R.id.tv_out_num, 4);
        sViewsWithIds.put(R.id.tv_deline_num, 5);
        sViewsWithIds.put(R.id.tv_move_num, 6);
        sViewsWithIds.put(R.id.rv_users, 7);
        sViewsWithIds.put(R.id.ll_empty, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.btn_add_device, 10);
    }

    public FragmentManagerRealBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private FragmentManagerRealBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot order differs from argument order: views[10] is the button and views[2] is the
        // title binding. The 1 is the local field count.
        super(dataBindingComponent, view, 1, (Button) views[10], (LinearLayout) views[8], (RecyclerView) views[7], (View) views[1], (MultiTopTitleBinding) views[2], (TextView) views[5], (TextView) views[6], (TextView) views[3], (TextView) views[4], (TextView) views[9]);
        this.mboundView0 = (LinearLayout) views[0];
        // Clears the tag that mapBindings used to recognise the root, so it does not stay on the
        // view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // object.
        setRootTag(view);
        // Marks everything stale and requests a rebind, so the first pass executes title's
        // bindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR, so a pending title change (bit 1) is dropped; the full
            // rebind covers it.
            this.mDirtyFlags = 2;
        }
        // Propagates the invalidation, so the child also reports pending work.
        this.title.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are read under the lock. The title check runs after the
            // lock is released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only local field 0, the title, is tracked. Any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitle((MultiTopTitleBinding) object, fieldId);
    }

    private boolean onChangeTitle(MultiTopTitleBinding multiTopTitleBinding, int fieldId) {
        // Only fieldId 0 from the child marks this binding dirty. Other ids return false and leave
        // the mask untouched.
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
            // The reset happens under the lock, so a title change reported while the title is
            // rebinding sets a fresh bit for the next pass.
            this.mDirtyFlags = 0;
        }
        // Runs the title's own pending bindings synchronously within this pass.
        executeBindingsOn(this.title);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value. The class has no variable
        // fields.
        return true;
    }
}
