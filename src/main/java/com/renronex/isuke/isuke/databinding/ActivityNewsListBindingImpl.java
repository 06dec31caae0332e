/*
 * Concrete binding for the news list layout. The constructor maps the inflated tree into four
 * slots (root, included title, refresh layout, list), hands them to the parent and calls
 * invalidateAll. One long, mDirtyFlags, records pending work: 0x1 for a change reported by the
 * included title binding, 0x2 for the title variable and 0x4 for a full refresh. setTitle and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the word, copies
 * the title into the title bar when 0x2 or 0x4 is set, and then runs the included binding.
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

public class ActivityNewsListBindingImpl extends ActivityNewsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four slots; index 0 records that the root's include of normaltitle fills
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"normaltitle"},
            new int[] {1},
            new int[] {R.layout.normaltitle});
        // Slots 2 and 3 must match the indices the private constructor casts, or the wrong view
        // lands in srlRefresh or rvNews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_refresh, 2);
        sViewsWithIds.put(R.id.rv_news, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-element array by the slot indices declared
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1: the included title binding is the one observed field, local id 0,
        // routed by onFieldChange.
        super(bindingComponent, root, 1
            , (com.renronex.isuke.isuke.databinding.NormaltitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag, and setRootTag then tags the root with this binding
        // so later bind calls on it find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes the title into the title bar even if
        // setTitle was never called; in that case it writes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits, because 0x4 alone already forces every
                // step executeBindings takes.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the title bar too makes hasPendingBindings report true until both have been
        // rebound.
        ilTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.title is the only id recognised; any other returns false with nothing stored, and a
        // non-String value throws ClassCastException on the cast.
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
        // Only the flag update is locked; the field is written before the lock.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of BR.title, then asks for a rebind that applies the new value.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlTitle((com.renronex.isuke.isuke.databinding.NormaltitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlTitle(com.renronex.isuke.isuke.databinding.NormaltitleBinding IlTitle, int fieldId) {
        // Only a whole-object change, BR._all, marks the title bar dirty; any other field id
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setTitle that runs during this pass
        // sets 0x2 again and is picked up by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Mask 0x6 covers the title bit and the full-refresh bit. After only a title bar change
        // the flags are 0x1, and 0x1 & 0x6 is 0, so the title is not rewritten; after setTitle,
        // 0x2 & 0x6 is 2, so it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ilTitle.setString(title);
        }
        // Runs on every pass, whatever the flags, so the title bar's own pending changes are
        // applied here.
        executeBindingsOn(this.ilTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
