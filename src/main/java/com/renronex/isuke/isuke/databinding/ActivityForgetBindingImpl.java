/*
 * Concrete activity_forget binding: static tables place the included title binding in slot 1 and
 * six views with ids in slots 2 to 7 of an eight-entry array, which mapBindings fills from the
 * root. A title set through setTitle or setVariable is stored, flagged in the dirty mask,
 * announced to property listeners and followed by a rebind request. executeBindings then copies
 * the mask and clears it. It passes the title to the included binding when the title or a full
 * refresh is flagged, before running the child's own bindings.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renronex.isuke.isuke.R;

public class ActivityForgetBindingImpl extends ActivityForgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"normaltitle"},
            new int[] {1},
            new int[] {R.layout.normaltitle});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.acount, 4);
        sViewsWithIds.put(R.id.next, 5);
        sViewsWithIds.put(R.id.verficode, 6);
        sViewsWithIds.put(R.id.guideline10, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityForgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which onFieldChange maps to normal.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (Guideline) bindings[7]
            , (Button) bindings[5]
            , (NormaltitleBinding) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[6]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; it is one of the two bits executeBindings tests, so
                // the title is pushed on the first pass after construction.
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
            // 0x2 marks a new title; notifyPropertyChanged(8) tells listeners of the title
            // property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        normal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNormal((NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormal(NormaltitleBinding Normal, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 marks a change reported by normal; it lies outside the 0x6 mask, so on
                    // its own it does not resend the title.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Worked cases: after setTitle the mask is 0x2, and 0x2 & 0x6 = 0x2, so the title is sent;
        // after only a normal change it is 0x1, and 0x1 & 0x6 = 0, so it is not; a null title is
        // passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.normal.setString(title);
        }
        executeBindingsOn(normal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
