/*
 * Binds a view tree with nine included child bindings and four plain views found by id: one
 * NormaltitleBinding, one ItemUserinfo2Binding, six ItemUserinfoBinding rows and one
 * CommitButtonBinding. The static tables tell mapBindings which array slot each include and each
 * id'd view goes into, and the private constructor passes those slots to the base class. A single
 * long, mDirtyFlags, guarded by this object's lock, records what changed. setTitle and the
 * onChange handlers set bits in it, invalidateAll resets it to the full-refresh bit, and
 * executeBindings takes and clears it, pushes the title into normal when needed, then runs every
 * child.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renronex.isuke.isuke.R;

public class ActivityUserinfoBindingImpl extends ActivityUserinfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count, the same value passed to mapBindings. Slot 0 includes normaltitle
        // into slot 3 and commit_button into slot 11. Slot 1 includes the seven rows into slots 4
        // to 10, in the order of the names list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"normaltitle", "commit_button"},
            new int[] {3, 11},
            new int[] { R.layout.normaltitle, R.layout.commit_button});
        sIncludes.setIncludes(1,
            new String[] {"item_userinfo2", "item_userinfo", "item_userinfo", "item_userinfo", "item_userinfo", "item_userinfo", "item_userinfo"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] { R.layout.item_userinfo2, R.layout.item_userinfo, R.layout.item_userinfo,
                            R.layout.item_userinfo, R.layout.item_userinfo, R.layout.item_userinfo,
                            R.layout.item_userinfo});
        // Views located by id rather than by include go into slots 12 to 15; mapBindings reads
        // this table to place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView57, 12);
        sViewsWithIds.put(R.id.iv_head, 13);
        sViewsWithIds.put(R.id.imageView19, 14);
        sViewsWithIds.put(R.id.spaceArea, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills a 16-slot array from the two tables, and the private
     * constructor then unpacks that array.
     */
    public ActivityUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one per included child, matching onFieldChange cases 0 to 8.
        // The casts follow the base constructor's parameter order, not slot order; for example
        // bindings[6] and bindings[7] come before bindings[4].
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[14]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) bindings[6]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) bindings[7]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfo2Binding) bindings[4]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) bindings[5]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) bindings[9]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) bindings[10]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (android.view.View) bindings[15]
            , (com.renronex.isuke.isuke.databinding.CommitButtonBinding) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (ConstraintLayout) bindings[2]
            );
        // The tags on these views are cleared once mapping has placed them. setRootTag records
        // this binding on root, and invalidateAll schedules the first full bind.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootConstrain.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x400 instead of OR-ing them, so any earlier partial bits are
     * dropped. That bit alone passes the title test in executeBindings, so nothing is skipped.
     * Each child is then invalidated too, and requestRebind schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        normal.invalidateAll();
        itemNickname.invalidateAll();
        itemSex.invalidateAll();
        itemAge.invalidateAll();
        itemHight.invalidateAll();
        itemWeight.invalidateAll();
        itemSleep.invalidateAll();
        itemSnore.invalidateAll();
        submit.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are non-zero or any of the nine children reports
     * pending work. The children are checked outside the lock, in the same order they are bound.
     */
    @Override
    public boolean hasPendingBindings() {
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
        if (itemSex.hasPendingBindings()) {
            return true;
        }
        if (itemAge.hasPendingBindings()) {
            return true;
        }
        if (itemHight.hasPendingBindings()) {
            return true;
        }
        if (itemWeight.hasPendingBindings()) {
            return true;
        }
        if (itemSleep.hasPendingBindings()) {
            return true;
        }
        if (itemSnore.hasPendingBindings()) {
            return true;
        }
        if (submit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted, and it is the same id that setTitle notifies. Any other id
     * returns false so the caller can tell it was ignored. A value under id 8 that is not a String
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored first, then bit 0x200 is set under the lock, then observers of property
     * 8 are notified. The new text reaches the view only in the next executeBindings.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the base class and then to each of the nine child bindings.
        super.setLifecycleOwner(lifecycleOwner);
        normal.setLifecycleOwner(lifecycleOwner);
        itemNickname.setLifecycleOwner(lifecycleOwner);
        itemSex.setLifecycleOwner(lifecycleOwner);
        itemAge.setLifecycleOwner(lifecycleOwner);
        itemHight.setLifecycleOwner(lifecycleOwner);
        itemWeight.setLifecycleOwner(lifecycleOwner);
        itemSleep.setLifecycleOwner(lifecycleOwner);
        itemSnore.setLifecycleOwner(lifecycleOwner);
        submit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which child changed and routes it to that child's handler. Any id
        // outside 0 to 8 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemWeight((com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) object, fieldId);
            case 1 :
                return onChangeItemSex((com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) object, fieldId);
            case 2 :
                return onChangeSubmit((com.renronex.isuke.isuke.databinding.CommitButtonBinding) object, fieldId);
            case 3 :
                return onChangeItemNickname((com.renronex.isuke.isuke.databinding.ItemUserinfo2Binding) object, fieldId);
            case 4 :
                return onChangeItemHight((com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) object, fieldId);
            case 5 :
                return onChangeItemSnore((com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) object, fieldId);
            case 6 :
                return onChangeItemSleep((com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) object, fieldId);
            case 7 :
                return onChangeItemAge((com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) object, fieldId);
            case 8 :
                return onChangeNormal((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the nine handlers has this same shape and differs only in its bit. A fieldId other
     * than 0 returns false; for 0 the bit is set under the lock and true is returned. For example,
     * localFieldId 3 with fieldId 0 sets 0x8 through onChangeItemNickname.
     */
    private boolean onChangeItemWeight(com.renronex.isuke.isuke.databinding.ItemUserinfoBinding ItemWeight, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeItemSex(com.renronex.isuke.isuke.databinding.ItemUserinfoBinding ItemSex, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeSubmit(com.renronex.isuke.isuke.databinding.CommitButtonBinding Submit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeItemNickname(com.renronex.isuke.isuke.databinding.ItemUserinfo2Binding ItemNickname, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeItemHight(com.renronex.isuke.isuke.databinding.ItemUserinfoBinding ItemHight, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeItemSnore(com.renronex.isuke.isuke.databinding.ItemUserinfoBinding ItemSnore, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeItemSleep(com.renronex.isuke.isuke.databinding.ItemUserinfoBinding ItemSleep, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeItemAge(com.renronex.isuke.isuke.databinding.ItemUserinfoBinding ItemAge, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.NormaltitleBinding Normal, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x600 is 0x200 (title) OR 0x400 (full refresh). After construction the flags are 0x400,
        // so the first pass calls setString with mTitle, which is still null unless setTitle ran.
        // After only setTitle the flags are 0x200, which also passes. A child-only change such as
        // 0x8 fails the test, so only the child passes below run.
        if ((dirtyFlags & 0x600L) != 0) {
                normal.setString(title);
        }
        // All nine children run on every pass, whatever the flags, starting with normal right
        // after it may have received the title.
        executeBindingsOn(normal);
        executeBindingsOn(itemNickname);
        executeBindingsOn(itemSex);
        executeBindingsOn(itemAge);
        executeBindingsOn(itemHight);
        executeBindingsOn(itemWeight);
        executeBindingsOn(itemSleep);
        executeBindingsOn(itemSnore);
        executeBindingsOn(submit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemWeight
        flag 1 (0x2L): itemSex
        flag 2 (0x4L): submit
        flag 3 (0x8L): itemNickname
        flag 4 (0x10L): itemHight
        flag 5 (0x20L): itemSnore
        flag 6 (0x40L): itemSleep
        flag 7 (0x80L): itemAge
        flag 8 (0x100L): normal
        flag 9 (0x200L): title
        flag 10 (0x400L): null
    flag mapping end*/
}
