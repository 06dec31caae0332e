/*
 * Implements the binding declared by ActivityUserinfoNewBinding. mapBindings fills a ten-slot
 * array from the static tables, and the constructor hands those slots to the base class. A
 * dirty-flag long guarded by this object's lock decides what executeBindings refreshes. Each of
 * the three children owns one bit, setTitle owns 0x8 and invalidateAll sets 0x10. Each pass pushes
 * the title into normal when the title or full-refresh bit is set, then runs all three children.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renronex.isuke.isuke.R;

public class ActivityUserinfoNewBindingImpl extends ActivityUserinfoNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 10 matches the count passed to mapBindings. Slot 1 includes commit_button into slot
        // 4, and root slot 0 includes normaltitle and item_userinfo2 into slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"commit_button"},
            new int[] {4},
            new int[] { R.layout.commit_button});
        sIncludes.setIncludes(0,
            new String[] {"normaltitle", "item_userinfo2"},
            new int[] {2, 3},
            new int[] { R.layout.normaltitle, R.layout.item_userinfo2});
        // Views located by id fill slots 5 to 9, which completes the ten slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 5);
        sViewsWithIds.put(R.id.textView57, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.imageView19, 8);
        sViewsWithIds.put(R.id.spaceArea, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityUserinfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array from the two tables, and the private
        // constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserinfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is one local field per child, matching onFieldChange cases 0 to 2. The casts follow
        // the base constructor's parameter order, so bindings[8] comes first.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfo2Binding) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[2]
            , (android.view.View) bindings[9]
            , (com.renronex.isuke.isuke.databinding.CommitButtonBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (ConstraintLayout) bindings[5]
            );
        // Tags are cleared after mapping has used them. setRootTag records this binding on root,
        // and invalidateAll schedules the first full bind.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x10 only; that bit is part of the title test in
                // executeBindings, so the title is still reapplied.
                mDirtyFlags = 0x10L;
        }
        normal.invalidateAll();
        itemNickname.invalidateAll();
        submit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own flags are set or any of the three children has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (normal.hasPendingBindings()) {
            return true;
        }
        if (itemNickname.hasPendingBindings()) {
            return true;
        }
        if (submit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 8 is accepted, the same id setTitle notifies; other ids return false. A
        // non-String value under id 8 throws ClassCastException.
        boolean variableSet = true;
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
        // Stores the value, sets bit 0x8 under the lock, notifies property 8, then asks for a
        // rebind.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        normal.setLifecycleOwner(lifecycleOwner);
        itemNickname.setLifecycleOwner(lifecycleOwner);
        submit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks a child dirty. Other fieldIds, and any localFieldId outside 0 to 2,
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmit((com.renronex.isuke.isuke.databinding.CommitButtonBinding) object, fieldId);
            case 1 :
                return onChangeItemNickname((com.renronex.isuke.isuke.databinding.ItemUserinfo2Binding) object, fieldId);
            case 2 :
                return onChangeNormal((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubmit(com.renronex.isuke.isuke.databinding.CommitButtonBinding Submit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeItemNickname(com.renronex.isuke.isuke.databinding.ItemUserinfo2Binding ItemNickname, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.NormaltitleBinding Normal, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x18 is 0x8 (title) OR 0x10 (full refresh). A child-only change such as 0x4 gives 0x4 &
        // 0x18 = 0, so setString is skipped. The first pass after construction (0x10) sends the
        // current title, null until setTitle runs.
        if ((dirtyFlags & 0x18L) != 0) {
                normal.setString(title);
        }
        // All three children run on every pass, regardless of which bits were set.
        executeBindingsOn(normal);
        executeBindingsOn(itemNickname);
        executeBindingsOn(submit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): submit
        flag 1 (0x2L): itemNickname
        flag 2 (0x4L): normal
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
