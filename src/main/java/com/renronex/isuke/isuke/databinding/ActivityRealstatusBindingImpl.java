/*
 * Concrete binding for the status screen that maps every id'd view into a 42-entry bindings array.
 * A static table records that the root ConstraintLayout (slot 0) includes title_report in slot 2
 * and the container in slot 1 includes ver_line in slot 3. The constructor lets mapBindings fill
 * the array from the inflated hierarchy, then passes each slot, cast to its type, to the
 * ActivityRealstatusBinding constructor. The two included bindings are observed local fields 0 and
 * 1, and a full change in either sets its bit in mDirtyFlags. executeBindings clears the flags and
 * runs both sub-bindings, since no variables are declared.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renronex.isuke.isuke.R;

public class ActivityRealstatusBindingImpl extends ActivityRealstatusBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 42 slots are 0 for the root, 1 for the container passed as constraintLayout4, 2–3
        // for the includes and 4–41 for the views in sViewsWithIds. This count must equal the size
        // given to mapBindings below.
        sIncludes = new IncludedLayouts(42);
        // Includes are keyed by the slot of their host, so the root in slot 0 holds title_report.
        sIncludes.setIncludes(0, new String[]{"title_report"}, new int[]{2}, new int[]{R.layout.title_report});
        // The container in slot 1 holds ver_line, placed in slot 3.
        sIncludes.setIncludes(1, new String[]{"ver_line"}, new int[]{3}, new int[]{R.layout.ver_line});
        // Each value is the slot that view lands in. For example, R.id.mb_min goes to slot 17,
        // which the constructor passes as the mbMin argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartLayout, 4);
        sViewsWithIds.put(R.id.chartDayTime, 5);
        sViewsWithIds.put(R.id.chartDayNumber, 6);
        sViewsWithIds.put(R.id.tv_expand, 7);
        sViewsWithIds.put(R.id.chart, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.imageView6, 10);
        sViewsWithIds.put(R.id.imageView7, 11);
        sViewsWithIds.put(R.id.imageView9, 12);
        sViewsWithIds.put(R.id.textView33, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.textView39, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.mb_min, 17);
        sViewsWithIds.put(R.id.mb_avg, 18);
        sViewsWithIds.put(R.id.textView40, 19);
        sViewsWithIds.put(R.id.textView51, 20);
        sViewsWithIds.put(R.id.body_move_number, 21);
        sViewsWithIds.put(R.id.live_times, 22);
        sViewsWithIds.put(R.id.textView44, 23);
        sViewsWithIds.put(R.id.textView52, 24);
        sViewsWithIds.put(R.id.textView47, 25);
        sViewsWithIds.put(R.id.textView53, 26);
        sViewsWithIds.put(R.id.textView54, 27);
        sViewsWithIds.put(R.id.textView48, 28);
        sViewsWithIds.put(R.id.textView49, 29);
        sViewsWithIds.put(R.id.mb_max, 30);
        sViewsWithIds.put(R.id.leave_times_max, 31);
        sViewsWithIds.put(R.id.leave_times_min, 32);
        sViewsWithIds.put(R.id.cl_more, 33);
        sViewsWithIds.put(R.id.textView64, 34);
        sViewsWithIds.put(R.id.img_more, 35);
        sViewsWithIds.put(R.id.textView66, 36);
        sViewsWithIds.put(R.id.overtime_num, 37);
        sViewsWithIds.put(R.id.guideline13, 38);
        sViewsWithIds.put(R.id.rv_quick, 39);
        sViewsWithIds.put(R.id.cons_tip, 40);
        sViewsWithIds.put(R.id.tv_advice, 41);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityRealstatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, and the private constructor then reads the filled array
        // purely by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityRealstatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the observed field count: titleReport is id 0 and include is id 1. The arguments
        // follow the superclass parameter order, not slot order, so bodyMoveNumber comes first
        // from slot 21.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[21]
                , (com.github.mikephil.charting.charts.LineChart) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[38]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[35]
                , (com.renronex.isuke.isuke.databinding.VerLineBinding) bindings[3]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[37]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[36]
                , (com.renronex.isuke.isuke.databinding.TitleReportBinding) bindings[2]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[16]
        );
        // Slot 1 has no id entry and is tracked only because it hosts the ver_line include. Its
        // tag is cleared once it is held in constraintLayout4.
        this.constraintLayout4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks all bindings dirty and schedules the first pass over both included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is flag 2, which no sub-binding owns. It only keeps mDirtyFlags nonzero, so
            // hasPendingBindings stays true until executeBindings runs.
            mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated before the rebind request, so all of them are
        // refreshed in the same pass.
        titleReport.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked under the lock first, then titleReport and then include,
        // returning at the first with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleReport.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings, so they observe under the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleReport.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the registration order of titleReport and include, and any other id
        // returns false without marking anything dirty.
        switch (localFieldId) {
            case 0:
                return onChangeTitleReport((com.renronex.isuke.isuke.databinding.TitleReportBinding) object, fieldId);
            case 1:
                return onChangeInclude((com.renronex.isuke.isuke.databinding.VerLineBinding) object, fieldId);
        }
        return false;
    }

    // field id 0 means "all properties changed"
    private boolean onChangeTitleReport(com.renronex.isuke.isuke.databinding.TitleReportBinding TitleReport, int fieldId) {
        // Only a full change (fieldId 0) counts: flags of 0 become 0x1 and the method returns
        // true, while other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(com.renronex.isuke.isuke.databinding.VerLineBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A full change on ver_line sets bit 0x2, so flags of 0x1 become 0x3.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so a change arriving mid-pass sets bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in place, title report first and then
        // ver_line.
        executeBindingsOn(titleReport);
        executeBindingsOn(include);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleReport
        flag 1 (0x2L): include
        flag 2 (0x4L): null
    flag mapping end*/
}
