/*
 * Concrete binding for fragment_daytemp that has no variables, no included layouts and no observed
 * fields. The constructor maps seven slots: the root ScrollView in slot 0 and six id-bearing views
 * in slots 1 to 6. It passes those views to the parent's fields, records itself on the root and
 * schedules a first rebind. Dirty state is a single bit in mDirtyFlags. That bit is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, each under
 * synchronized(this).
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

public class FragmentDaytempBindingImpl extends FragmentDaytempBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are registered for this binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.tv_range, 2);
        sViewsWithIds.put(R.id.tv_avg, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_advice, 5);
        sViewsWithIds.put(R.id.tv_blood_update, 6);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentDaytempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids mapped in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDaytempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no field observer slots are created; each argument is a
        // slot cast to its field type, for example bindings[1] becomes chart.
        super(bindingComponent, root, 0
            , (com.renronex.isuke.isuke.view.chart.ComboChart) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.renronex.isuke.isuke.view.AutoTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag then records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is ignored and no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the single bit under the lock, after which hasPendingBindings reports false.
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
