/*
 * Implements the user-info binding by mapping the inflated view tree into a 22-slot array and
 * wiring the included header, nine rows and save button. It also pushes the title into the header.
 * A long dirty-flag field records what changed: setTitle and invalidateAll set bits under a lock
 * and request a rebind, and onFieldChange sets one bit per included binding. executeBindings takes
 * and clears the flags, applies the title when its bit or the invalidate-all bit is set, then runs
 * each included binding's pending work. Lifecycle owners and invalidation are forwarded to every
 * included binding.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public class ActivityDeviceUserinfoBindingImpl extends ActivityDeviceUserinfoBinding  {

    /**
     * Records which slots of the bindings array hold included layouts and which parent slot each
     * is inflated under; the size 22 matches the array size given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 1, the ConstraintLayout later stored as rootConstrain, hosts the nine rows.
        // item_userinfo2 goes to slot 4 (itemNickname), and item_userinfo fills slots 5 to 12,
        // which the constructor hands out as itemBirth, itemSex, itemHight, itemWeight, itemSleep,
        // itemSnore, itemTemp and itemBlood in that order.
        sIncludes.setIncludes(1, 
            new String[] {"item_userinfo2", "item_userinfo", "item_userinfo", "item_userinfo", "item_userinfo", "item_userinfo", "item_userinfo", "item_userinfo", "item_userinfo"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {com.renronex.isuke.isuke.R.layout.item_userinfo2, com.renronex.isuke.isuke.R.layout.item_userinfo, com.renronex.isuke.isuke.R.layout.item_userinfo, com.renronex.isuke.isuke.R.layout.item_userinfo, com.renronex.isuke.isuke.R.layout.item_userinfo, com.renronex.isuke.isuke.R.layout.item_userinfo, com.renronex.isuke.isuke.R.layout.item_userinfo, com.renronex.isuke.isuke.R.layout.item_userinfo, com.renronex.isuke.isuke.R.layout.item_userinfo});
        // Slot 0 is the root LinearLayout and hosts normaltitle in slot 3; slot 2, the other
        // LinearLayout, hosts commit_button in slot 13.
        sIncludes.setIncludes(0, 
            new String[] {"normaltitle"},
            new int[] {3},
            new int[] {com.renronex.isuke.isuke.R.layout.normaltitle});
        sIncludes.setIncludes(2, 
            new String[] {"commit_button"},
            new int[] {13},
            new int[] {com.renronex.isuke.isuke.R.layout.commit_button});
        // Views that have ids but no bound expressions take slots 14 to 21. That accounts for all
        // 22 slots: 0 to 2 are tagged containers, 3 to 13 are includes and 14 to 21 are id views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 14);
        sViewsWithIds.put(R.id.textView57, 15);
        sViewsWithIds.put(R.id.iv_head, 16);
        sViewsWithIds.put(R.id.imageView19, 17);
        sViewsWithIds.put(R.id.vv_line, 18);
        sViewsWithIds.put(R.id.spaceArea, 19);
        sViewsWithIds.put(R.id.v_line, 20);
        sViewsWithIds.put(R.id.tv_tips, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * LinearLayout from slot 2 that hosts the save button; it is held only so its mapping tag can
     * be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityDeviceUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the filled array, which the
        // private constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of locally observed fields, one per included binding, matching the
        // localFieldId cases 0 to 10 in onFieldChange. Each argument is cast from the slot
        // assigned above; for example, bindings[13] becomes btnSave and bindings[4] becomes
        // itemNickname.
        super(bindingComponent, root, 11
            , (com.renronex.isuke.isuke.databinding.CommitButtonBinding) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) bindings[5]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) bindings[12]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) bindings[7]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfo2Binding) bindings[4]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) bindings[6]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) bindings[9]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) bindings[10]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) bindings[11]
            , (com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that let mapBindings find these three views are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootConstrain.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view can
        // find it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches each included binding and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the invalidate-all bit
                // alone. During construction this also replaces the all-ones initial value of
                // mDirtyFlags. executeBindings' 0x1800 mask still treats this bit as a title
                // change.
                mDirtyFlags = 0x1000L;
        }
        // Each included binding is invalidated as well, because its contents are tracked by its
        // own flags rather than these.
        normal.invalidateAll();
        itemNickname.invalidateAll();
        itemBirth.invalidateAll();
        itemSex.invalidateAll();
        itemHight.invalidateAll();
        itemWeight.invalidateAll();
        itemSleep.invalidateAll();
        itemSnore.invalidateAll();
        itemTemp.invalidateAll();
        itemBlood.invalidateAll();
        btnSave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the same lock the writers use. Then each included
            // binding is asked in turn, and the first pending one ends the search.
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
        if (itemBirth.hasPendingBindings()) {
            return true;
        }
        if (itemSex.hasPendingBindings()) {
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
        if (itemTemp.hasPendingBindings()) {
            return true;
        }
        if (itemBlood.hasPendingBindings()) {
            return true;
        }
        if (btnSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same property id that setTitle announces through notifyPropertyChanged; any
        // other id returns false, meaning the variable does not belong to this layout.
        if (8 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x800 is the title bit; the OR keeps bits already set by other changes.
            mDirtyFlags |= 0x800L;
        }
        // Title observers are notified before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so their observed data follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        normal.setLifecycleOwner(lifecycleOwner);
        itemNickname.setLifecycleOwner(lifecycleOwner);
        itemBirth.setLifecycleOwner(lifecycleOwner);
        itemSex.setLifecycleOwner(lifecycleOwner);
        itemHight.setLifecycleOwner(lifecycleOwner);
        itemWeight.setLifecycleOwner(lifecycleOwner);
        itemSleep.setLifecycleOwner(lifecycleOwner);
        itemSnore.setLifecycleOwner(lifecycleOwner);
        itemTemp.setLifecycleOwner(lifecycleOwner);
        itemBlood.setLifecycleOwner(lifecycleOwner);
        btnSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which included binding reported a change; any id outside 0 to 10
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTemp((com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) object, fieldId);
            case 1 :
                return onChangeItemWeight((com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) object, fieldId);
            case 2 :
                return onChangeItemSex((com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) object, fieldId);
            case 3 :
                return onChangeItemNickname((com.renronex.isuke.isuke.databinding.ItemUserinfo2Binding) object, fieldId);
            case 4 :
                return onChangeItemBlood((com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) object, fieldId);
            case 5 :
                return onChangeItemHight((com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) object, fieldId);
            case 6 :
                return onChangeBtnSave((com.renronex.isuke.isuke.databinding.CommitButtonBinding) object, fieldId);
            case 7 :
                return onChangeItemSnore((com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) object, fieldId);
            case 8 :
                return onChangeItemSleep((com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) object, fieldId);
            case 9 :
                return onChangeItemBirth((com.renronex.isuke.isuke.databinding.ItemUserinfoBinding) object, fieldId);
            case 10 :
                return onChangeNormal((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTemp(com.renronex.isuke.isuke.databinding.ItemUserinfoBinding ItemTemp, int fieldId) {
        // Only fieldId 0 marks the row dirty. Returning true makes the base class request a
        // rebind, while any other fieldId is ignored; the other onChange methods follow the same
        // pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWeight(com.renronex.isuke.isuke.databinding.ItemUserinfoBinding ItemWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSex(com.renronex.isuke.isuke.databinding.ItemUserinfoBinding ItemSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNickname(com.renronex.isuke.isuke.databinding.ItemUserinfo2Binding ItemNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBlood(com.renronex.isuke.isuke.databinding.ItemUserinfoBinding ItemBlood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHight(com.renronex.isuke.isuke.databinding.ItemUserinfoBinding ItemHight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnSave(com.renronex.isuke.isuke.databinding.CommitButtonBinding BtnSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSnore(com.renronex.isuke.isuke.databinding.ItemUserinfoBinding ItemSnore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSleep(com.renronex.isuke.isuke.databinding.ItemUserinfoBinding ItemSleep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBirth(com.renronex.isuke.isuke.databinding.ItemUserinfoBinding ItemBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 is the highest per-include bit and sits just below the title bit 0x800.
     */
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.NormaltitleBinding Normal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A setTitle that arrives while
            // bindings run therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the title once, so the header receives the value current at the start of this
        // pass.
        java.lang.String Title = mTitle;

        // 0x1800 is the title bit 0x800 plus the invalidate-all bit 0x1000. After a setTitle
        // alone, dirtyFlags is 0x800 and 0x800 & 0x1800 is nonzero, so the header gets the string.
        // If only itemTemp changed, dirtyFlags is 0x1 and the test fails.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.normal.setString(Title);
        }
        // Included bindings are executed on every pass regardless of the flags, in the same order
        // used by invalidateAll.
        executeBindingsOn(normal);
        executeBindingsOn(itemNickname);
        executeBindingsOn(itemBirth);
        executeBindingsOn(itemSex);
        executeBindingsOn(itemHight);
        executeBindingsOn(itemWeight);
        executeBindingsOn(itemSleep);
        executeBindingsOn(itemSnore);
        executeBindingsOn(itemTemp);
        executeBindingsOn(itemBlood);
        executeBindingsOn(btnSave);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTemp
        flag 1 (0x2L): itemWeight
        flag 2 (0x4L): itemSex
        flag 3 (0x8L): itemNickname
        flag 4 (0x10L): itemBlood
        flag 5 (0x20L): itemHight
        flag 6 (0x40L): btnSave
        flag 7 (0x80L): itemSnore
        flag 8 (0x100L): itemSleep
        flag 9 (0x200L): itemBirth
        flag 10 (0x400L): normal
        flag 11 (0x800L): Title
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
