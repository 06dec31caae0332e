/*
 * Concrete binding for fragment_mine. The public constructor maps the inflated tree into a 12-slot
 * array, and the private one passes the slots to the superclass by index. The layout binds no
 * variables, so each pass only forwards work to the six item_setting row bindings. A long mask,
 * guarded by synchronizing on this, tracks stale state with one bit per row (1, 2, 4, 8, 16, 32)
 * and 64 for a full invalidation. onFieldChange sets a row's bit, and executeBindings clears the
 * mask and then runs each row's pending bindings.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renronex.isuke.isuke.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMineBindingImpl extends FragmentMineBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 64.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The inner container at slot 1 is the parent named in setIncludes, so the rows sit inside it
     * and not directly under the root.
     */
    @NonNull
    private final LinearLayout mboundView1;

    static {
        // The parent index is 1, not 0. The six item_setting includes fill slots 2 through 7 in
        // layout order.
        sIncludes.setIncludes(1, new String[]{"item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_message, 8);
        sViewsWithIds.put(R.id.layoutUserInfo, 9);
        sViewsWithIds.put(R.id.setting_icon, 10);
        sViewsWithIds.put(R.id.username, 11);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slots map to rows by position: views[2] is scan, [3] device, [4] user, [5] help, [6] set
        // and [7] test. The arguments follow the superclass's alphabetical parameter order, and
        // because every row has the same type, a wrong index would swap two rows without any cast
        // failing.
        super(dataBindingComponent, view, 6, (ImageView) views[8], (ItemSettingBinding) views[3], (ItemSettingBinding) views[5], (ItemSettingBinding) views[2], (ItemSettingBinding) views[6], (ItemSettingBinding) views[7], (ItemSettingBinding) views[4], (RelativeLayout) views[9], (CircleImageView) views[10], (TextView) views[11]);
        this.mboundView0 = (LinearLayout) views[0];
        // Clears the tags mapBindings relied on for the root and the inner container, so they do
        // not remain on those views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) views[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment of 64 discards any row bits already set, because the full pass
            // covers every row.
            this.mDirtyFlags = 64;
        }
        // Each row is invalidated too, so each one reports pending work and rebinds in the next
        // pass.
        this.itemScan.invalidateAll();
        this.itemDevice.invalidateAll();
        this.itemUser.invalidateAll();
        this.itemHelp.invalidateAll();
        this.itemSet.invalidateAll();
        this.itemTest.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The row checks run outside the lock and stop at the first row with pending work.
        if (this.itemScan.hasPendingBindings()) {
            return true;
        }
        if (this.itemDevice.hasPendingBindings()) {
            return true;
        }
        if (this.itemUser.hasPendingBindings()) {
            return true;
        }
        if (this.itemHelp.hasPendingBindings()) {
            return true;
        }
        if (this.itemSet.hasPendingBindings()) {
            return true;
        }
        if (this.itemTest.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every row gets the same owner as this binding, so lifecycle-aware work inside a row
        // follows the same owner.
        this.itemScan.setLifecycleOwner(lifecycleOwner);
        this.itemDevice.setLifecycleOwner(lifecycleOwner);
        this.itemUser.setLifecycleOwner(lifecycleOwner);
        this.itemHelp.setLifecycleOwner(lifecycleOwner);
        this.itemSet.setLifecycleOwner(lifecycleOwner);
        this.itemTest.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in layout order: 0 is user, 1 help, 2 test, 3 device, 4 scan and
        // 5 set. The bit for id n is 1 << n, so id 4 (scan) sets 16.
        switch (localFieldId) {
            case 0:
                return onChangeItemUser((ItemSettingBinding) object, fieldId);
            case 1:
                return onChangeItemHelp((ItemSettingBinding) object, fieldId);
            case 2:
                return onChangeItemTest((ItemSettingBinding) object, fieldId);
            case 3:
                return onChangeItemDevice((ItemSettingBinding) object, fieldId);
            case 4:
                return onChangeItemScan((ItemSettingBinding) object, fieldId);
            case 5:
                return onChangeItemSet((ItemSettingBinding) object, fieldId);
            // Ids outside 0 to 5 are not tracked and report no change.
            default:
                return false;
        }
    }

    private boolean onChangeItemUser(ItemSettingBinding itemSettingBinding, int fieldId) {
        // Only fieldId 0 from the row sets the user bit. Other ids return false and leave the mask
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemHelp(ItemSettingBinding itemSettingBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeItemTest(ItemSettingBinding itemSettingBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeItemDevice(ItemSettingBinding itemSettingBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeItemScan(ItemSettingBinding itemSettingBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * 32 is the highest row bit. 64 is set only by invalidateAll.
     */
    private boolean onChangeItemSet(ItemSettingBinding itemSettingBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The mask is reset under the lock before the rows run, so a row change reported
            // during this pass sets a new bit for the next pass.
            this.mDirtyFlags = 0;
        }
        // Rows rebind in the order their includes appear in the layout, scan first and test last.
        executeBindingsOn(this.itemScan);
        executeBindingsOn(this.itemDevice);
        executeBindingsOn(this.itemUser);
        executeBindingsOn(this.itemHelp);
        executeBindingsOn(this.itemSet);
        executeBindingsOn(this.itemTest);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value. The class has no variable fields.
        return true;
    }
}
