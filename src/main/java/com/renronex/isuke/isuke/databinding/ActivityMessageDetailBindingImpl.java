/*
 * Concrete binding for activity_message_detail. It maps the inflated view tree into a fixed slot
 * array and keeps a bit mask of what has changed. In executeBindings it sends the title to the
 * included title binding and colours the delete text according to whether the check count is
 * positive. Setters and change callbacks only set dirty bits and request a rebind, and views are
 * updated later in executeBindings. That method reads and clears the mask under the same lock the
 * setters use, and the included binding is invalidated, checked and executed together with this
 * one.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the delete text (it has no entry in the id table below),
        // 2 is the included title binding, and 3 to 8 are the views listed by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 holds one include of the ruletitle layout, and that include's binding
        // goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"ruletitle"},
            new int[] {2},
            new int[] {com.renronex.isuke.isuke.R.layout.ruletitle});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.ll_empty, 3);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.swipeLayout, 4);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.recyclerview_msg, 5);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.constraintLayout10, 6);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.img_checkBox, 7);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tv_checkBox, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array; the private constructor
        // then only casts the slots into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding observes a single local field: the included binding, which has local field
        // id 0 and is handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.renronex.isuke.isuke.databinding.RuletitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapping relied on; setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the title and colour are applied even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the catch-all bit 0x8. Both masks tested in
                // executeBindings (0xa and 0xc) contain this bit, so every expression is evaluated
                // again.
                mDirtyFlags = 0x8L;
        }
        normal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either binding counts; the included binding is checked only when
            // this mask is clear.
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
        // Ids 8 and 2 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (8 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            // The cast unboxes an Integer, so a null value cannot be accepted here.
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
            // Bit 0x2 is part of the 0xa mask, which resends the title to the included binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCheckNumber(int CheckNumber) {
        this.mCheckNumber = CheckNumber;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc mask, which recomputes the delete text colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner.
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
        // A change reported with field id 0 sets bit 0x1; returning true makes the base class
        // request a rebind.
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
            // Copies and clears the mask while holding the lock, so a setter called during the
            // view updates sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int checkNumber = mCheckNumber;
        boolean boolCheckNumber = false;
        int tvDeleteAndroidColorRealNoMoveColorTvDeleteAndroidColorRealMoveColor = 0;

        if ((dirtyFlags & 0xcL) != 0) {
            // A count of 3 gives true and real_move_color; a count of 0 or any negative count
            // gives real_no_move_color.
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
        // Mask 0xa covers the title bit and the catch-all bit; a null title is passed on
        // unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            this.normal.setString(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvDelete.setTextColor(tvDeleteAndroidColorRealNoMoveColorTvDeleteAndroidColorRealMoveColor);
        }
        // Runs the included binding's own pending updates in this same pass, after its string has
        // been set above.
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
