/*
 * Concrete binding for fragment_chooseblood: it captures the ScrollView root, two TextViews and
 * three SeekBars by ID and accepts frequency and sleeptime strings through setVariable. The two
 * setters only store the strings, and executeBindings only takes and clears the pending dirty
 * flags, so a pass leaves the views' content as it is. invalidateAll marks a full pass with bit
 * 0x4 and requestRebind schedules it.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

public class FragmentChoosebloodBindingImpl extends FragmentChoosebloodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 of the 6-slot array come from these IDs; slot 0 is the ScrollView root,
        // cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_temp, 1);
        sViewsWithIds.put(R.id.sb_temp, 2);
        sViewsWithIds.put(R.id.tv_blood, 3);
        sViewsWithIds.put(R.id.sb_sbp, 4);
        sViewsWithIds.put(R.id.sb_dbp, 5);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentChoosebloodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 matches slots 0 through 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChoosebloodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's binding tag once the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 so hasPendingBindings reports true until the next executeBindings
                // zeroes the flags.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // IDs 14 and 7 go to frequency and sleeptime; any other ID returns false so the caller can
        // tell it was not handled here, and a non-String value throws ClassCastException.
        if (14 == variableId) {
            setFrequency((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setSleeptime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrequency(@Nullable java.lang.String Frequency) {
        this.mFrequency = Frequency;
    }
    @Override
    public void setSleeptime(@Nullable java.lang.String Sleeptime) {
        this.mSleeptime = Sleeptime;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock is what makes hasPendingBindings turn false after each pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
