/*
 * Binds the warning-settings screen layout: a root LinearLayout holding a title include and a
 * ConstraintLayout with eleven included setting rows, plus a save area whose background follows
 * whether data has changed. The static tables tell mapBindings which slot of a 61-entry array each
 * tagged view, id-bearing view and included layout goes into. The private constructor hands those
 * slots, cast to their types, to the superclass fields. The title and dataChanged setters OR bits
 * into mDirtyFlags and request a rebind, and change events from the twelve child bindings set bits
 * through onFieldChange. executeBindings then takes and clears the bits under the lock, applies
 * the two expressions whose bits are set, and runs every child binding.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

public class ActivitySetwarnBindingImpl extends ActivitySetwarnBinding  {

    /**
     * Records which layouts are included and where: each setIncludes call names the parent slot,
     * the included layout names, the slots their bindings take, and their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 61 is the size of the bindings array; it must equal the count passed to mapBindings in
        // the public constructor, and every slot index used below must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
        // The eleven rows included inside slot 1 (the ConstraintLayout) go into slots 13 to 23 in
        // order, so the first item_setting lands in slot 13 and the last warn_switch_item in slot
        // 23; the three arrays must stay the same length and aligned by position.
        sIncludes.setIncludes(1, 
            new String[] {"item_setting", "item_setting", "warn_switch_item", "warn_setvalue_item", "warn_setvalue_item", "warn_switch_item", "warn_setvalue_item", "warn_setvalue_item", "warn_switch_item", "warn_setvalue_item", "warn_switch_item"},
            new int[] {13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23},
            new int[] {com.renronex.isuke.isuke.R.layout.item_setting, com.renronex.isuke.isuke.R.layout.item_setting, com.renronex.isuke.isuke.R.layout.warn_switch_item, com.renronex.isuke.isuke.R.layout.warn_setvalue_item, com.renronex.isuke.isuke.R.layout.warn_setvalue_item, com.renronex.isuke.isuke.R.layout.warn_switch_item, com.renronex.isuke.isuke.R.layout.warn_setvalue_item, com.renronex.isuke.isuke.R.layout.warn_setvalue_item, com.renronex.isuke.isuke.R.layout.warn_switch_item, com.renronex.isuke.isuke.R.layout.warn_setvalue_item, com.renronex.isuke.isuke.R.layout.warn_switch_item});
        // The title include under the root (slot 0) takes slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"normaltitle"},
            new int[] {12},
            new int[] {com.renronex.isuke.isuke.R.layout.normaltitle});
        // Views found only by their android:id go into slots 3 to 11 and 24 to 60; slots 0 to 2
        // hold views tagged in the layout and slots 12 to 23 hold the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.horline1, 3);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.horline2, 4);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.horline3, 5);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.horline4, 6);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.horline5, 7);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.horline6, 8);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.horline7, 9);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.horline8, 10);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.horline9, 11);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.fl_content, 24);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.scrollView, 25);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.v_line, 26);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.cons1, 27);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.cons2, 28);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.cons3, 29);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.cons4, 30);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.cons6, 31);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.cons7, 32);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.cons8, 33);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.cons9, 34);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.cons10, 35);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tv_inbed_time, 36);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.cons11, 37);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.cons12, 38);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tvDay, 39);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.day_start_time, 40);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tv1, 41);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.day_end_time, 42);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.daySwitchBtn, 43);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.cons13, 44);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.ll_day_start, 45);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tv_day_start, 46);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.ll_day_end, 47);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tv_day_end, 48);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.cons14, 49);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tvNight, 50);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.night_start_time, 51);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tv2, 52);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.night_end_time, 53);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.nightSwitchBtn, 54);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.cons15, 55);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.ll_night_start, 56);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tv_night_start, 57);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.ll_night_end, 58);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tv_night_end, 59);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.cons16, 60);
    }
    /**
     * Root view of the layout, kept in slot 0; it has no public field, so only this class holds
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 container that parents the eleven included rows.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the view tree under root once and returns the filled 61-slot array, which
     * the private constructor then unpacks.
     */
    public ActivitySetwarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order exactly, since the array
     * is typed Object and a slot of the wrong type fails only at runtime. The 12 passed to super
     * is the number of observed local fields, one per included binding, matching ids 0 to 11 in
     * onFieldChange.
     */
    private ActivitySetwarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (com.renronex.isuke.isuke.view.CustomSwitchView) bindings[43]
            , (android.widget.FrameLayout) bindings[24]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (com.renronex.isuke.isuke.view.CustomSwitchView) bindings[54]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[12]
            , (com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding) bindings[21]
            , (com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding) bindings[18]
            , (com.renronex.isuke.isuke.databinding.ItemSettingBinding) bindings[14]
            , (com.renronex.isuke.isuke.databinding.ItemSettingBinding) bindings[13]
            , (com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding) bindings[15]
            , (android.widget.ScrollView) bindings[25]
            , (com.renronex.isuke.isuke.databinding.WarnSetvalueItemBinding) bindings[20]
            , (com.renronex.isuke.isuke.databinding.WarnSetvalueItemBinding) bindings[19]
            , (com.renronex.isuke.isuke.databinding.WarnSetvalueItemBinding) bindings[17]
            , (com.renronex.isuke.isuke.databinding.WarnSetvalueItemBinding) bindings[16]
            , (com.renronex.isuke.isuke.databinding.WarnSetvalueItemBinding) bindings[22]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[26]
            );
        // Clearing the tag on each tagged view removes the layout marker that mapBindings used to
        // find it.
        this.consSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view back to this binding so a later lookup on the same view returns it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the title, the save
        // background and every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8000 is flag 15, the invalidate-all bit; both the 0xc000 and 0x9000 masks in
        // executeBindings contain it, so one pass refreshes the background and the title.
        // Assigning instead of OR-ing drops earlier bits, which this bit and the child
        // invalidations below already cover.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Each included binding keeps its own dirty state, so it has to be invalidated separately;
        // the children are not refreshed through this class's flags.
        normal.invalidateAll();
        sbBreathPause.invalidateAll();
        sbBreathMessage.invalidateAll();
        sbHeart.invalidateAll();
        svHeartTop.invalidateAll();
        svHeartBottom.invalidateAll();
        sbBreathAbnormal.invalidateAll();
        svBreathTop.invalidateAll();
        svBreathBottom.invalidateAll();
        outBed.invalidateAll();
        svOutbedTimeLong.invalidateAll();
        allDay.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * Work is pending if this class has any dirty bit or any of the twelve children reports
     * pending work; the checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and onFieldChange use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (normal.hasPendingBindings()) {
            return true;
        }
        if (sbBreathPause.hasPendingBindings()) {
            return true;
        }
        if (sbBreathMessage.hasPendingBindings()) {
            return true;
        }
        if (sbHeart.hasPendingBindings()) {
            return true;
        }
        if (svHeartTop.hasPendingBindings()) {
            return true;
        }
        if (svHeartBottom.hasPendingBindings()) {
            return true;
        }
        if (sbBreathAbnormal.hasPendingBindings()) {
            return true;
        }
        if (svBreathTop.hasPendingBindings()) {
            return true;
        }
        if (svBreathBottom.hasPendingBindings()) {
            return true;
        }
        if (outBed.hasPendingBindings()) {
            return true;
        }
        if (svOutbedTimeLong.hasPendingBindings()) {
            return true;
        }
        if (allDay.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Dispatches by variable id: 8 is title, 6 alarmData and 7 dataChanged; any other id returns
     * false, so the caller learns that the layout has no such variable. The cast for id 7 unboxes,
     * so passing null there throws a NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setAlarmData((com.renronex.isuke.isuke.bean.AlarmBean) variable);
        }
        else if (7 == variableId) {
            setDataChanged((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 12 (0x1000); executeBindings pushes the title into the normal include when this
     * bit or the invalidate-all bit is set.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners on this binding of property 8, then schedules the view update.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * alarmData feeds no expression in executeBindings, so it is only stored: no dirty bit is set
     * and no rebind is requested.
     */
    @Override
    public void setAlarmData(@Nullable com.renronex.isuke.isuke.bean.AlarmBean AlarmData) {
        this.mAlarmData = AlarmData;
    }
    /**
     * Sets flag 14 (0x4000), which falls under the 0xc000 mask that picks the save background
     * color.
     */
    @Override
    public void setDataChanged(boolean DataChanged) {
        this.mDataChanged = DataChanged;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every included binding so they follow the same lifecycle; a child left
     * out would keep its old owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        normal.setLifecycleOwner(lifecycleOwner);
        sbBreathPause.setLifecycleOwner(lifecycleOwner);
        sbBreathMessage.setLifecycleOwner(lifecycleOwner);
        sbHeart.setLifecycleOwner(lifecycleOwner);
        svHeartTop.setLifecycleOwner(lifecycleOwner);
        svHeartBottom.setLifecycleOwner(lifecycleOwner);
        sbBreathAbnormal.setLifecycleOwner(lifecycleOwner);
        svBreathTop.setLifecycleOwner(lifecycleOwner);
        svBreathBottom.setLifecycleOwner(lifecycleOwner);
        outBed.setLifecycleOwner(lifecycleOwner);
        svOutbedTimeLong.setLifecycleOwner(lifecycleOwner);
        allDay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed child binding reports a change; localFieldId is the child's position
     * among the 12 local fields given to super, not its slot in the bindings array. It returns
     * true only when a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSbBreathAbnormal((com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding) object, fieldId);
            case 1 :
                return onChangeSvHeartTop((com.renronex.isuke.isuke.databinding.WarnSetvalueItemBinding) object, fieldId);
            case 2 :
                return onChangeSbBreathPause((com.renronex.isuke.isuke.databinding.ItemSettingBinding) object, fieldId);
            case 3 :
                return onChangeSbBreathMessage((com.renronex.isuke.isuke.databinding.ItemSettingBinding) object, fieldId);
            case 4 :
                return onChangeSvHeartBottom((com.renronex.isuke.isuke.databinding.WarnSetvalueItemBinding) object, fieldId);
            case 5 :
                return onChangeOutBed((com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding) object, fieldId);
            case 6 :
                return onChangeSvBreathTop((com.renronex.isuke.isuke.databinding.WarnSetvalueItemBinding) object, fieldId);
            case 7 :
                return onChangeNormal((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
            case 8 :
                return onChangeAllDay((com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding) object, fieldId);
            case 9 :
                return onChangeSvOutbedTimeLong((com.renronex.isuke.isuke.databinding.WarnSetvalueItemBinding) object, fieldId);
            case 10 :
                return onChangeSbHeart((com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding) object, fieldId);
            case 11 :
                return onChangeSvBreathBottom((com.renronex.isuke.isuke.databinding.WarnSetvalueItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other property id on the child is ignored and returns
     * false. The eleven handlers below have the same shape, each setting its own bit from 0x2 to
     * 0x800 as listed in the flag mapping.
     */
    private boolean onChangeSbBreathAbnormal(com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding SbBreathAbnormal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSvHeartTop(com.renronex.isuke.isuke.databinding.WarnSetvalueItemBinding SvHeartTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSbBreathPause(com.renronex.isuke.isuke.databinding.ItemSettingBinding SbBreathPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSbBreathMessage(com.renronex.isuke.isuke.databinding.ItemSettingBinding SbBreathMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSvHeartBottom(com.renronex.isuke.isuke.databinding.WarnSetvalueItemBinding SvHeartBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutBed(com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding OutBed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSvBreathTop(com.renronex.isuke.isuke.databinding.WarnSetvalueItemBinding SvBreathTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.NormaltitleBinding Normal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllDay(com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding AllDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSvOutbedTimeLong(com.renronex.isuke.isuke.databinding.WarnSetvalueItemBinding SvOutbedTimeLong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSbHeart(com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding SbHeart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSvBreathBottom(com.renronex.isuke.isuke.databinding.WarnSetvalueItemBinding SvBreathBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving during this pass sets
     * fresh bits and is handled in the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A setter writes its field before setting its bit, so if it races with this pass the
        // worst case is that the next pass applies the same value again.
        java.lang.String title = mTitle;
        boolean dataChanged = mDataChanged;
        // Holds the resolved color int; it stays 0 only when the background branch is skipped.
        int consSaveAndroidColorButtomlightcolorConsSaveAndroidColorButtombackgroundcolor = 0;

        // 0xc000 is dataChanged (0x4000) or invalidate-all (0x8000). For example, after
        // setDataChanged(true) alone dirtyFlags is 0x4000, the mask test is nonzero and the light
        // color is chosen; after setTitle alone, 0x1000 & 0xc000 is 0 and the background is left
        // as it was.
        if ((dirtyFlags & 0xc000L) != 0) {

                // Bits 17 and 16 record which color branch was taken, as in the flag mapping.
                if (dataChanged) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }

            // read dataChanged ? @color/buttomlightcolor : @color/buttombackgroundcolor
            consSaveAndroidColorButtomlightcolorConsSaveAndroidColorButtombackgroundcolor = ((dataChanged) ? (getColorFromResource(consSave, R.color.buttomlightcolor)) : (getColorFromResource(consSave, R.color.buttombackgroundcolor)));
        }
        // Same mask as above, so the color computed there is applied in the same pass;
        // convertColorToDrawable wraps the int in a ColorDrawable.
        if ((dirtyFlags & 0xc000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.consSave, androidx.databinding.adapters.Converters.convertColorToDrawable(consSaveAndroidColorButtomlightcolorConsSaveAndroidColorButtombackgroundcolor));
        }
        // 0x9000 is title (0x1000) or invalidate-all (0x8000); a null title is passed on
        // unchanged.
        if ((dirtyFlags & 0x9000L) != 0) {

            this.normal.setString(title);
        }
        // Children run on every pass whatever bits were set, and each checks its own dirty state;
        // the child bits 0x1 to 0x800 are not read here and only mark this binding as pending.
        executeBindingsOn(normal);
        executeBindingsOn(sbBreathPause);
        executeBindingsOn(sbBreathMessage);
        executeBindingsOn(sbHeart);
        executeBindingsOn(svHeartTop);
        executeBindingsOn(svHeartBottom);
        executeBindingsOn(sbBreathAbnormal);
        executeBindingsOn(svBreathTop);
        executeBindingsOn(svBreathBottom);
        executeBindingsOn(outBed);
        executeBindingsOn(svOutbedTimeLong);
        executeBindingsOn(allDay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sbBreathAbnormal
        flag 1 (0x2L): svHeartTop
        flag 2 (0x4L): sbBreathPause
        flag 3 (0x8L): sbBreathMessage
        flag 4 (0x10L): svHeartBottom
        flag 5 (0x20L): outBed
        flag 6 (0x40L): svBreathTop
        flag 7 (0x80L): normal
        flag 8 (0x100L): allDay
        flag 9 (0x200L): svOutbedTimeLong
        flag 10 (0x400L): sbHeart
        flag 11 (0x800L): svBreathBottom
        flag 12 (0x1000L): title
        flag 14 (0x4000L): dataChanged
        flag 15 (0x8000L): null
        flag 16 (0x10000L): dataChanged false, @color/buttombackgroundcolor
        flag 17 (0x20000L): dataChanged true, @color/buttomlightcolor
    flag mapping end*/
}
