/*
 * Wires the device follow layout to its binding: three string variables are tracked with their own
 * dirty bits and copied into the title bar and two text views. Setters and nested binding
 * callbacks share one dirty mask under the object lock. executeBindings takes and clears the mask,
 * tests one mask per view so only changed values are written, then runs the two nested bindings.
 * The constructor calls invalidateAll, so the first pass writes all three values.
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

public class ActivityFocusDeviceBindingImpl extends ActivityFocusDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root, which holds the title bar include in slot 3 and the
        // commit button include in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"normaltitle","commit_button"},
            new int[] {3,4},
            new int[] {R.layout.normaltitle,R.layout.commit_button});
        // Views with ids take slots 5 to 8; the constructor casts rely on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_avtar, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.img_user_sex, 7);
        sViewsWithIds.put(R.id.remark, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Id-less text view in slot 1 that shows deviceType.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Id-less text view in slot 2 that shows deviceNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityFocusDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must match the slot total above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFocusDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the nested bindings, observed as ids 0 and 1. Slots are passed in the
        // parent's parameter order, for example bindings[7] to imgUserSex.
        super(bindingComponent, root, 2
            , (com.renronex.isuke.isuke.databinding.CommitButtonBinding) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 appears in each of the three masks tested in executeBindings, so every
                // value is rewritten on the next pass.
                mDirtyFlags = 0x20L;
        }
        commit.invalidateAll();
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
        // Pending work in either nested binding counts as pending here.
        if (commit.hasPendingBindings()) {
            return true;
        }
        if (normal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted; any other id returns false and leaves state unchanged.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.deviceType == variableId) {
            setDeviceType((String) variable);
        }
        else if (BR.deviceNumber == variableId) {
            setDeviceNumber((String) variable);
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
            // Flag 2 marks the title as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setDeviceType(@Nullable String DeviceType) {
        this.mDeviceType = DeviceType;
        synchronized(this) {
            // Flag 3 marks deviceType as changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.deviceType);
        super.requestRebind();
    }

    @Override
    public void setDeviceNumber(@Nullable String DeviceNumber) {
        this.mDeviceNumber = DeviceNumber;
        synchronized(this) {
            // Flag 4 marks deviceNumber as changed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.deviceNumber);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so both nested bindings share this binding's lifecycle.
        commit.setLifecycleOwner(lifecycleOwner);
        normal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the commit binding and field 1 the title bar, as ordered in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeCommit((com.renronex.isuke.isuke.databinding.CommitButtonBinding) object, fieldId);
            case 1 :
                return onChangeNormal((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommit(com.renronex.isuke.isuke.databinding.CommitButtonBinding Commit, int fieldId) {
        // Only BR._all marks the nested binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.NormaltitleBinding Normal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and zero under the lock so setters called mid-pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Each value has its own mask of its flag plus flag 5. Example: after setDeviceType only,
        // the mask is 0x8; 0x8 & 0x24 is 0 and 0x8 & 0x30 is 0, while 0x8 & 0x28 is 0x8, so only
        // mboundView1 is rewritten.
        if ((dirtyFlags & 0x24L) != 0) {
            this.normal.setString(title);
        }
        String deviceType = mDeviceType;
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceType);
        }
        String deviceNumber = mDeviceNumber;
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceNumber);
        }
        // Nested bindings run after the values above, including the title just given to the title
        // bar.
        executeBindingsOn(this.commit);
        executeBindingsOn(this.normal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commit
        flag 1 (0x2L): normal
        flag 2 (0x4L): title
        flag 3 (0x8L): deviceType
        flag 4 (0x10L): deviceNumber
        flag 5 (0x20L): null
    flag mapping end*/
}
