/*
 * Concrete binding for fragment_data_new. The constructor maps 19 slots from ids plus one included
 * layout and hands them to the superclass. It also keeps the two unnamed containers. Binding state
 * is mostly delegated to the included title binding: invalidation, pending checks, lifecycle owner
 * and execution are forwarded to it. Changes it reports set a local flag.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

public class FragmentDataNewBindingImpl extends FragmentDataNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes ;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds ;
    static {
        // Nineteen slots, 0 to 18: the root, the LinearLayout at 1, the include at 2 and 16
        // id-mapped views at 3–18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 holds the include tagged item_history_top. Its binding goes into slot
        // 2, which the constructor passes on as title.
        sIncludes.setIncludes(1, 
            new String[] {"item_history_top"},
            new int[] {2},
            new int[] {R.layout.item_history_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_top, 3);
        sViewsWithIds.put(R.id.ll_calendar, 4);
        sViewsWithIds.put(R.id.spinner_title, 5);
        sViewsWithIds.put(R.id.img_drop, 6);
        sViewsWithIds.put(R.id.tab_menu, 7);
        sViewsWithIds.put(R.id.img_left, 8);
        sViewsWithIds.put(R.id.img_history_type, 9);
        sViewsWithIds.put(R.id.ll_date_bg, 10);
        sViewsWithIds.put(R.id.leftArea, 11);
        sViewsWithIds.put(R.id.imageView10, 12);
        sViewsWithIds.put(R.id.tv_cur_day, 13);
        sViewsWithIds.put(R.id.rightArea, 14);
        sViewsWithIds.put(R.id.imageView11, 15);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 16);
        sViewsWithIds.put(R.id.layout_content, 17);
        sViewsWithIds.put(R.id.img_report, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDataNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDataNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for title, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.renronex.isuke.isuke.databinding.ItemHistoryTopBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidation bit 0x2 and also invalidates title, so a full refresh
                // reaches the included layout too.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only title has work, even if this binding's own flags are clear.
        if (title.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included layout follows the same lifecycle as this
        // binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.renronex.isuke.isuke.databinding.ItemHistoryTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.renronex.isuke.isuke.databinding.ItemHistoryTopBinding TitleArg1, int fieldId) {
        // Only field id 0 of title marks bit 0x1 and reports a change. Other field ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is running title's pending
        // bindings from within this pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
