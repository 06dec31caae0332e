/*
 * Concrete binding for activity_device_detail: it locates the 44 views once, passes them to the
 * superclass, and keeps the included title layout in step with the title value. Two static tables
 * guide the view lookup: one records the include, the other maps view ids to array slots. A long
 * of dirty flags, read and written under this object's lock, records what changed: bit 0x1 a
 * change reported by the included binding, 0x2 a new title, 0x4 a full invalidation.
 * executeBindings takes and clears those flags, pushes the title into the included binding when
 * 0x2 or 0x4 was set, then runs that binding's own pending work.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

public class ActivityDeviceDetailBindingImpl extends ActivityDeviceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 is the total slot count; slot 0 is the root, whose include tagged "normaltitle" goes
        // to slot 1 with layout normaltitle.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, 
            new String[] {"normaltitle"},
            new int[] {1},
            new int[] {R.layout.normaltitle});
        // Ids fill slots 2 to 43, so together with slots 0 and 1 every index of the 44-entry array
        // gets a view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_device_detail, 2);
        sViewsWithIds.put(R.id.device_name, 3);
        sViewsWithIds.put(R.id.img_device_type, 4);
        sViewsWithIds.put(R.id.rl_model, 5);
        sViewsWithIds.put(R.id.tv_device_model, 6);
        sViewsWithIds.put(R.id.device_num, 7);
        sViewsWithIds.put(R.id.rl_imei, 8);
        sViewsWithIds.put(R.id.device_imei, 9);
        sViewsWithIds.put(R.id.item_remark, 10);
        sViewsWithIds.put(R.id.device_remark, 11);
        sViewsWithIds.put(R.id.img_deviceremark, 12);
        sViewsWithIds.put(R.id.item_qrcode, 13);
        sViewsWithIds.put(R.id.QRcode, 14);
        sViewsWithIds.put(R.id.img_qrcode_more, 15);
        sViewsWithIds.put(R.id.item_flow, 16);
        sViewsWithIds.put(R.id.tv_flow, 17);
        sViewsWithIds.put(R.id.item_warning, 18);
        sViewsWithIds.put(R.id.warning, 19);
        sViewsWithIds.put(R.id.item_version, 20);
        sViewsWithIds.put(R.id.tv_vserion_title, 21);
        sViewsWithIds.put(R.id.tv_version, 22);
        sViewsWithIds.put(R.id.tv_version_tips, 23);
        sViewsWithIds.put(R.id.img_version_more, 24);
        sViewsWithIds.put(R.id.item_control_version, 25);
        sViewsWithIds.put(R.id.tv_control_title, 26);
        sViewsWithIds.put(R.id.tv_control_status, 27);
        sViewsWithIds.put(R.id.item_config, 28);
        sViewsWithIds.put(R.id.config, 29);
        sViewsWithIds.put(R.id.my_device_focus, 30);
        sViewsWithIds.put(R.id.rl_device_type, 31);
        sViewsWithIds.put(R.id.tv_device_type, 32);
        sViewsWithIds.put(R.id.rl_device_model, 33);
        sViewsWithIds.put(R.id.tv_other_device_model, 34);
        sViewsWithIds.put(R.id.rl_device_number, 35);
        sViewsWithIds.put(R.id.tv_device_number, 36);
        sViewsWithIds.put(R.id.rl_device_mini, 37);
        sViewsWithIds.put(R.id.tv_device_mini, 38);
        sViewsWithIds.put(R.id.item_focus_remark, 39);
        sViewsWithIds.put(R.id.device_focus_remark, 40);
        sViewsWithIds.put(R.id.img_focus_deviceremark, 41);
        sViewsWithIds.put(R.id.btn_real, 42);
        sViewsWithIds.put(R.id.btnCommit, 43);
    }

    public ActivityDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 44-entry array indexed by the slots
        // set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field, the included binding, which onFieldChange sees as
        // localFieldId 0. Each index must match its slot: the id QRcode maps to 14, so
        // bindings[14] is the first TextView argument.
        super(bindingComponent, root, 1
            , (TextView) bindings[14]
            , (TextView) bindings[43]
            , (TextView) bindings[42]
            , (TextView) bindings[29]
            , (TextView) bindings[40]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[41]
            , (ImageView) bindings[15]
            , (ImageView) bindings[24]
            , (RelativeLayout) bindings[28]
            , (LinearLayout) bindings[25]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[39]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[18]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[30]
            , (NormaltitleBinding) bindings[1]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[38]
            , (TextView) bindings[6]
            , (TextView) bindings[36]
            , (TextView) bindings[32]
            , (TextView) bindings[17]
            , (TextView) bindings[34]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            );
        // The root's plain tag is cleared; setRootTag then stores this binding on the root so it
        // can be found from the view later.
        this.root.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the title, still null here,
        // into the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, but 0x4 is inside the 0x6 mask in executeBindings, so
                // the title is pushed regardless of earlier flags.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, before the shared rebind is requested.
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
        // Checked outside the lock, so the answer reflects the included binding as well as this
        // one's own flags.
        if (normal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "title" variable
        if (11 == variableId) {
            setTitle((String) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stored before the flag is set, so a rebind that reads the flag also finds the new value
        // in mTitle.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 11 is the title id, as in setVariable; this notifies observers of this binding before
        // the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the included binding so both use the same lifecycle owner.
        normal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNormal((NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormal(NormaltitleBinding Normal, int fieldId) {
        // Field id 0 is the data binding catch-all for "all properties"; a true result asks for a
        // rebind. The 0x6 mask in executeBindings does not cover 0x1, so such a rebind only runs
        // the included binding's own work.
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
        // Flags are copied and cleared in one locked step, so a setter running during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Mask 0x6 covers title (0x2) and invalidateAll (0x4). Example: after setTitle alone the
        // flags are 0x2 and 0x2 & 0x6 = 2, so the title is pushed; after only a change in the
        // included binding the flags are 0x1 and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            normal.setString(title);
        }
        // Runs after setString so the included layout renders the new title in the same pass.
        executeBindingsOn(normal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Normal
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
