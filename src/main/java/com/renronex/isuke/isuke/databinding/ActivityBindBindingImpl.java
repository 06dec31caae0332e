/*
 * Concrete binding for activity_bind. mapBindings fills an 8-slot array: the root ConstraintLayout
 * at 0, the included normaltitle layout at 1 and the six id-mapped views at 2 to 7. The private
 * constructor reorders these slots into the parent's parameter order. setTitle, whether called
 * directly or through setVariable, stores the title and sets flag 0x2, while invalidateAll sets
 * 0x4 and invalidates the child. executeBindings copies the title into the included layout when
 * either flag is set and then runs the child's bindings.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public class ActivityBindBindingImpl extends ActivityBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the slot count. The include sits under slot 0 and takes slot 1, so the mapped ids
        // start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"normaltitle"},
            new int[] {1},
            new int[] {R.layout.normaltitle});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_weixin, 2);
        sViewsWithIds.put(R.id.ll_binded, 3);
        sViewsWithIds.put(R.id.btn_bind, 4);
        sViewsWithIds.put(R.id.rl_face, 5);
        sViewsWithIds.put(R.id.ll_face_binded, 6);
        sViewsWithIds.put(R.id.btn_face_bind, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so slots are taken out of order; for
        // example, btnBind is slot 4 and btnFaceBind is slot 7. A local field count of 1 covers
        // the included binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for a full rebind, and executeBindings tests it together with
                // the title bit 0x2.
                mDirtyFlags = 0x4L;
        }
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
        if (normal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id this class uses for title, the same id setTitle passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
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
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports a change to property 8, then schedules a rebind that applies the title.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included layout.
        normal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id returns false.
                return onChangeNormal((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.NormaltitleBinding Normal, int fieldId) {
        switch (fieldId) {
            // Flag 0x1 is outside the 0x6 mask used in executeBindings, so a child change leads to
            // a rebind pass but does not set the title again.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is read after the flags are cleared, so a setTitle that runs in between sets
        // 0x2 again and a later pass applies it.
        java.lang.String title = mTitle;

        // 0x6 covers title (0x2) and full rebind (0x4). For example, after setTitle alone the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the title is pushed. After only a child change
        // the flags are 0x1, and 0x1 & 0x6 = 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the title to the included layout's setString, unchanged even when it is null.
            normal.setString(title);
        }
        // The child's bindings run after it receives the title, so the new value takes effect in
        // this same pass.
        executeBindingsOn(normal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normal
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
