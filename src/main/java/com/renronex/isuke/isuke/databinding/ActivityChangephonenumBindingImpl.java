/*
 * Binds the change-phone-number layout to its views. The two static tables map each included
 * layout and each view with an id to a slot in the array that mapBindings fills, and the private
 * constructor casts those slots into the base class fields. A long of dirty bits records what must
 * be redone: setTitle sets 0x4, a change reported by an include sets 0x1 or 0x2, and invalidateAll
 * sets 0x8. executeBindings takes and clears the bits under the lock, pushes the title into the
 * title include when 0x4 or 0x8 is set, and then runs both includes' pending bindings.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

public class ActivityChangephonenumBindingImpl extends ActivityChangephonenumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 must equal the slot count given to mapBindings. Slot 0 is the root, slots 1
        // and 2 are the includes, and slots 3 to 9 are the views with ids. Both includes are
        // registered under slot 0, so both sit directly inside the root view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"normaltitle", "commit_button"},
            new int[] {1, 2},
            new int[] {R.layout.normaltitle, R.layout.commit_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.getverfycode, 4);
        sViewsWithIds.put(R.id.phonenum, 5);
        sViewsWithIds.put(R.id.lineView, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.viewLin2, 8);
        sViewsWithIds.put(R.id.num_message, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChangephonenumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object[10] indexed by the slot
        // numbers from the static tables. The private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangephonenumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields watched for change callbacks. It matches the two
        // cases in onFieldChange: 0 for submit and 1 for normal.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.renronex.isuke.isuke.databinding.CommitButtonBinding) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used the root's tag to find this view; clearing the tag leaves
        // it free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll dereferences normal and
        // submit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 means redo everything and so covers any
                // older bits. executeBindings tests the mask 0xc, so a full invalidation also
                // re-pushes the title.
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
        // Pending work inside either include counts, so callers see the whole tree as dirty until
        // the includes have also run.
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
        // Returns false for any other id, which tells the caller that this layout has no such
        // variable.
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
        // The field is written before the bit is set, so a pass triggered by requestRebind reads
        // the new value. notifyPropertyChanged(8) informs observers registered for the title id.
        this.mTitle = Title;
        synchronized(this) {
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
        // localFieldId is the watched-field index set by the constructor's count. Returning true
        // means the change needs a rebind, and false means it is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmit((com.renronex.isuke.isuke.databinding.CommitButtonBinding) object, fieldId);
            case 1 :
                return onChangeNormal((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubmit(com.renronex.isuke.isuke.databinding.CommitButtonBinding Submit, int fieldId) {
        // Only field id 0, which stands for a change to any property, marks the binding dirty. The
        // bit 0x1 lies outside the 0xc mask, so it only causes a pass that runs the includes.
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
            // The flags are copied and cleared in one locked step. A setTitle that arrives during
            // the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // For example, after setTitle the flags are 0x4, and 0x4 & 0xc is nonzero, so setString
        // runs. After only onChangeSubmit the flags are 0x1, and 0x1 & 0xc is 0, so the title is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.normal.setString(title);
        }
        // The includes run after setString so that the title include shows the title set in this
        // same pass.
        executeBindingsOn(normal);
        executeBindingsOn(submit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
