/*
 * Binds the activity_bluetooth layout, which declares no data variables, so its only work is
 * tracking and running the included top bar's binding. The public constructor maps the view tree
 * into a ten-slot array and hands the slots to the parent constructor. invalidateAll then marks
 * the binding dirty and schedules the first pass. Setters and executeBindings share mDirtyFlags,
 * and every read and write of it happens under a lock on this object. State queries and lifecycle
 * changes are forwarded to itemTop.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public class ActivityBluetoothBindingImpl extends ActivityBluetoothBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots in total: slot 0 is the root, and its include of item_common_top takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"item_common_top"},
                new int[]{1},
                new int[]{R.layout.item_common_top});
        // Maps view ids to slots 2 through 9 so that mapBindings stores each view at a fixed
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_data, 2);
        sViewsWithIds.put(R.id.sl_header, 3);
        sViewsWithIds.put(R.id.ll_device_no, 4);
        sViewsWithIds.put(R.id.ll_device_data, 5);
        sViewsWithIds.put(R.id.tv_pared_head, 6);
        sViewsWithIds.put(R.id.rv_pared_devices, 7);
        sViewsWithIds.put(R.id.tv_unpared_head, 8);
        sViewsWithIds.put(R.id.rv_unpared_devices, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBluetoothBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityBluetoothBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included top bar, observed as field 0. The slot casts
        // must follow the parent's parameter order: slot 5 becomes llDeviceData and slot 4 becomes
        // llDeviceNo.
        super(bindingComponent, root, 1
                , (com.renronex.isuke.isuke.databinding.ItemCommonTopBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which held layout information during mapping.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that lookups on that view find it.
        setRootTag(root);
        // Runs last, after every field is set, because it touches itemTop and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets bit 1, the flag mapped to nothing, so pending work is reported even though
                // this layout has no expressions of its own.
                mDirtyFlags = 0x2L;
        }
        // The include is reset too; without this its views would not refresh on a full invalidate.
        itemTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here, since executeBindings runs it.
        if (itemTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that anything the top bar observes follows the same lifecycle.
        itemTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is itemTop; any other id is not tracked and returns false.
                return onChangeItemTop((com.renronex.isuke.isuke.databinding.ItemCommonTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-binding change of the top bar (field id 0) sets bit 0 and returns true to request a
     * rebind; other field ids are ignored.
     */
    private boolean onChangeItemTop(com.renronex.isuke.isuke.databinding.ItemCommonTopBinding ItemTop, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock, so changes made while binding set fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included top bar has bindings to run.
        executeBindingsOn(itemTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTop
        flag 1 (0x2L): null
    flag mapping end*/
}
