/*
 * Concrete binding for fragment_yearsleep, which nests five included bindings: four
 * sleep_report_item layouts inside the container at slot 1 and one ver_line inside the container
 * at slot 2. mapBindings fills 19 slots, inflating the includes into slots 3 to 7, and the
 * constructor passes them and the id'd views to the base class. mDirtyFlags uses bit 0x20 for a
 * full invalidation and bits 0x1 to 0x10 for changes reported by each child through onFieldChange.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first and then on all five children.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.renronex.isuke.isuke.R;

public class FragmentYearsleepBindingImpl extends FragmentYearsleepBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 19 here must equal the slot count passed to mapBindings. setIncludes(1, ...) says
        // the view in slot 1 hosts four sleep_report_item includes placed in slots 3 to 6, and
        // setIncludes(2, ...) says slot 2 hosts ver_line in slot 7.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(1,
            new String[] {"sleep_report_item", "sleep_report_item", "sleep_report_item", "sleep_report_item"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.sleep_report_item, R.layout.sleep_report_item,
                    R.layout.sleep_report_item, R.layout.sleep_report_item});
        sIncludes.setIncludes(2,
            new String[] {"ver_line"},
            new int[] {7},
            new int[] {R.layout.ver_line});
        // Plain id'd views start at slot 8, after the include slots, and run to 18.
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
    /**
     * All bits set, so the binding reports pending work until the constructor's invalidateAll and
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;

    public FragmentYearsleepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = 1 root + 2 include hosts + 5 included bindings + 11 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentYearsleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 5 matches the five included bindings, which are watched as local
        // fields 0 to 4 in onFieldChange. Slots are read in the base constructor's alphabetical
        // order, e.g. cons6 comes from bindings[2] and constraintLayout5 from bindings[1].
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
        // Clears the tags that marked the two include hosts and the root for lookup now that their
        // slots are filled.
        this.cons6.setTag(null);
        this.constraintLayout5.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because invalidateAll dereferences all five child
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits just above the five child bits (0x1 to 0x10) and marks a full pass for
                // this binding itself. Children keep their own dirty state, so each is invalidated
                // directly below before the single requestRebind.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked first, then each child in turn; the first pending one
        // decides the result.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children do not pick up the owner from the parent, so each one is given it explicitly
        // for any lifecycle-aware observation it does.
        super.setLifecycleOwner(lifecycleOwner);
        this.sleepReportItem1.setLifecycleOwner(lifecycleOwner);
        this.sleepReportItem2.setLifecycleOwner(lifecycleOwner);
        this.sleepReportItem3.setLifecycleOwner(lifecycleOwner);
        this.sleepReportItem4.setLifecycleOwner(lifecycleOwner);
        this.include2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * fieldId 0 is the library's id for a change to the whole object; any other id is ignored and
     * reports no change. Item 4 sets bit 0x1.
     */
    private boolean onChangeSleepReportItem4(SleepReportItemBinding SleepReportItem4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item 3 maps to bit 0x2.
     */
    private boolean onChangeSleepReportItem3(SleepReportItemBinding SleepReportItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item 2 maps to bit 0x4.
     */
    private boolean onChangeSleepReportItem2(SleepReportItemBinding SleepReportItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item 1 maps to bit 0x8, so the item bits run in reverse of the item numbers.
     */
    private boolean onChangeSleepReportItem1(SleepReportItemBinding SleepReportItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ver_line include maps to bit 0x10, the highest child bit below the full-invalidate bit
     * 0x20.
     */
    private boolean onChangeInclude2(VerLineBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the watch order, not the item numbers: id 0 is item 4 and id 3 is
        // item 1, so a change in item 2 arrives as id 2 and sets 0x4. An unknown id returns false,
        // so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeSleepReportItem4((SleepReportItemBinding) object, fieldId);
            case 1 :
                return onChangeSleepReportItem3((SleepReportItemBinding) object, fieldId);
            case 2 :
                return onChangeSleepReportItem2((SleepReportItemBinding) object, fieldId);
            case 3 :
                return onChangeSleepReportItem1((SleepReportItemBinding) object, fieldId);
            case 4 :
                return onChangeInclude2((VerLineBinding) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a child change flagged during this pass
        // survives to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this same pass, report items 1 to 4 first and
        // the vertical line last.
        executeBindingsOn(sleepReportItem1);
        executeBindingsOn(sleepReportItem2);
        executeBindingsOn(sleepReportItem3);
        executeBindingsOn(sleepReportItem4);
        executeBindingsOn(include2);
    }
}
