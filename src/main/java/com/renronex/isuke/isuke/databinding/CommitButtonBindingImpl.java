/*
 * Drives a single button's look from two bindable values: an integer state and a display string.
 * setVariable or the two setters store a value, set a dirty bit and request a rebind, and
 * executeBindings later reads and clears those bits under a lock and applies only what changed.
 * The state chooses among three drawables for the background and several colour resources for the
 * text. State 1 gives button_normal with white text, state 0 gives login_buttom_noclick with white
 * text, states 2–4 give button_cancel with their own text colour, and any other value gives
 * login_buttom_noclick with white text.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

public class CommitButtonBindingImpl extends CommitButtonBinding  {

    /**
     * Both tables stay null, so mapBindings is given no include table and no id table for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes ;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds ;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommitButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 2 views: slot 0 is the root
        // ConstraintLayout and slot 1 is the Button the superclass keeps as submit.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommitButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on both views after they have been located by mapping.
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x4 and schedules the first bind, so
        // background, text colour and text are applied once even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full refresh because executeBindings tests masks
                // 0x5 and 0x6, and both include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set, that is, between a setter or
            // invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 routes to setBtnState and id 3 to setBtnText, the same ids those setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false. For id 5 the
        // value is cast and unboxed, so null throws NullPointerException and a non-Integer throws
        // ClassCastException.
        if (5 == variableId) {
            setBtnState((Integer) variable);
        }
        else if (3 == variableId) {
            setBtnText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnState(int BtnState) {
        this.mBtnState = BtnState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBtnText(@Nullable java.lang.String BtnText) {
        this.mBtnText = BtnText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int btnState = mBtnState;
        java.lang.String btnText = mBtnText;
        boolean ifBtnStateOne = false;
        boolean ifButtonDisable = false;
        boolean ifBtnStateOneOrDisable = false;
        boolean ifBtnStateTwo = false;
        boolean ifBtnStateThree = false;
        boolean ifBtnStateTwoOrThree = false;
        boolean ifBtnStateFour = false;
        boolean ifBtnStateCancel = false;
        int stylecolor = 0;
        int statecolor = 0;
        int btnTextColor = 0;
        android.graphics.drawable.Drawable statedrawable = null;
        android.graphics.drawable.Drawable btnbackgroud = null;

        // Bits 0x1 or 0x4 mean the state must be reapplied. The higher bits ORed into the local
        // copy only record which branch each comparison took, so later blocks evaluate just the
        // comparisons their result depends on.
        if ((dirtyFlags & 0x5L) != 0) {
            // read btnState == 1
            ifBtnStateOne = (btnState) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(ifBtnStateOne) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Bits 0x20 and 0x200 are set only when the state is not 1, so the checks for 0, 2 and 3
        // run only on that path.
        if ((dirtyFlags & 0x220L) != 0) {

                // read btnState == 0
                ifButtonDisable = ((dirtyFlags & 0x20L) != 0) && (btnState) == (0);
            if((dirtyFlags & 0x200L) != 0) {

                    // read btnState == 2
                    ifBtnStateTwo = (btnState) == (2);
                if((dirtyFlags & 0x800L) != 0) {
                    if(ifBtnStateTwo) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                    if(ifBtnStateTwo) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // States 1 and 0 share white text. Otherwise bit 0x800 sends the text colour through the
        // 2/3/4 chain below.
        if ((dirtyFlags & 0x5L) != 0) {

                // read btnState == 1 || btnState == 0
                ifBtnStateOneOrDisable = (ifBtnStateOne) || (ifButtonDisable);
            if((dirtyFlags & 0x5L) != 0) {
                if(ifBtnStateOneOrDisable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // read btnState == 2
                ifBtnStateTwo = (btnState) == (2);
            if((dirtyFlags & 0x800L) != 0) {
                if(ifBtnStateTwo) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(ifBtnStateTwo) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // State 3 is tested only when state 2 was ruled out (0x20000) or recorded false (0x80000).
        // A false result sets 0x80 so the state-4 colour check runs next.
        if ((dirtyFlags & 0xa0000L) != 0) {

                // read btnState == 3
                ifBtnStateThree = (btnState) == (3);
            if((dirtyFlags & 0x20000L) != 0) {
                if(ifBtnStateThree) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read btnState == 2 || btnState == 3
                ifBtnStateTwoOrThree = (ifBtnStateTwo) || (ifBtnStateThree);
            if((dirtyFlags & 0x200L) != 0) {
                if(ifBtnStateTwoOrThree) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x8080L) != 0) {

                // read btnState == 4
                ifBtnStateFour = (btnState) == (4);
            if((dirtyFlags & 0x80L) != 0) {
                if(ifBtnStateFour) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Base colour for the text chain: buttomlightcolor for state 4, white for every other
            // state that reaches here.
            if((dirtyFlags & 0x80L) != 0) {

                    // read (btnState == 4) ? @color/buttomlightcolor : @color/white
                    stylecolor = (ifBtnStateFour) ? getColorFromResource(submit, R.color.buttomlightcolor) : getColorFromResource(submit, R.color.white);
            }
        }
        // When bit 0x20000 is unset, stylecolor is reset to 0. That value is never shown, because
        // statecolor then takes twowordc or is not used.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read (btnState == 3) ? @color/delete : stylecolor
                if (ifBtnStateThree) {
                    stylecolor = getColorFromResource(submit, R.color.delete);
                }
        }
        else {
            stylecolor = 0;
        }
        // States 2, 3 and 4 get button_cancel. Everything else that is not 1, for example 0, gets
        // login_buttom_noclick.
        if ((dirtyFlags & 0x200L) != 0) {

                // read btnState == 2 || btnState == 3 || btnState == 4
                ifBtnStateCancel = (ifBtnStateTwoOrThree) || (ifBtnStateFour);
            if((dirtyFlags & 0x200L) != 0) {
                if(ifBtnStateCancel) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read (cancel) ? @drawable/button_cancel : @drawable/login_buttom_noclick
                statedrawable = (ifBtnStateCancel) ? getDrawableFromResource(submit, R.drawable.button_cancel) : getDrawableFromResource(submit, R.drawable.login_buttom_noclick);
        }
        // State 1 overrides the drawable chosen above. Trace for state 0: not 1 gives 0x20/0x200,
        // disable is true, cancel is false, so the background is login_buttom_noclick and the text
        // is white.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (btnState == 1) ? @drawable/button_normal : statedrawable
                btnbackgroud = (ifBtnStateOne) ? getDrawableFromResource(submit, R.drawable.button_normal) : statedrawable;
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // read (btnState == 2) ? @color/twowordc : stylecolor
                statecolor = (ifBtnStateTwo) ? getColorFromResource(submit, R.color.twowordc) : stylecolor;
        }
        // Trace for state 3: not 1 and not 0 sets 0x800. Not 2 sets 0x20000. Three is true, so
        // stylecolor becomes delete, statecolor becomes stylecolor, and the text is the delete
        // colour on button_cancel.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (btnState == 1 || btnState == 0) ? @color/white : statecolor
                btnTextColor = (ifBtnStateOneOrDisable) ? getColorFromResource(submit, R.color.white) : statecolor;
        }
        // Background and text colour are written only when the state bit or a full invalidation is
        // present, so changing only the text leaves them alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submit, btnbackgroud);
            this.submit.setTextColor(btnTextColor);
        }
        // The text is written on bit 0x2 (setBtnText) or 0x4 (invalidateAll) and is independent of
        // the state.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submit, btnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnState
        flag 1 (0x2L): btnText
        flag 2 (0x4L): null
    flag mapping end*/
}
