/*
 * Concrete binding for fragment_daysleep. Two static tables record which container slots hold
 * included layouts and which view ids go to which slots. The constructor resolves all 24 slots in
 * one mapBindings pass and hands them to the parent's fields. The remaining methods keep the five
 * included bindings in step with this one: lifecycle owner, invalidation, pending checks and
 * execution are all forwarded to them. Dirty state is a bit mask in mDirtyFlags guarded by
 * synchronized(this); onFieldChange sets one bit per included binding, invalidateAll sets bit
 * 0x20, and executeBindings clears the mask before running each included binding.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

public class FragmentDaysleepBindingImpl extends FragmentDaysleepBinding {

    /**
     * Describes the included layouts by slot: the container slot that holds them, their include
     * names, the slots they fill and their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count and must match the count passed to mapBindings in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Slot 2 (cons6) contains one ver_line include stored in slot 7, which the constructor
        // casts to VerLineBinding for include2.
        sIncludes.setIncludes(2, 
            new String[] {"ver_line"},
            new int[] {7},
            new int[] {R.layout.ver_line});
        // Slot 1 (constraintLayout5) contains four sleep_report_item includes in slots 3 to 6,
        // which become sleepReportItem1 through sleepReportItem4 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"sleep_report_item", "sleep_report_item", "sleep_report_item", "sleep_report_item"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.sleep_report_item, R.layout.sleep_report_item,
                R.layout.sleep_report_item, R.layout.sleep_report_item});
        // Maps view ids to slots 8 to 23, because slots 0 to 7 are already taken by the root, the
        // two include containers and the five included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart, 8);
        sViewsWithIds.put(R.id.cons_interval, 9);
        sViewsWithIds.put(R.id.sleep_time, 10);
        sViewsWithIds.put(R.id.wake_time, 11);
        sViewsWithIds.put(R.id.imageView5, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.view4, 14);
        sViewsWithIds.put(R.id.horline, 15);
        sViewsWithIds.put(R.id.verline, 16);
        sViewsWithIds.put(R.id.avg_sleep_title, 17);
        sViewsWithIds.put(R.id.avg_sleep_time, 18);
        sViewsWithIds.put(R.id.score_title, 19);
        sViewsWithIds.put(R.id.score_value, 20);
        sViewsWithIds.put(R.id.textView55, 21);
        sViewsWithIds.put(R.id.cons_tip, 22);
        sViewsWithIds.put(R.id.tv_tip, 23);
    }
    /**
     * Root view from slot 0, which is held only here because the parent class has no field for it.
     */
    @NonNull
    private final ScrollView mboundView0;

    public FragmentDaysleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view and included binding into one Object array indexed by slot, using
        // the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDaysleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one per included binding, matching ids 0 to 4 in
        // onFieldChange; each argument is a slot cast to its field type, for example bindings[18]
        // becomes avgSleepTime and bindings[8] becomes chart.
        super(bindingComponent, root, 5
            , (com.renronex.isuke.isuke.view.combo.TimeWidget) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.renronex.isuke.isuke.view.chart.ComboChart) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.renronex.isuke.isuke.databinding.VerLineBinding) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.renronex.isuke.isuke.databinding.SleepReportItemBinding) bindings[3]
            , (com.renronex.isuke.isuke.databinding.SleepReportItemBinding) bindings[4]
            , (com.renronex.isuke.isuke.databinding.SleepReportItemBinding) bindings[5]
            , (com.renronex.isuke.isuke.databinding.SleepReportItemBinding) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // These container views were located by tag during mapping, and their tags are cleared
        // once they have been found.
        this.cons6.setTag(null);
        this.constraintLayout5.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        // This runs after the field initializer has already set mDirtyFlags to all ones, so the
        // call leaves the mask at 0x20 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending per-include bits are replaced by 0x20;
                // the included bindings are invalidated directly below instead.
                mDirtyFlags = 0x20L;
        }
        sleepReportItem1.invalidateAll();
        sleepReportItem2.invalidateAll();
        sleepReportItem3.invalidateAll();
        sleepReportItem4.invalidateAll();
        include2.invalidateAll();
        // Schedules a rebind of this binding only after each included binding has been marked
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first and then each included binding in turn, and the first one
            // with pending work returns true at once.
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
        // Returns false only when this mask is zero and none of the five included bindings has
        // work pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing the value, since this binding keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding so that observation inside them follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sleepReportItem1.setLifecycleOwner(lifecycleOwner);
        sleepReportItem2.setLifecycleOwner(lifecycleOwner);
        sleepReportItem3.setLifecycleOwner(lifecycleOwner);
        sleepReportItem4.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 map in reverse order to sleepReportItem4 down to sleepReportItem1, 4
        // maps to include2, and any other id returns false.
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
    private boolean onChangeSleepReportItem4(com.renronex.isuke.isuke.databinding.SleepReportItemBinding SleepReportItem4, int fieldId) {
        // Only fieldId 0 marks this include dirty: such a change ORs in 0x1 and returns true,
        // which asks for a rebind, while any other fieldId is ignored.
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
    private boolean onChangeInclude2(com.renronex.isuke.isuke.databinding.VerLineBinding Include2, int fieldId) {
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
        // Takes the mask and zeroes it under the lock, so a change that arrives while the bindings
        // run sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Then runs the pending work of each included binding, the four report items first and
        // include2 last.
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
