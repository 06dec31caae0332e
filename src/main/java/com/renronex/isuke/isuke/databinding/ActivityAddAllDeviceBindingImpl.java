/*
 * Concrete binding for the add-all-device layout. It unpacks the inflated tree into seven slots
 * and keeps a change mask, but has no variables of its own. Its only binding work is running the
 * included title bar binding. That binding's changes set bit 0x1 and schedule a rebind, and
 * invalidateAll sets bit 0x2. executeBindings clears the mask and passes control to the title bar.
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

public class ActivityAddAllDeviceBindingImpl extends ActivityAddAllDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the included title bar under it, and 2 to 6 are views
        // found by their ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"normaltitle"},
            new int[] {1},
            new int[] {R.layout.normaltitle});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.btn_add, 3);
        sViewsWithIds.put(R.id.tv_added_device, 4);
        sViewsWithIds.put(R.id.rv_devices, 5);
        sViewsWithIds.put(R.id.btn_add_device, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddAllDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddAllDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. Each cast must match
        // the view type at that id, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's marker tag on the root; setRootTag then stores this binding on the
        // root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, which also starts the title bar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate bit; setting it makes hasPendingBindings true until
                // the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included title bar, so it rebinds along with this binding.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so nothing is stored, and the result is true
        // for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes with the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.renronex.isuke.isuke.databinding.NormaltitleBinding Title, int fieldId) {
        // Only a whole-object change of the included binding sets bit 0x1. Returning true makes
        // the framework schedule a rebind; other ids return false.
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
            // The taken value is not tested, since no view here depends on a bit. Clearing the
            // mask is what makes hasPendingBindings fall back to the title bar's state.
            mDirtyFlags = 0;
        }
        // The only binding work: run the title bar's pending bindings in this pass.
        executeBindingsOn(this.title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
