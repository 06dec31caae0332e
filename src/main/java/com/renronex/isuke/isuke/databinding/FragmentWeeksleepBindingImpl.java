/*
 * Implements the weekly sleep binding by mapping the layout's 19 slots to views and included
 * bindings. It then passes invalidation, the lifecycle owner and rebinding on to the five included
 * bindings. Slot 0 is the root ScrollView, slots 1 and 2 are the containers that hold the
 * includes, slots 3 to 7 are the included bindings, and slots 8 to 18 are views found by id. In
 * mDirtyFlags, bits 0 to 4 mark a change in one included binding and bit 5 marks a full
 * invalidation. No expressions are bound, so executeBindings only clears the flags and runs each
 * included binding's own pending work.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.BR;
import com.renronex.isuke.isuke.R;

public class FragmentWeeksleepBindingImpl extends FragmentWeeksleepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count, the highest index 18 plus one, and matches the size passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Inside the view at slot 1, four copies of sleep_report_item fill slots 3 to 6 in order,
        // so sleepReportItem1 is slot 3 and sleepReportItem4 is slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"sleep_report_item", "sleep_report_item", "sleep_report_item", "sleep_report_item"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.sleep_report_item, R.layout.sleep_report_item,
                R.layout.sleep_report_item, R.layout.sleep_report_item});
        // Inside the view at slot 2, the single ver_line include fills slot 7, which becomes
        // include2.
        sIncludes.setIncludes(2, 
            new String[] {"ver_line"},
            new int[] {7},
            new int[] {R.layout.ver_line});
        // Views found by resource id fill slots 8 to 18; for example, chart lands in slot 8 and
        // tv_tip in slot 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 8);
        sViewsWithIds.put(R.id.cons_interval, 9);
        sViewsWithIds.put(R.id.horline, 10);
        sViewsWithIds.put(R.id.verline, 11);
        sViewsWithIds.put(R.id.avg_sleep_title, 12);
        sViewsWithIds.put(R.id.avg_sleep_time, 13);
        sViewsWithIds.put(R.id.score_title, 14);
        sViewsWithIds.put(R.id.score_value, 15);
        sViewsWithIds.put(R.id.textView55, 16);
        sViewsWithIds.put(R.id.cons_tip, 17);
        sViewsWithIds.put(R.id.tv_tip, 18);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentWeeksleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 19-entry array filled from the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWeeksleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching cases 0 to 4 of onFieldChange.
        // Arguments follow the superclass parameter order, not slot order: avgSleepTime comes from
        // slot 13 and chart from slot 8.
        super(bindingComponent, root, 5
            , (com.renronex.isuke.isuke.view.combo.TimeWidget) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.renronex.isuke.isuke.view.chart.ComboChart) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (com.renronex.isuke.isuke.databinding.VerLineBinding) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.renronex.isuke.isuke.databinding.SleepReportItemBinding) bindings[3]
            , (com.renronex.isuke.isuke.databinding.SleepReportItemBinding) bindings[4]
            , (com.renronex.isuke.isuke.databinding.SleepReportItemBinding) bindings[5]
            , (com.renronex.isuke.isuke.databinding.SleepReportItemBinding) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags on the two include containers and the root once they have been
        // mapped.
        this.cons6.setTag(null);
        this.constraintLayout5.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Sets every flag so the first pass does a full bind, including all included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, the full-invalidation flag; it replaces any pending child bits,
                // since a full rebind covers them.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps its own dirty state, so each one is invalidated separately.
        sleepReportItem1.invalidateAll();
        sleepReportItem2.invalidateAll();
        sleepReportItem3.invalidateAll();
        sleepReportItem4.invalidateAll();
        include2.invalidateAll();
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has flags set or any included binding has its own;
        // the checks on the children run outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value, since this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding so that all of them observe one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sleepReportItem1.setLifecycleOwner(lifecycleOwner);
        sleepReportItem2.setLifecycleOwner(lifecycleOwner);
        sleepReportItem3.setLifecycleOwner(lifecycleOwner);
        sleepReportItem4.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 hold the report items in reverse order, so slot 0 is sleepReportItem4, and
        // slot 4 holds include2. Any other id returns false, which means no rebind is needed.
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
                return onChangeInclude2((com.renronex.isuke.isuke.databinding.VerLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSleepReportItem4(com.renronex.isuke.isuke.databinding.SleepReportItemBinding sleepReportItem4, int fieldId) {
        // Only a change to the whole child binding (BR._all) sets bit 0; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepReportItem3(com.renronex.isuke.isuke.databinding.SleepReportItemBinding sleepReportItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepReportItem2(com.renronex.isuke.isuke.databinding.SleepReportItemBinding sleepReportItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepReportItem1(com.renronex.isuke.isuke.databinding.SleepReportItemBinding sleepReportItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.renronex.isuke.isuke.databinding.VerLineBinding include2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a change that arrives during the pass sets
        // fresh bits for the next one; the read value is unused because nothing here depends on
        // it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending work of the included bindings in order: items 1 to 4, then include2.
        executeBindingsOn(sleepReportItem1);
        executeBindingsOn(sleepReportItem2);
        executeBindingsOn(sleepReportItem3);
        executeBindingsOn(sleepReportItem4);
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sleepReportItem4
        flag 1 (0x2L): sleepReportItem3
        flag 2 (0x4L): sleepReportItem2
        flag 3 (0x8L): sleepReportItem1
        flag 4 (0x10L): include2
        flag 5 (0x20L): null
    flag mapping end*/
}
