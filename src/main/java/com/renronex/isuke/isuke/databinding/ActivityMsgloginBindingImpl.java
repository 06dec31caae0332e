/*
 * Maps the views of one inflated layout into typed fields and runs the data-binding update cycle
 * for it, though the layout has no variables or expressions. The constructor has mapBindings walk
 * the view tree into a twelve-slot array and casts each slot into a parent field. It then calls
 * invalidateAll, which sets the single dirty bit and schedules a rebind. executeBindings later
 * only clears that bit.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public class ActivityMsgloginBindingImpl extends ActivityMsgloginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry sends the view with that ID to a fixed slot of the bindings array. Slot 0 is
        // kept for the root LinearLayout, so the IDs take slots 1 to 11.
        sViewsWithIds.put(R.id.title_name, 1);
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.acount_layout, 3);
        sViewsWithIds.put(R.id.acount, 4);
        sViewsWithIds.put(R.id.acount_line, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.verficode, 7);
        sViewsWithIds.put(R.id.password_line, 8);
        sViewsWithIds.put(R.id.login, 9);
        sViewsWithIds.put(R.id.accountlogin, 10);
        sViewsWithIds.put(R.id.register, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMsgloginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must stay one more than the highest slot in sViewsWithIds, or mapBindings has no room
        // for the view at slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMsgloginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 10 comes
        // first and slot 1 ninth. A slot changed in sViewsWithIds must be changed here too, or the
        // cast fails or the wrong view lands in a field. A local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read the tags. setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidation bit and
        // asks for a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and the result is true whatever id is
        // passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report gets false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. With no expressions there is nothing to
        // apply, so a pass only makes hasPendingBindings report false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
