/*
 * Concrete binding for fragment_run. A static table maps each view id to a slot number. The public
 * constructor has mapBindings walk the root once and fill a 34-slot array, and the private
 * constructor casts each slot to its type and hands it to the base constructor. The layout
 * declares no variables or observables, so the rebind cycle only sets and clears one dirty flag.
 * mDirtyFlags is the only mutable state, and it is read and written under the instance lock.
 * Construction ends with invalidateAll, which schedules one rebind pass.
 */
package com.renronex.isuke.isuke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public class FragmentRunBindingImpl extends FragmentRunBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // The key is a view id and the value is its slot. Slot 0 is kept for the root, so
        // numbering starts at 1 and ends at 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.righticon, 2);
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.image_user, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.device_mac, 7);
        sViewsWithIds.put(R.id.rg_run, 8);
        sViewsWithIds.put(R.id.rb_run, 9);
        sViewsWithIds.put(R.id.rb_foot, 10);
        sViewsWithIds.put(R.id.rb_riding, 11);
        sViewsWithIds.put(R.id.rb_mountaineering, 12);
        sViewsWithIds.put(R.id.ll_kim, 13);
        sViewsWithIds.put(R.id.tv_kilometres, 14);
        sViewsWithIds.put(R.id.tv_kim_title, 15);
        sViewsWithIds.put(R.id.mp_run, 16);
        sViewsWithIds.put(R.id.img_run_inside, 17);
        sViewsWithIds.put(R.id.ll_weather, 18);
        sViewsWithIds.put(R.id.img_weather, 19);
        sViewsWithIds.put(R.id.tv_weather, 20);
        sViewsWithIds.put(R.id.ll_run_type, 21);
        sViewsWithIds.put(R.id.img_run_type, 22);
        sViewsWithIds.put(R.id.tv_run_type, 23);
        sViewsWithIds.put(R.id.img_run_setting, 24);
        sViewsWithIds.put(R.id.ll_connect, 25);
        sViewsWithIds.put(R.id.img_connect, 26);
        sViewsWithIds.put(R.id.unconnected, 27);
        sViewsWithIds.put(R.id.btn_start, 28);
        sViewsWithIds.put(R.id.ll_global, 29);
        sViewsWithIds.put(R.id.tv_global_title, 30);
        sViewsWithIds.put(R.id.ll_global_value, 31);
        sViewsWithIds.put(R.id.tv_global, 32);
        sViewsWithIds.put(R.id.tv_run_global, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 34 must be the highest slot (33) plus one. Any smaller count would leave
        // bindings[33] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentRunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the base constructor's parameters. For example, the
        // first argument is bindings[4] because R.id.back maps to slot 4. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 is the root LinearLayout. Its layout tag is cleared, and then setRootTag stores
        // this binding on the root so a later lookup on that view finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0 (0x1L), the one flag in the mapping at the end of the class.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings clears the flags, this returns
            // false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no outside change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so an invalidate that arrives
            // afterwards sets bits for the next pass. The copy is unused because there are no
            // expressions to evaluate.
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
