/*
 * Concrete binding for fragment_home. Its static tables tell mapBindings where each of 47 slots
 * lives: slot 0 is the root, slot 1 an inner LinearLayout, slots 2 to 10 the included layouts, and
 * slots 11 to 46 the views with ids. The constructor then casts each slot into the parent's
 * fields. With no variables of its own, its work is coordinating the nine included bindings: each
 * one is invalidated, checked for pending work, given the lifecycle owner and executed from here.
 * onFieldChange maps a whole-object change on observer slots 0 to 8 to one bit each in
 * mDirtyFlags.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.BR;
import com.renronex.isuke.isuke.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 47 is the total slot count; it must equal the count passed to mapBindings and the
        // highest slot index plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // Lists the includes whose parent is slot 1 as parallel arrays of layout names, slots and
        // layout resources, so card_sleep lands in slot 3 and card_state in slot 10.
        sIncludes.setIncludes(1
                , new String[] {"card_sleep", "card_heart", "card_breath", "card_oxygen", "card_sdnn", "card_temp", "card_blood", "card_state"}
                , new int[] {3, 4, 5, 6, 7, 8, 9, 10}
                , new int[] {R.layout.card_sleep,
                    R.layout.card_heart,
                    R.layout.card_breath,
                    R.layout.card_oxygen,
                    R.layout.card_sdnn,
                    R.layout.card_temp,
                    R.layout.card_blood,
                    R.layout.card_state});
        // maintitle is included directly under slot 0 and takes slot 2.
        sIncludes.setIncludes(0
                , new String[] {"maintitle"}
                , new int[] {2}
                , new int[] {R.layout.maintitle});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps resource ids to slots 11 to 46, which continue after the includes; each slot must
        // match a bindings[] cast in the constructor. For example, tv_status is slot 12, which the
        // constructor passes as the last argument to become tvStatus.
        sViewsWithIds.put(R.id.bleLayout, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.layoutCustomThreePoint, 13);
        sViewsWithIds.put(R.id.status_point_image, 14);
        sViewsWithIds.put(R.id.status_point, 15);
        sViewsWithIds.put(R.id.BleInfoLayout, 16);
        sViewsWithIds.put(R.id.tv_ble_state, 17);
        sViewsWithIds.put(R.id.BleQuantityLayout, 18);
        sViewsWithIds.put(R.id.tv_dianliang, 19);
        sViewsWithIds.put(R.id.status_point2, 20);
        sViewsWithIds.put(R.id.swipeLayout, 21);
        sViewsWithIds.put(R.id.img_heart, 22);
        sViewsWithIds.put(R.id.ll_rate, 23);
        sViewsWithIds.put(R.id.heart_num, 24);
        sViewsWithIds.put(R.id.heart_view, 25);
        sViewsWithIds.put(R.id.tv_rate_range, 26);
        sViewsWithIds.put(R.id.tv_hr_range, 27);
        sViewsWithIds.put(R.id.tv_heart_device, 28);
        sViewsWithIds.put(R.id.oxygenLayout, 29);
        sViewsWithIds.put(R.id.img_oxygen, 30);
        sViewsWithIds.put(R.id.ll_oxygen, 31);
        sViewsWithIds.put(R.id.oxygen_num, 32);
        sViewsWithIds.put(R.id.oxygen_view, 33);
        sViewsWithIds.put(R.id.tv_oxygen_range, 34);
        sViewsWithIds.put(R.id.tv_oxygen_number, 35);
        sViewsWithIds.put(R.id.tv_oxygen_device, 36);
        sViewsWithIds.put(R.id.img_breath, 37);
        sViewsWithIds.put(R.id.ll_breath, 38);
        sViewsWithIds.put(R.id.breathe_num, 39);
        sViewsWithIds.put(R.id.breath_view, 40);
        sViewsWithIds.put(R.id.tv_breath_range, 41);
        sViewsWithIds.put(R.id.tv_rr_range, 42);
        sViewsWithIds.put(R.id.tv_breath_device, 43);
        sViewsWithIds.put(R.id.layoutHeat, 44);
        sViewsWithIds.put(R.id.img_close, 45);
        sViewsWithIds.put(R.id.layoutHeatOpen, 46);
    }

    /**
     * Slots 0 and 1 are absent from sViewsWithIds, so they stay private here rather than becoming
     * public fields; slot 1 is the parent of the eight card includes.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bits 0 to 8 stand for observer slots 0 to 8, one per include, and bit 9 (512) marks a full
     * rebind; the initial -1 sets every bit until the constructor's invalidateAll replaces the
     * value with 512.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 observer slots, matching local field ids 0 to 8 in onFieldChange, followed by
        // the slot casts in the exact order of the parent's parameters.
        super(bindingComponent, root, 9
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.TextView) bindings[39]
                , (com.renronex.isuke.isuke.databinding.CardBloodBinding) bindings[9]
                , (com.renronex.isuke.isuke.databinding.CardBreathBinding) bindings[5]
                , (com.renronex.isuke.isuke.databinding.CardHeartBinding) bindings[4]
                , (com.renronex.isuke.isuke.databinding.CardOxygenBinding) bindings[6]
                , (com.renronex.isuke.isuke.databinding.CardSdnnBinding) bindings[7]
                , (com.renronex.isuke.isuke.databinding.CardSleepBinding) bindings[3]
                , (com.renronex.isuke.isuke.databinding.CardStateBinding) bindings[10]
                , (com.renronex.isuke.isuke.databinding.CardTempBinding) bindings[8]
                , (android.widget.TextView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (com.renronex.isuke.isuke.view.RoundImageView) bindings[37]
                , (android.widget.ImageView) bindings[45]
                , (com.renronex.isuke.isuke.view.RoundImageView) bindings[22]
                , (com.renronex.isuke.isuke.view.RoundImageView) bindings[30]
                , (android.widget.RelativeLayout) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[44]
                , (androidx.cardview.widget.CardView) bindings[46]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.TextView) bindings[32]
                , (android.widget.ImageView) bindings[33]
                , (com.renronex.isuke.isuke.view.CustomThreePoint) bindings[15]
                , (com.renronex.isuke.isuke.view.CustomThreePoint) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
                , (com.renronex.isuke.isuke.databinding.MaintitleBinding) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[12]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tags on the two private views; setRootTag then records this binding
        // on the root, so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must stay last, because invalidateAll calls into every included binding, and the super
        // constructor has only just stored those.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs in the flags with bit 9 (512 = 0x200); no onChange handler
            // sets that bit, so it only comes from a full invalidation.
            mDirtyFlags = 512L;
        }
        // Invalidates each include as well; because they are contained bindings, their rebind
        // requests go through this binding, and requestRebind then schedules this binding's pass,
        // which executes every include.
        title.invalidateAll();
        cardSleep.invalidateAll();
        cardHeart.invalidateAll();
        cardBreath.invalidateAll();
        cardOxygen.invalidateAll();
        cardSdnn.invalidateAll();
        cardTemp.invalidateAll();
        cardBlood.invalidateAll();
        cardState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first under the lock, then queries the includes one by one
            // outside it; the first pending include short-circuits to true, so the order does not
            // change the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (cardSleep.hasPendingBindings()) {
            return true;
        }
        if (cardHeart.hasPendingBindings()) {
            return true;
        }
        if (cardBreath.hasPendingBindings()) {
            return true;
        }
        if (cardOxygen.hasPendingBindings()) {
            return true;
        }
        if (cardSdnn.hasPendingBindings()) {
            return true;
        }
        if (cardTemp.hasPendingBindings()) {
            return true;
        }
        if (cardBlood.hasPendingBindings()) {
            return true;
        }
        if (cardState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding, so any lifecycle-aware observers inside
        // them follow the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        cardSleep.setLifecycleOwner(lifecycleOwner);
        cardHeart.setLifecycleOwner(lifecycleOwner);
        cardBreath.setLifecycleOwner(lifecycleOwner);
        cardOxygen.setLifecycleOwner(lifecycleOwner);
        cardSdnn.setLifecycleOwner(lifecycleOwner);
        cardTemp.setLifecycleOwner(lifecycleOwner);
        cardBlood.setLifecycleOwner(lifecycleOwner);
        cardState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is an observer slot from 0 to 8, each tied to one include. The numbering
        // differs from the field order, so cardSdnn is 0 and cardBreath is 8. Any other id returns
        // false, meaning no change was recorded.
        switch (localFieldId) {
        case 0 :
            return onChangeCardSdnn((com.renronex.isuke.isuke.databinding.CardSdnnBinding) object, fieldId);
        case 1 :
            return onChangeCardTemp((com.renronex.isuke.isuke.databinding.CardTempBinding) object, fieldId);
        case 2 :
            return onChangeCardHeart((com.renronex.isuke.isuke.databinding.CardHeartBinding) object, fieldId);
        case 3 :
            return onChangeTitle((com.renronex.isuke.isuke.databinding.MaintitleBinding) object, fieldId);
        case 4 :
            return onChangeCardBlood((com.renronex.isuke.isuke.databinding.CardBloodBinding) object, fieldId);
        case 5 :
            return onChangeCardState((com.renronex.isuke.isuke.databinding.CardStateBinding) object, fieldId);
        case 6 :
            return onChangeCardOxygen((com.renronex.isuke.isuke.databinding.CardOxygenBinding) object, fieldId);
        case 7 :
            return onChangeCardSleep((com.renronex.isuke.isuke.databinding.CardSleepBinding) object, fieldId);
        case 8 :
            return onChangeCardBreath((com.renronex.isuke.isuke.databinding.CardBreathBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCardSdnn(com.renronex.isuke.isuke.databinding.CardSdnnBinding CardSdnn, int fieldId) {
        // Only BR._all, meaning the whole included binding changed, marks bit 0; a change to a
        // single property returns false and leaves the flags unchanged. Starting from 0, the flags
        // become 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardTemp(com.renronex.isuke.isuke.databinding.CardTempBinding CardTemp, int fieldId) {
        // Sets bit 1 in the same way; if a cardSdnn change has already left 0x1, a cardTemp change
        // makes the flags 0x3.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardHeart(com.renronex.isuke.isuke.databinding.CardHeartBinding CardHeart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.renronex.isuke.isuke.databinding.MaintitleBinding Title, int fieldId) {
        // title takes bit 3 (0x8) because it is local field 3, not because of its place among the
        // fields.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardBlood(com.renronex.isuke.isuke.databinding.CardBloodBinding CardBlood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardState(com.renronex.isuke.isuke.databinding.CardStateBinding CardState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardOxygen(com.renronex.isuke.isuke.databinding.CardOxygenBinding CardOxygen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardSleep(com.renronex.isuke.isuke.databinding.CardSleepBinding CardSleep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardBreath(com.renronex.isuke.isuke.databinding.CardBreathBinding CardBreath, int fieldId) {
        // Bit 8 (0x100) is the highest per-include bit, one below the full-rebind bit 512.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock before executing the includes means a change
            // reported during the pass sets a fresh bit, which stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // Hands every include to executeBindingsOn on each pass, whichever bits were set, in the
        // same order that invalidateAll uses.
        executeBindingsOn(title);
        executeBindingsOn(cardSleep);
        executeBindingsOn(cardHeart);
        executeBindingsOn(cardBreath);
        executeBindingsOn(cardOxygen);
        executeBindingsOn(cardSdnn);
        executeBindingsOn(cardTemp);
        executeBindingsOn(cardBlood);
        executeBindingsOn(cardState);
    }
    /* flag mapping
        flag 0 (0x1L): cardSdnn
        flag 1 (0x2L): cardTemp
        flag 2 (0x4L): cardHeart
        flag 3 (0x8L): title
        flag 4 (0x10L): cardBlood
        flag 5 (0x20L): cardState
        flag 6 (0x40L): cardOxygen
        flag 7 (0x80L): cardSleep
        flag 8 (0x100L): cardBreath
        flag 9 (0x200L): null
    flag mapping end*/
}
