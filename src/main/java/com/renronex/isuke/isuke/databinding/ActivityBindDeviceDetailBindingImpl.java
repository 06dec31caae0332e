/*
 * Concrete binding for the bound-device detail layout. It unpacks a 33-slot view tree into the
 * base class's fields and keeps a change mask, but has no variables of its own. The included rule
 * title bar, held in the field normal, is watched as local field 0: its whole-object changes set
 * bit 0x1 and request a rebind. invalidateAll sets bit 0x2. Each pass clears the mask under a lock
 * and runs only the title bar's bindings, so every other view is filled by the code that owns this
 * binding, not here.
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

public class ActivityBindDeviceDetailBindingImpl extends ActivityBindDeviceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 slots: 0 is the root, 1 is the included rule title bar under it, and 2 to 32 are the
        // 31 views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0,
            new String[] {"ruletitle"},
            new int[] {1},
            new int[] {R.layout.ruletitle});
        // Each id maps to the slot where mapBindings stores that view. A view whose id is missing
        // from the layout leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_device_detail, 2);
        sViewsWithIds.put(R.id.img_device_type, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.img_code, 5);
        sViewsWithIds.put(R.id.device_model, 6);
        sViewsWithIds.put(R.id.device_mac, 7);
        sViewsWithIds.put(R.id.device_imei, 8);
        sViewsWithIds.put(R.id.tv_remarks_title, 9);
        sViewsWithIds.put(R.id.tv_remarks, 10);
        sViewsWithIds.put(R.id.tv_edit, 11);
        sViewsWithIds.put(R.id.rl_view, 12);
        sViewsWithIds.put(R.id.rv_functions, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.ll_user, 16);
        sViewsWithIds.put(R.id.tv_follow, 17);
        sViewsWithIds.put(R.id.tv_share, 18);
        sViewsWithIds.put(R.id.tv_tips, 19);
        sViewsWithIds.put(R.id.ll_userinfo, 20);
        sViewsWithIds.put(R.id.img_avtar, 21);
        sViewsWithIds.put(R.id.tv_nickname, 22);
        sViewsWithIds.put(R.id.img_user_sex, 23);
        sViewsWithIds.put(R.id.tv_user_height, 24);
        sViewsWithIds.put(R.id.tv_user_weight, 25);
        sViewsWithIds.put(R.id.tv_user_birth, 26);
        sViewsWithIds.put(R.id.img_show, 27);
        sViewsWithIds.put(R.id.rv_user_info, 28);
        sViewsWithIds.put(R.id.rv_new_user_info, 29);
        sViewsWithIds.put(R.id.ll_empty, 30);
        sViewsWithIds.put(R.id.tv_add_user, 31);
        sViewsWithIds.put(R.id.btn_add_user, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills all 33 slots before the private
        // constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityBindDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, the first argument is slot 32 (btn_add_user) and the second is slot 8
        // (device_imei). Each cast must match the view type at that id, or construction throws
        // ClassCastException. The local field count of 1 is the included title bar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.renronex.isuke.isuke.databinding.RuletitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[14]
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
                // Bit 0x2 is the invalidate bit; it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included title bar, so both rebind in the next pass.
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
        // Pending work in the included title bar counts too, because it runs in this binding's
        // pass.
        if (normal.hasPendingBindings()) {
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
        // Passes the owner on, so LiveData in the included title bar follows the same lifecycle.
        normal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title bar. The cast is to RuletitleBinding because
                // this layout includes ruletitle, not normaltitle.
                return onChangeNormal((com.renronex.isuke.isuke.databinding.RuletitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.RuletitleBinding Normal, int fieldId) {
        // Only a whole-object change of the title bar sets bit 0x1. Returning true makes the
        // framework schedule a rebind; other ids return false and change nothing.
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
            // Takes and clears the mask in one locked step. The value is not tested further, since
            // no view here depends on a bit, but clearing it ends the pending state.
            mDirtyFlags = 0;
        }
        // The only binding work: run the title bar's pending bindings in this pass.
        executeBindingsOn(this.normal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normal
        flag 1 (0x2L): null
    flag mapping end*/
}
