/*
 * Binds the change-password layout to its views. The static tables place the title include inside
 * the root and the button include inside a LinearLayout, and map nine views with ids to slots in
 * the array that mapBindings fills. Dirty bits in one long track what changed: 0x1 and 0x2 for the
 * includes, 0x4 for the title and 0x8 for a full refresh. executeBindings clears them under the
 * lock, copies the title into the title include when 0x4 or 0x8 is set, and then runs both
 * includes' bindings.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

public class ActivityChangepwdBindingImpl extends ActivityChangepwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots. Slot 0 is the root ConstraintLayout, slot 1 is the LinearLayout,
        // slots 2 and 3 are the includes, and slots 4 to 12 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"normaltitle"},
            new int[] {2},
            new int[] {R.layout.normaltitle});
        // This registration is under slot 1, not 0. The button include is a child of the
        // LinearLayout in slot 1, whereas the title include belongs to the root.
        sIncludes.setIncludes(1, 
            new String[] {"commit_button"},
            new int[] {3},
            new int[] {R.layout.commit_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_tip, 4);
        sViewsWithIds.put(R.id.pwd_message, 5);
        sViewsWithIds.put(R.id.account_word, 6);
        sViewsWithIds.put(R.id.account, 7);
        sViewsWithIds.put(R.id.oldpwd_word, 8);
        sViewsWithIds.put(R.id.oldpwd, 9);
        sViewsWithIds.put(R.id.newpwd_word, 10);
        sViewsWithIds.put(R.id.newpwd, 11);
        sViewsWithIds.put(R.id.forgetpwd, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityChangepwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must match the size of sIncludes. Otherwise the slot indexes that the
        // constructor reads would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChangepwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two includes, which onFieldChange handles as ids 0 and 1. The
        // casts follow the slot numbers from the static tables.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.renronex.isuke.isuke.databinding.CommitButtonBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both container views keep no field in the base class. Their tags are cleared once
        // mapBindings has finished locating them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because 0x8 is inside the 0xc mask that
                // executeBindings checks. The title is therefore re-pushed on a full refresh.
                mDirtyFlags = 0x8L;
        }
        normal.invalidateAll();
        submit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either include still has work, even when this binding's
        // own flags are 0.
        if (normal.hasPendingBindings()) {
            return true;
        }
        if (submit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 8, the title, is accepted. Any other id returns false without a cast, so a wrong
        // value type is never cast.
        boolean variableSet = true;
        // 8 is the id of the title variable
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
            // ORs 0x4 into the flags rather than replacing them, so bits already set by the
            // includes survive until the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        normal.setLifecycleOwner(lifecycleOwner);
        submit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the watched-field index. An index outside 0 and 1 returns false, which
        // means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmit((com.renronex.isuke.isuke.databinding.CommitButtonBinding) object, fieldId);
            case 1 :
                return onChangeNormal((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubmit(com.renronex.isuke.isuke.databinding.CommitButtonBinding Submit, int fieldId) {
        // Only property id 0, meaning any change on the submit binding, sets 0x1. Any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.NormaltitleBinding Normal, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means each set bit is handled by exactly
            // one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0xc combines the title bit 0x4 and the full-refresh bit 0x8. Changes reported only by
        // the includes (0x1 or 0x2) skip setString.
        if ((dirtyFlags & 0xcL) != 0) {

            this.normal.setString(title);
        }
        // These calls run unconditionally, so the includes refresh their own pending bindings on
        // every pass of this binding.
        executeBindingsOn(normal);
        executeBindingsOn(submit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
