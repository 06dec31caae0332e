/*
 * Concrete binding for activity_message_new. It locates the views once and then keeps them in step
 * with the title and check count by way of a dirty bit mask. Setters record a value, set a bit and
 * request a rebind. executeBindings later takes the mask under the lock, updates only the parts
 * whose bits are set and then runs the included title binding. The logic matches the detail screen
 * binding; only the slot layout differs, because this layout adds a radio group and four radio
 * buttons.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

public class ActivityMessageNewBindingImpl extends ActivityMessageNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 is the delete text, 2 is the included title binding,
        // and 3 to 13 are the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root in slot 0 contains the ruletitle include, and its binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"ruletitle"},
            new int[] {2},
            new int[] {com.renronex.isuke.isuke.R.layout.ruletitle});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.ll_empty, 3);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.rg_message, 4);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.rb_system, 5);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.rb_remind, 6);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.rb_device, 7);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.rb_friend, 8);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.swipeLayout, 9);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.recyclerview_msg, 10);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.constraintLayout10, 11);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.img_checkBox, 12);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tv_checkBox, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMessageNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array for 14 views in one pass and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMessageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the included binding with local id
        // 0; the casts that follow rely on the slot numbers set up in the static block.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.renronex.isuke.isuke.databinding.RuletitleBinding) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RadioGroup) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The delete text keeps a binding tag until this point because it has no id entry;
        // clearing that tag leaves it as an ordinary view.
        this.tvDelete.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so the delete colour is set for the default count of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full refresh, because both update masks, 0xa and
                // 0xc, include it.
                mDirtyFlags = 0x8L;
        }
        normal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A clear mask alone does not mean idle; the included binding may still have updates
            // waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (normal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must match the ones used in notifyPropertyChanged below; unknown ids are
        // rejected with false.
        if (8 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            // Unboxing cast, so the variable must be a non-null Integer.
            setCheckNumber((int) variable);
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
            // Marks the title dirty through bit 0x2, which the 0xa mask tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCheckNumber(int CheckNumber) {
        this.mCheckNumber = CheckNumber;
        synchronized(this) {
            // Marks the count dirty through bit 0x4, which the 0xc mask tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included binding shares the same lifecycle.
        normal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNormal((com.renronex.isuke.isuke.databinding.RuletitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.RuletitleBinding Normal, int fieldId) {
        // Only field id 0 from the include sets bit 0x1; other ids return false, and no rebind
        // follows.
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
        synchronized(this) {
            // Taking the mask and zeroing it while holding the lock means a setter that runs
            // during this method starts a new pass instead of having its bit erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int checkNumber = mCheckNumber;
        boolean boolCheckNumber = false;
        int tvDeleteAndroidColorRealNoMoveColorTvDeleteAndroidColorRealMoveColor = 0;

        if ((dirtyFlags & 0xcL) != 0) {
            // A count of 1 or more selects real_move_color, for example 5 gives true; 0 or below
            // selects real_no_move_color.
            boolCheckNumber = (checkNumber) > (0);
            if ((dirtyFlags & 0xcL) != 0) {
                if (boolCheckNumber) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            tvDeleteAndroidColorRealNoMoveColorTvDeleteAndroidColorRealMoveColor = boolCheckNumber ? getColorFromResource(tvDelete, R.color.real_move_color) : getColorFromResource(tvDelete, R.color.real_no_move_color);
        }
        // Resends the title to the included binding when either the title bit or the catch-all bit
        // is set.
        if ((dirtyFlags & 0xaL) != 0) {

            this.normal.setString(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvDelete.setTextColor(tvDeleteAndroidColorRealNoMoveColorTvDeleteAndroidColorRealMoveColor);
        }
        // Executes the included binding's pending updates now, so the string set above appears in
        // the same frame.
        executeBindingsOn(normal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normal
        flag 1 (0x2L): title
        flag 2 (0x4L): checkNumber
        flag 3 (0x8L): null
        flag 4 (0x10L): tvDelete.textColor
        flag 5 (0x20L): tvDelete.textColor
    flag mapping end*/
}
