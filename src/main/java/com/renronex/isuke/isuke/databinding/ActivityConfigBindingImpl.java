/*
 * Drives a configuration screen's views from two values, an integer status and a title string. The
 * setters store the value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, derives the panel visibilities and the button's
 * background, text and colour from the status, and hands the title to the included ruletitle
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner all reach into that include, so
 * the outer and inner bindings stay in step.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

public class ActivityConfigBindingImpl extends ActivityConfigBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 to 5 are views found through their binding tags, 6 is the include, and 7
        // to 19 come from the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"ruletitle"},
            new int[] {6},
            new int[] {com.renronex.isuke.isuke.R.layout.ruletitle});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.constraintLayout12, 7);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.img_connection, 8);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tv_tip, 9);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.et_wifi_name, 10);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.img_refresh, 11);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.view_space1, 12);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.et_wifi_pwd, 13);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.view_space2, 14);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.circleProgressBar, 15);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tvStatus, 16);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.img_error, 17);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tvResult, 18);
        sViewsWithIds.put(com.renronex.isuke.isuke.R.id.tvDetail, 19);
    }

    public ActivityConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once to fill the 20-slot array. The private constructor
        // then casts each slot to its typed field, so a slot holding the wrong view type throws
        // ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included ruletitle binding is watched as local field
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.renronex.isuke.isuke.databinding.RuletitleBinding) bindings[6]
            , (me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Tag-mapped views have their tags cleared once they are cast. setRootTag links root to
        // this binding, and invalidateAll schedules the first full pass.
        this.consError.setTag(null);
        this.consTip.setTag(null);
        this.consWifi.setTag(null);
        this.pb.setTag(null);
        this.root.setTag(null);
        this.toconfig.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-invalid bit: it falls inside both the 0xa status mask and the 0xc
                // title mask, so the next pass recomputes every bound view. The include keeps its
                // own flags and is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        normal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the include both count, since a pass on this binding also
            // runs the include's bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (normal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the two ids the setters pass to notifyPropertyChanged and returns false for
        // any other. A null for id 12 is unboxed to int and throws NullPointerException.
        if (12 == variableId) {
            setStatus((Integer) variable);
        }
        else if (8 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x2 sits inside the 0xa mask only, so the next pass recomputes every
            // status-driven view but does not re-push the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 matches only the 0xc mask, so a title change re-pushes the title into the
            // include without recomputing the status views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        normal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNormal((com.renronex.isuke.isuke.databinding.RuletitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormal(com.renronex.isuke.isuke.databinding.RuletitleBinding Normal, int fieldId) {
        // Field id 0 reports the include as changed; bit 0x1 keeps hasPendingBindings true until
        // the next pass clears all flags.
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
        // Copies and clears the bits in one locked step, so a setter called mid-pass sets fresh
        // bits for the following pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int status = mStatus;
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxToolboxCancelToolboxNormal = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxToolboxCancelToolboxNormalTogetherTogetherConfigCancelconfig = null;
        int consTipInt1Int8 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxToolboxCancelToolboxNormalViewTwowordcViewWhite = 0;
        int consErrorInt1Int8 = 0;
        java.lang.String togetherConfigStartconfig = null;
        boolean statusEq1 = false;
        boolean statusEq2 = false;
        int statusEq0Int0Int8 = 0;
        boolean statusEq0 = false;

        // Runs on a status change or full invalidation (0x2 or 0x8). The bits from 0x10 upward
        // only record which side of each status test was taken in this pass; of these, only 0x1000
        // (status not 1) is read later.
        if ((dirtyFlags & 0xaL) != 0) {
            statusEq0 = (status) == (0);
            statusEq1 = (status) == (1);
            statusEq2 = (status) == (2);
            if ((dirtyFlags & 0xaL) != 0) {
                if (statusEq0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (statusEq1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (statusEq2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (statusEq2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        // 0 and 8 are View.VISIBLE and View.GONE; consWifi is shown only for status 0.
        statusEq0Int0Int8 = (statusEq0) ? (0) : (8);
        androidxDatabindingViewDataBindingSafeUnboxToolboxCancelToolboxNormal = (statusEq1) ? (getDrawableFromResource(toconfig, R.drawable.button_cancel)) : (getDrawableFromResource(toconfig, R.drawable.button_normal));
        // Status 1 shows the tip panel and, further down, the progress bar. It also switches the
        // button to the cancel background and the twowordc colour instead of the normal background
        // and white.
        consTipInt1Int8 = ((statusEq1)) ? (0) : (8);
        androidxDatabindingViewDataBindingSafeUnboxToolboxCancelToolboxNormalViewTwowordcViewWhite = (statusEq1) ? (getColorFromResource(toconfig, R.color.twowordc)) : (getColorFromResource(toconfig, R.color.white));
        // Example, status 2: consError gets 0, while consTip, pb and consWifi get 8, and the
        // button keeps the normal background and white text.
        consErrorInt1Int8 = ((statusEq2)) ? (0) : (8);
            }

        // button text when not configuring: retry after a failure, start otherwise
        if ((dirtyFlags & 0x1000L) != 0) {
            if (statusEq2) {
                togetherConfigStartconfig = toconfig.getResources().getString(R.string.againconfig);
            }
            else {
                togetherConfigStartconfig = toconfig.getResources().getString(R.string.startconfig);
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Example: status 0 sets 0x1000 with statusEq2 false, so the button shows startconfig.
            // A status outside 0 to 2 gives the same button as status 0, but every panel is gone.
            androidxDatabindingViewDataBindingSafeUnboxToolboxCancelToolboxNormalTogetherTogetherConfigCancelconfig = (statusEq1) ? (toconfig.getResources().getString(R.string.cancelconfig)) : (togetherConfigStartconfig);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // These writes share the 0xa condition under which the values were computed, so they
            // never apply the zero defaults set above.
            this.consError.setVisibility(consErrorInt1Int8);
            this.consTip.setVisibility(consTipInt1Int8);
            this.consWifi.setVisibility(statusEq0Int0Int8);
            // The progress bar shares the tip panel's visibility, so both show only while status
            // is 1.
            this.pb.setVisibility(consTipInt1Int8);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toconfig, androidxDatabindingViewDataBindingSafeUnboxToolboxCancelToolboxNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toconfig, androidxDatabindingViewDataBindingSafeUnboxToolboxCancelToolboxNormalTogetherTogetherConfigCancelconfig);
            this.toconfig.setTextColor(androidxDatabindingViewDataBindingSafeUnboxToolboxCancelToolboxNormalViewTwowordcViewWhite);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on a title change or full invalidation; the title, null included, is handed to
            // the include as is.
            this.normal.setString(title);
        }
        // Runs the include's pending bindings on every pass, after the title was set, so the new
        // string reaches its views in this same pass.
        executeBindingsOn(normal);
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 0x8
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
