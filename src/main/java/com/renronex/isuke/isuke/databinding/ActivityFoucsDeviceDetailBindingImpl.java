/*
 * Wires the device detail layout to its binding, which only locates views and drives the included
 * title bar. No variables are declared, so the dirty mask carries just the title bar's change bit
 * and the full-invalidate bit. Each pass clears the mask under the object lock and runs the title
 * bar binding, and nothing else is written to the views.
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

public class ActivityFoucsDeviceDetailBindingImpl extends ActivityFoucsDeviceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: slot 0 is the root, which holds the title bar include in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"normaltitle"},
            new int[] {1},
            new int[] {R.layout.normaltitle});
        // Views with ids fill slots 2 to 19 in layout order; constructor casts depend on these
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_info, 2);
        sViewsWithIds.put(R.id.img_device_type, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.img_code, 5);
        sViewsWithIds.put(R.id.device_model, 6);
        sViewsWithIds.put(R.id.device_mac, 7);
        sViewsWithIds.put(R.id.ll_remark, 8);
        sViewsWithIds.put(R.id.tv_remark, 9);
        sViewsWithIds.put(R.id.device_mac_remark, 10);
        sViewsWithIds.put(R.id.ll_function, 11);
        sViewsWithIds.put(R.id.ll_real, 12);
        sViewsWithIds.put(R.id.tv_share, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.rv_new_user_info, 15);
        sViewsWithIds.put(R.id.layout_btn1, 16);
        sViewsWithIds.put(R.id.tv_operation, 17);
        sViewsWithIds.put(R.id.layout_btn2, 18);
        sViewsWithIds.put(R.id.tv_operation2, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFoucsDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 must match the slot total above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFoucsDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar binding, observed as id 0. Slots are reordered to match
        // the parent's parameters, for example bindings[7] to deviceMac and bindings[14] to vLine.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full invalidate; the title bar is invalidated next as well.
                mDirtyFlags = 0x2L;
        }
        normal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here.
        if (normal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so no value is stored here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar binding the same lifecycle owner.
        normal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title bar binding, the only local field.
        switch (localFieldId) {
            case 0 :
                return onChangeNormal((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.NormaltitleBinding Normal, int fieldId) {
        // Only BR._all marks the title bar dirty.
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
        // Clearing the mask under the lock marks this binding as up to date; later changes set new
        // bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in a pass is to run the title bar binding, since no views are bound to
        // values.
        executeBindingsOn(this.normal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normal
        flag 1 (0x2L): null
    flag mapping end*/
}
