/*
 * Binds the activity_chooseinfo layout and pushes its title variable into the included normaltitle
 * bar. Setters record changes as bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots and clears the bits, copies the title to the bar when the title
 * bit or the full-invalidate bit is set, and then runs the bar's own bindings. Variables arrive
 * either through the typed setters or through setVariable with numeric ids. The position value is
 * stored but feeds no view.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public class ActivityChooseinfoBindingImpl extends ActivityChooseinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root at 0, the normaltitle include at 1, and the views at 2 through
        // 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"normaltitle"},
                new int[]{1},
                new int[]{R.layout.normaltitle});
        // Fixes each view id to a slot so the constructor can cast by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.selectorLayout, 3);
        sViewsWithIds.put(R.id.img_sex, 4);
        sViewsWithIds.put(R.id.img_birth, 5);
        sViewsWithIds.put(R.id.img_height, 6);
        sViewsWithIds.put(R.id.img_weight, 7);
        sViewsWithIds.put(R.id.img_sleep, 8);
        sViewsWithIds.put(R.id.img_temp, 9);
        sViewsWithIds.put(R.id.imgNext, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChooseinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityChooseinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in slot order: imgBirth comes from
        // slot 5, imgNext from slot 10 and the view pager from slot 2.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.renronex.isuke.isuke.view.CustomViewPager) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, because it touches normal and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 3 lies past the mapped flags; executeBindings treats it as a full pass.
                mDirtyFlags = 0x8L;
        }
        normal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts here, since executeBindings runs it.
        if (normal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the number used in setTitle's notify call. Any id other than 11 or 17
        // leaves state unchanged and returns false.
        boolean variableSet = true;
        // 11: title, 17: position
        if (11 == variableId) {
            setTitle((String) variable);
        }
        else if (17 == variableId) {
            // Unboxes the Integer, so a null value throws NullPointerException.
            setPosition((Integer) variable);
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
            // Bit 1 marks the title as changed for the next executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 11 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Stores the value only, with no dirty bit, notification or rebind, so a position change
        // alone refreshes nothing.
        this.mPosition = Position;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the title bar so its observations follow the same lifecycle.
        normal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNormal((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-binding change of the title bar (field id 0) sets bit 0 and asks for a rebind; other
     * ids return false.
     */
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.NormaltitleBinding Normal, int fieldId) {
        // 0 is BR._all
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
            // Snapshot and clear under the lock, so changes made during binding set fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Mask 0xa joins the title bit 0x2 and the full-invalidate bit 0x8. After setTitle the
        // flags are 0x2, so the title is pushed. If only the bar changed, the flags are 0x1, the
        // test fails and just the bar's bindings run.
        if ((dirtyFlags & 0xaL) != 0) {
            normal.setString(title);
        }
        // Runs after setString so that the bar's pass uses the new title.
        executeBindingsOn(normal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normal
        flag 1 (0x2L): title
        flag 2 (0x4L): position
    flag mapping end*/
}
