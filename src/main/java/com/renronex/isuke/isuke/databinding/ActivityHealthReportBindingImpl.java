/*
 * Concrete binding for activity_health_report. The constructor has mapBindings collect the root
 * LinearLayout and twenty-five id-mapped views into a twenty-six-slot array, then casts each slot
 * to its view type and passes them to the superclass in its parameter order. Nothing is bound from
 * data, so the work after construction is bookkeeping of mDirtyFlags. invalidateAll sets 0x1 and
 * schedules a rebind, hasPendingBindings reports any nonzero flag, and executeBindings resets the
 * flags to zero.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public class ActivityHealthReportBindingImpl extends ActivityHealthReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with the array slot mapBindings stores its view in. Slot 0 is left for
        // the root, so the numbers run from 1 to 25 without gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_mac, 2);
        sViewsWithIds.put(R.id.rg_date, 3);
        sViewsWithIds.put(R.id.rb_day, 4);
        sViewsWithIds.put(R.id.rb_week, 5);
        sViewsWithIds.put(R.id.rb_month, 6);
        sViewsWithIds.put(R.id.rb_year, 7);
        sViewsWithIds.put(R.id.tv_day, 8);
        sViewsWithIds.put(R.id.tv_day2, 9);
        sViewsWithIds.put(R.id.ll_week, 10);
        sViewsWithIds.put(R.id.wv_health_week, 11);
        sViewsWithIds.put(R.id.sc_view, 12);
        sViewsWithIds.put(R.id.wv_health, 13);
        sViewsWithIds.put(R.id.tv_point, 14);
        sViewsWithIds.put(R.id.img_point, 15);
        sViewsWithIds.put(R.id.img_health, 16);
        sViewsWithIds.put(R.id.img_sleep, 17);
        sViewsWithIds.put(R.id.img_heart, 18);
        sViewsWithIds.put(R.id.img_breath, 19);
        sViewsWithIds.put(R.id.img_lung, 20);
        sViewsWithIds.put(R.id.img_pressure, 21);
        sViewsWithIds.put(R.id.img_temp, 22);
        sViewsWithIds.put(R.id.rv_data, 23);
        sViewsWithIds.put(R.id.ll_empty, 24);
        sViewsWithIds.put(R.id.btn_add_device, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHealthReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots are one for the root plus the twenty-five from sViewsWithIds; the count must
        // cover the highest index, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityHealthReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. bindings[25], the
        // btn_add_device view, is the second argument because btnAddDevice sorts second.
        // bindings[11], wv_health_week, is cast to WebView, while bindings[13], wv_health, is cast
        // to WaveView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.renronex.isuke.isuke.view.WaveView) bindings[13]
            , (android.webkit.WebView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root in its
        // place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; with no bound expressions, that
        // pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's all-ones start value with 0x1, the only bit this class
                // ever sets.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock keeps an invalidateAll on another thread from landing between the read and the
        // reset of mDirtyFlags.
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
