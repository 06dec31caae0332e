/*
 * Binds the sleep report layout to typed view fields and keeps five included layouts in step with
 * it. A static table says which container hosts which include and which slot of a 22-entry
 * bindings array each id'd view fills. The constructor fills that array from the inflated
 * hierarchy and passes the typed entries to the ActivityRealsleepBinding constructor. The title
 * report and four sleep report items are observed local fields 0–4, and a full change on one sets
 * its bit in mDirtyFlags. executeBindings clears the flags and then runs each sub-binding, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner reach the same five.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

public class ActivityRealsleepBindingImpl extends ActivityRealsleepBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 slots are 0–2 for the root ScrollView and two ConstraintLayouts, 3–7 for the
        // included bindings and 8–21 for the views in sViewsWithIds. This count must equal the
        // size passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Includes are keyed by the slot of the container that hosts them, so the container in
        // slot 1 holds title_report, placed in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"title_report"},
            new int[] {3},
            new int[] {R.layout.title_report});
        // The container in slot 2 holds four copies of sleep_report_item in slots 4–7, which the
        // constructor hands on in that slot order.
        sIncludes.setIncludes(2, 
            new String[] {"sleep_report_item", "sleep_report_item", "sleep_report_item", "sleep_report_item"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.sleep_report_item, R.layout.sleep_report_item, R.layout.sleep_report_item, R.layout.sleep_report_item});
        // Each entry maps a view id to its fixed slot, so mapBindings can place every view it
        // finds. For example, R.id.chart lands in slot 12, which the constructor casts to
        // LineChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chartLayout, 8);
        sViewsWithIds.put(R.id.chartDayTime, 9);
        sViewsWithIds.put(R.id.chartDayNumber, 10);
        sViewsWithIds.put(R.id.tv_expand, 11);
        sViewsWithIds.put(R.id.chart, 12);
        sViewsWithIds.put(R.id.layoutUint, 13);
        sViewsWithIds.put(R.id.constraintLayout, 14);
        sViewsWithIds.put(R.id.sleep_time, 15);
        sViewsWithIds.put(R.id.wake_time, 16);
        sViewsWithIds.put(R.id.imageView5, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.view4, 19);
        sViewsWithIds.put(R.id.horline, 20);
        sViewsWithIds.put(R.id.verline, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityRealsleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array by the two static tables, and the
        // private constructor then reads it purely by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRealsleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observed local fields, which must match ids 0–4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.renronex.isuke.isuke.databinding.SleepReportItemBinding) bindings[4]
            , (com.renronex.isuke.isuke.databinding.SleepReportItemBinding) bindings[5]
            , (com.renronex.isuke.isuke.databinding.SleepReportItemBinding) bindings[6]
            , (com.renronex.isuke.isuke.databinding.SleepReportItemBinding) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.renronex.isuke.isuke.databinding.TitleReportBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that marked this container for binding, now that it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks all bindings dirty and schedules the first pass, so the included layouts get bound
        // even if nothing else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which no sub-binding owns. It only makes mDirtyFlags nonzero, so
                // hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x20L;
        }
        titleReport.invalidateAll();
        sleepReportItem1.invalidateAll();
        sleepReportItem2.invalidateAll();
        sleepReportItem3.invalidateAll();
        sleepReportItem4.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the lock first, then each sub-binding in turn,
            // returning at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleReport.hasPendingBindings()) {
            return true;
        }
        if (sleepReportItem1.hasPendingBindings()) {
            return true;
        }
        if (sleepReportItem2.hasPendingBindings()) {
            return true;
        }
        if (sleepReportItem3.hasPendingBindings()) {
            return true;
        }
        if (sleepReportItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleReport.setLifecycleOwner(lifecycleOwner);
        sleepReportItem1.setLifecycleOwner(lifecycleOwner);
        sleepReportItem2.setLifecycleOwner(lifecycleOwner);
        sleepReportItem3.setLifecycleOwner(lifecycleOwner);
        sleepReportItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a sub-binding was registered under: 0–3 are items 4 down to 1 and
        // 4 is the title report, matching the flag mapping below. Unknown ids return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSleepReportItem4((com.renronex.isuke.isuke.databinding.SleepReportItemBinding) object, fieldId);
            case 1 :
                return onChangeSleepReportItem3((com.renronex.isuke.isuke.databinding.SleepReportItemBinding) object, fieldId);
            case 2 :
                return onChangeSleepReportItem2((com.renronex.isuke.isuke.databinding.SleepReportItemBinding) object, fieldId);
            case 3 :
                return onChangeSleepReportItem1((com.renronex.isuke.isuke.databinding.SleepReportItemBinding) object, fieldId);
            case 4 :
                return onChangeTitleReport((com.renronex.isuke.isuke.databinding.TitleReportBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeSleepReportItem4(com.renronex.isuke.isuke.databinding.SleepReportItemBinding SleepReportItem4, int fieldId) {
        // Only fieldId 0 (a full change) marks this binding dirty. For item 4, flags of 0 become
        // 0x1 and the method returns true, while any single-property id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepReportItem3(com.renronex.isuke.isuke.databinding.SleepReportItemBinding SleepReportItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepReportItem2(com.renronex.isuke.isuke.databinding.SleepReportItemBinding SleepReportItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepReportItem1(com.renronex.isuke.isuke.databinding.SleepReportItemBinding SleepReportItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleReport(com.renronex.isuke.isuke.databinding.TitleReportBinding TitleReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under one lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in place, title report first and then items 1
        // to 4.
        executeBindingsOn(titleReport);
        executeBindingsOn(sleepReportItem1);
        executeBindingsOn(sleepReportItem2);
        executeBindingsOn(sleepReportItem3);
        executeBindingsOn(sleepReportItem4);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sleepReportItem4
        flag 1 (0x2L): sleepReportItem3
        flag 2 (0x4L): sleepReportItem2
        flag 3 (0x8L): sleepReportItem1
        flag 4 (0x10L): titleReport
        flag 5 (0x20L): null
    flag mapping end*/
}
