/*
 * Implements the settings-screen binding, whose only bound expression pushes title into the
 * included title bar. Three nested bindings are observed as local fields (logout 0, normal 1,
 * sbHeart 2), and each sets its own dirty bit when it reports a change; title uses 0x8 and full
 * invalidation uses 0x10. setTitle records the value, sets 0x8 and requests a rebind.
 * executeBindings clears the flags under a lock, calls normal.setString when 0x8 or 0x10 is set,
 * then runs the pending bindings of all three children. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each cascade to the same three children.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renronex.isuke.isuke.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are: 0 root ConstraintLayout, 1 inner LinearLayout, 2 normaltitle, 3
        // commit_button, 4 warn_switch_item, and 5 to 10 the id'd rows. The first setIncludes puts
        // warn_switch_item inside slot 1; the second puts the title bar and logout button directly
        // inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"warn_switch_item"},
            new int[] {4},
            new int[] {R.layout.warn_switch_item});
        sIncludes.setIncludes(0, 
            new String[] {"normaltitle","commit_button"},
            new int[] {2,3},
            new int[] {R.layout.normaltitle,R.layout.commit_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smsLayout, 5);
        sViewsWithIds.put(R.id.messageLayout, 6);
        sViewsWithIds.put(R.id.change_phonenum, 7);
        sViewsWithIds.put(R.id.reset_password, 8);
        sViewsWithIds.put(R.id.rl_account, 9);
        sViewsWithIds.put(R.id.about, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves one observed field per nested binding. Arguments
        // follow the parent constructor's order: about comes from slot 10 and logout from slot 3.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[7]
            , (com.renronex.isuke.isuke.databinding.CommitButtonBinding) bindings[3]
            , (RelativeLayout) bindings[6]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[2]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding) bindings[4]
            , (RelativeLayout) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is filled because it holds the warn_switch_item include; it is kept privately
        // rather than exposed as a field.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, the highest in the mapping below, and
                // executeBindings' mask 0x18 includes it.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated in the same order executeBindings later runs them.
        normal.invalidateAll();
        logout.invalidateAll();
        sbHeart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in order, and the first one with pending work ends the check.
        if (normal.hasPendingBindings()) {
            return true;
        }
        if (logout.hasPendingBindings()) {
            return true;
        }
        if (sbHeart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the "title" variable
        if (8 == variableId) {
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
            // Starting from clear flags, setTitle leaves 0x8; notifyPropertyChanged(8) then
            // informs property callbacks, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three children get the same lifecycle owner as this binding.
        normal.setLifecycleOwner(lifecycleOwner);
        logout.setLifecycleOwner(lifecycleOwner);
        sbHeart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow logout 0, normal 1, sbHeart 2, matching dirty bits 0x1, 0x2 and
        // 0x4; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLogout((com.renronex.isuke.isuke.databinding.CommitButtonBinding) object, fieldId);
            case 1 :
                return onChangeNormal((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
            case 2 :
                return onChangeSbHeart((com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogout(com.renronex.isuke.isuke.databinding.CommitButtonBinding Logout, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all property id, so any change in logout sets 0x1, and
            // returning true asks for a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.NormaltitleBinding Normal, int fieldId) {
        switch (fieldId) {
            // Any change reported by normal sets 0x2, its own bit.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSbHeart(com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding SbHeart, int fieldId) {
        switch (fieldId) {
            // Any change reported by sbHeart sets 0x4, its own bit.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        java.lang.String title = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x18 is title 0x8 plus full-invalidate 0x10. After only sbHeart changed, flags are
        // 0x4 and 0x4 & 0x18 = 0, so setString is skipped while executeBindingsOn(sbHeart) still
        // runs.
        if ((dirtyFlags & 0x18L) != 0) {
                title = mTitle;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.normal.setString(title);
        }
        // Child passes run after setString, so the new title reaches the title bar in this same
        // pass.
        executeBindingsOn(normal);
        executeBindingsOn(logout);
        executeBindingsOn(sbHeart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logout
        flag 1 (0x2L): normal
        flag 2 (0x4L): sbHeart
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
