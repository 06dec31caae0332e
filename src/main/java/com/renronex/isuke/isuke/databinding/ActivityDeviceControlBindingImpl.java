/*
 * Binds the activity_device_control view tree and keeps the title variable flowing into the
 * included ilNormal header. The constructor maps eleven views into an array and passes them to the
 * parent in its parameter order. It then invalidates everything, which schedules the first pass.
 * Four bits of mDirtyFlags, guarded by this object's lock, track changes to icAhi, ilNormal, the
 * title and a full rebind. setTitle and the onChange handlers set these bits. executeBindings
 * takes a snapshot of the bits, pushes the title when its bit or the full-rebind bit is set, and
 * then runs both included bindings.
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

public class ActivityDeviceControlBindingImpl extends ActivityDeviceControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the normaltitle include, 2 is the warn_switch_item
        // include, and 3 to 10 are the views keyed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"normaltitle","warn_switch_item"},
            new int[] {1,2},
            new int[] {R.layout.normaltitle,R.layout.warn_switch_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.layout_type, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.layout_control, 6);
        sViewsWithIds.put(R.id.rg_control, 7);
        sViewsWithIds.put(R.id.rb_control_one, 8);
        sViewsWithIds.put(R.id.rb_control_two, 9);
        sViewsWithIds.put(R.id.rb_control_three, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local fields: 0 is icAhi and 1 is ilNormal, matching onFieldChange. The
        // superclass lists rbControlThree before rbControlTwo, so bindings[10] comes ahead of
        // bindings[9]. Arguments must follow that parameter list, not index order.
        super(bindingComponent, root, 2
            , (com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding) bindings[2]
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, one of the two bits in the 0xc test in
                // executeBindings. After invalidation the title is applied again even if setTitle
                // was never called, in which case ilNormal receives null.
                mDirtyFlags = 0x8L;
        }
        icAhi.invalidateAll();
        ilNormal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icAhi.hasPendingBindings()) {
            return true;
        }
        if (ilNormal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.title is accepted. Any other id returns false and changes nothing. A value that
        // is not a String throws ClassCastException at the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 marks the title dirty, which makes the 0xc test in executeBindings pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's property observers of the change before scheduling the rebind.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icAhi.setLifecycleOwner(lifecycleOwner);
        ilNormal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is icAhi and slot 1 is ilNormal, the same order used by the local field
                // count of 2 in the constructor. Unknown ids return false.
                return onChangeIcAhi((com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding) object, fieldId);
            case 1 :
                return onChangeIlNormal((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAhi(com.renronex.isuke.isuke.databinding.WarnSwitchItemBinding IcAhi, int fieldId) {
        // Only a whole-object change marks icAhi dirty with 0x1. Other ids leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlNormal(com.renronex.isuke.isuke.databinding.NormaltitleBinding IlNormal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x2. This bit is not in the 0xc mask, so a change in ilNormal alone
                    // does not push the title again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so a setTitle that arrives during this pass sets 0x4 again and
            // causes another pass.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // 0xc is 0x4 (title) plus 0x8 (full rebind). For example, after setTitle only, 0x4 & 0xc =
        // 4, so the title is applied. After only an icAhi change, 0x1 & 0xc = 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ilNormal.setString(title);
        }
        // The included bindings run after the title is handed to ilNormal, so ilNormal's own pass
        // can show the new string.
        executeBindingsOn(this.icAhi);
        executeBindingsOn(this.ilNormal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icAhi
        flag 1 (0x2L): ilNormal
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
