/*
 * Connects the views of the fragment_monthsleep layout to FragmentMonthsleepBinding and drives
 * five included layout bindings, four of sleep_report_item and one of ver_line, along with its
 * own. mapBindings fills a 19-slot array with the includes' bindings in slots 3 to 7. The parent
 * is told of five local fields, which onFieldChange routes to those includes by ids 0 to 4. Each
 * include has a bit in mDirtyFlags, and 0x20 stands for the whole binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding first, then
 * the five includes in a fixed order.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.BR;
import com.renronex.isuke.isuke.R;

/**
 * Binds the fragment_monthsleep layout: maps its tagged and id'd views, passes rebinding on to its
 * included layouts.
 */
public class FragmentMonthsleepBindingImpl extends FragmentMonthsleepBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) says the view in slot 1 holds four sleep_report_item includes, whose
        // bindings go to slots 3, 4, 5 and 6. setIncludes(2, ...) puts the ver_line include inside
        // slot 2's view into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1,
            new String[] {"sleep_report_item", "sleep_report_item", "sleep_report_item", "sleep_report_item"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.sleep_report_item, R.layout.sleep_report_item, R.layout.sleep_report_item, R.layout.sleep_report_item});
        sIncludes.setIncludes(2,
            new String[] {"ver_line"},
            new int[] {7},
            new int[] {R.layout.ver_line});
        // Plain id'd views take slots 8 to 18, after the root in 0, the two include hosts in 1 and
        // 2, and the includes in 3 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart, 8);
        sViewsWithIds.put(R.id.consInterval, 9);
        sViewsWithIds.put(R.id.horline, 10);
        sViewsWithIds.put(R.id.verline, 11);
        sViewsWithIds.put(R.id.avgSleepTitle, 12);
        sViewsWithIds.put(R.id.avgSleepTime, 13);
        sViewsWithIds.put(R.id.scoreTitle, 14);
        sViewsWithIds.put(R.id.scoreValue, 15);
        sViewsWithIds.put(R.id.textView55, 16);
        sViewsWithIds.put(R.id.consTip, 17);
        sViewsWithIds.put(R.id.tvTip, 18);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMonthsleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMonthsleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per include binding. Slots 3 to 7 hold binding objects rather
        // than views, so their casts rely on sIncludes; slots 1 and 2 are the include hosts,
        // passed as ConstraintLayouts.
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
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // constraintLayout5 and cons6 also carry layout tags, which are cleared here like the
        // root's.
        this.constraintLayout5.setTag(null);
        this.cons6.setTag(null);
        setRootTag(root);
        // Marks this binding and every include dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all 0x20 is set. The include bits stay clear because each include
                // is invalidated on its own just after.
                mDirtyFlags = 0x20L;
        }
        sleepReportItem1.invalidateAll();
        sleepReportItem2.invalidateAll();
        sleepReportItem3.invalidateAll();
        sleepReportItem4.invalidateAll();
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each include in order; the first pending one returns
        // true, so false means none of the six has work.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives every include the same owner after the base call, so lifecycle-aware observers
        // inside them follow this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        sleepReportItem1.setLifecycleOwner(lifecycleOwner);
        sleepReportItem2.setLifecycleOwner(lifecycleOwner);
        sleepReportItem3.setLifecycleOwner(lifecycleOwner);
        sleepReportItem4.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the local field order given to the parent: 0 to 3 are the sleep_report_item
        // bindings and 4 is the ver_line one; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSleepReportItem1((com.renronex.isuke.isuke.databinding.SleepReportItemBinding) object, fieldId);
            case 1 :
                return onChangeSleepReportItem2((com.renronex.isuke.isuke.databinding.SleepReportItemBinding) object, fieldId);
            case 2 :
                return onChangeSleepReportItem3((com.renronex.isuke.isuke.databinding.SleepReportItemBinding) object, fieldId);
            case 3 :
                return onChangeSleepReportItem4((com.renronex.isuke.isuke.databinding.SleepReportItemBinding) object, fieldId);
            case 4 :
                return onChangeInclude2((com.renronex.isuke.isuke.databinding.VerLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSleepReportItem1(com.renronex.isuke.isuke.databinding.SleepReportItemBinding SleepReportItem1, int fieldId) {
        // Only BR._all, a change of the whole include, sets bit 0x1 and returns true so a rebind
        // follows; any other field id is ignored with false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepReportItem2(com.renronex.isuke.isuke.databinding.SleepReportItemBinding SleepReportItem2, int fieldId) {
        // Same rule, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepReportItem3(com.renronex.isuke.isuke.databinding.SleepReportItemBinding SleepReportItem3, int fieldId) {
        // Same rule, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepReportItem4(com.renronex.isuke.isuke.databinding.SleepReportItemBinding SleepReportItem4, int fieldId) {
        // Same rule, bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.renronex.isuke.isuke.databinding.VerLineBinding Include2, int fieldId) {
        // Same rule for the ver_line include, bit 0x10.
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
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. Then, on every pass, each include is handed
        // to executeBindingsOn in this fixed order, whichever bits were set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(sleepReportItem1);
        executeBindingsOn(sleepReportItem2);
        executeBindingsOn(sleepReportItem3);
        executeBindingsOn(sleepReportItem4);
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sleepReportItem1
        flag 1 (0x2L): sleepReportItem2
        flag 2 (0x4L): sleepReportItem3
        flag 3 (0x8L): sleepReportItem4
        flag 4 (0x10L): include2
        flag 5 (0x20L): null
    flag mapping end*/
}
