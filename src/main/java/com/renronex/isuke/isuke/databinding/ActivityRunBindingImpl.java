/*
 * Implements the run-screen binding: one pass over the root fills a 23-slot array, the parent
 * constructor receives the typed entries, and two FrameLayouts without ids at slots 0 and 1 are
 * held privately. With no bindable variables, the dirty mask records only invalidation (0x2) and
 * whole-object changes of the included no-data binding (0x1). executeBindings clears the mask and
 * delegates to the include, and invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to it so the two rebind together.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renronex.isuke.isuke.BR;
import com.renronex.isuke.isuke.R;

public class ActivityRunBindingImpl extends ActivityRunBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 and 1 are FrameLayouts without ids, 2 is the item_run_nomap_data include
        // placed directly under the root at slot 0, and 3 to 22 are the views registered by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"item_run_nomap_data"},
            new int[] {2},
            new int[] {R.layout.item_run_nomap_data});
        // Slot numbers here must agree with the indices read in the private constructor; for
        // example R.id.cv_end is slot 21, which becomes the cvEnd argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mp_run_rote, 3);
        sViewsWithIds.put(R.id.fl_no_map, 4);
        sViewsWithIds.put(R.id.ll_bg, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.img_setting, 7);
        sViewsWithIds.put(R.id.tv_run_type, 8);
        sViewsWithIds.put(R.id.img_sound, 9);
        sViewsWithIds.put(R.id.img_map, 10);
        sViewsWithIds.put(R.id.ll_top_gps, 11);
        sViewsWithIds.put(R.id.img_gps, 12);
        sViewsWithIds.put(R.id.tv_by_gps, 13);
        sViewsWithIds.put(R.id.ll_gps, 14);
        sViewsWithIds.put(R.id.tv_count_down, 15);
        sViewsWithIds.put(R.id.img_lock, 16);
        sViewsWithIds.put(R.id.img_small_lock, 17);
        sViewsWithIds.put(R.id.ll_stop, 18);
        sViewsWithIds.put(R.id.ll_continue, 19);
        sViewsWithIds.put(R.id.rl_end, 20);
        sViewsWithIds.put(R.id.cv_end, 21);
        sViewsWithIds.put(R.id.cv_stop, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityRunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the view tree once and returns the 23 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observed slot, used for the include as field 0 in
        // onFieldChange; the entries below are cast to the parameter types, so a slot holding
        // another view type fails here.
        super(bindingComponent, root, 1
            , (com.renronex.isuke.isuke.view.CircleBarView) bindings[21]
            , (com.renronex.isuke.isuke.view.CircleBarView) bindings[22]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.renronex.isuke.isuke.databinding.ItemRunNomapDataBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no public field; its reference is used to clear its layout tag.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind pass with the mask set to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask, dropping any pending 0x1, which changes nothing since
                // executeBindings tests no single bit.
                mDirtyFlags = 0x2L;
        }
        llTopNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own pending, the include decides the answer.
        if (llTopNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and the value is dropped, since this layout declares no
        // variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner for any lifecycle-aware
        // observation.
        llTopNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTopNoData((com.renronex.isuke.isuke.databinding.ItemRunNomapDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTopNoData(com.renronex.isuke.isuke.databinding.ItemRunNomapDataBinding LlTopNoData, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1 and returns true; any other field
        // id returns false.
        if (fieldId == BR._all) {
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
            // Copy and clear under the lock, so a change arriving during this pass sets a new bit
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The copied mask is not consulted: every pass just runs the include's pending bindings.
        executeBindingsOn(this.llTopNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTopNoData
        flag 1 (0x2L): null
    flag mapping end*/
}
