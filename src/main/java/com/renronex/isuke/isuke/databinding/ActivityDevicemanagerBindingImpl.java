/*
 * Binds the device-manager layout: 22 views and one included ruletitle layout, exposed as the
 * field normal. The only variable is title, which the setter stores before marking bit 0x2 and
 * requesting a rebind. executeBindings hands the title string to the include when bit 0x2 or the
 * full-refresh bit 0x4 is set, then runs the include's own pass. Whole-object changes in the
 * include set bit 0x1, which keeps hasPendingBindings true but feeds no mask.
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

public class ActivityDevicemanagerBindingImpl extends ActivityDevicemanagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: the root at 0, the ruletitle include at 1, and views 2 to 22 located by the
        // ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include sits directly under the root and fills slot 1.
        sIncludes.setIncludes(0,
            new String[] {"ruletitle"},
            new int[] {1},
            new int[] {R.layout.ruletitle});
        // None of these views has an expression; each is mapped by resource id only, so the slot
        // numbers here must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_device, 2);
        sViewsWithIds.put(R.id.rb_device_health, 3);
        sViewsWithIds.put(R.id.rb_device_run, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.mine, 6);
        sViewsWithIds.put(R.id.image_view20, 7);
        sViewsWithIds.put(R.id.my_device_num, 8);
        sViewsWithIds.put(R.id.guideline6, 9);
        sViewsWithIds.put(R.id.recycleview_mydevice, 10);
        sViewsWithIds.put(R.id.focus, 11);
        sViewsWithIds.put(R.id.image_view21, 12);
        sViewsWithIds.put(R.id.focus_device_number, 13);
        sViewsWithIds.put(R.id.v_fouces, 14);
        sViewsWithIds.put(R.id.recycleview_focusdevice, 15);
        sViewsWithIds.put(R.id.history, 16);
        sViewsWithIds.put(R.id.image_view23, 17);
        sViewsWithIds.put(R.id.history_device_number, 18);
        sViewsWithIds.put(R.id.v_line, 19);
        sViewsWithIds.put(R.id.recycleview_historydevice, 20);
        sViewsWithIds.put(R.id.search_buttom, 21);
        sViewsWithIds.put(R.id.image_view22, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDevicemanagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-entry array from the two tables above before the private
        // constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDevicemanagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order, not slot order. For example, the
        // first comes from slot 11 and the ruletitle include from slot 1, so each cast must match
        // the type stored at its slot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.renronex.isuke.isuke.databinding.RuletitleBinding) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[15]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[20]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[10]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass passes mask 0x6 and pushes the initial title, even if it
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits in favour of the single full-refresh bit.
                mDirtyFlags = 0x4L;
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
        // Pending if any local bit is set or the include still has unexecuted bindings.
        if (normal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.title is accepted; any other id leaves state unchanged and returns false.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title as changed for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares the parent's lifecycle owner.
        normal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ruletitle include, declared by the 1 passed to the super
                // constructor.
                return onChangeNormal((com.renronex.isuke.isuke.databinding.RuletitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.RuletitleBinding Normal, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty.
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
            // Bits are read and cleared together under the lock so no concurrent setter's bit is
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Example: after setTitle, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so the title is
        // pushed; a change with only bit 0x1 set gives 0x1 & 0x6 = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.normal.setString(title);
        }
        executeBindingsOn(this.normal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normal
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
