/*
 * Binds the birthday chooser layout to three int variables, month, year and day, and shows each
 * one as text in its own TextView. Each setter stores its value, sets its own dirty bit, sends a
 * change notice and asks for a rebind. executeBindings later reads and clears the bits under the
 * object lock and rewrites only the TextViews whose bits are set. invalidateAll sets a separate
 * bit that every mask includes, so it forces all three texts to be written, and that is how the
 * first pass after construction fills them.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renronex.isuke.isuke.R;

public class FragmentChoosebirthdayBindingImpl extends FragmentChoosebirthdayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView24, 4);
        sViewsWithIds.put(R.id.textView26, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.textView22, 7);
        sViewsWithIds.put(R.id.wheelviewyear, 8);
        sViewsWithIds.put(R.id.textView7, 9);
        sViewsWithIds.put(R.id.wheelviewmonth, 10);
        sViewsWithIds.put(R.id.textView27, 11);
        sViewsWithIds.put(R.id.wheelviewday, 12);
        sViewsWithIds.put(R.id.textView28, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChoosebirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must cover every slot used below, 0 through 13, or the casts in the private
        // constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChoosebirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.renronex.isuke.isuke.view.WheelView) bindings[12]
            , (com.renronex.isuke.isuke.view.WheelView) bindings[10]
            , (com.renronex.isuke.isuke.view.WheelView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are captured, the root's binding tag and those of the three bound
        // TextViews are cleared.
        this.mboundView0.setTag(null);
        this.textView17.setTag(null);
        this.textView23.setTag(null);
        this.textView25.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any pending variable bits, because bit 0x10 alone
        // already makes every mask in executeBindings match.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable ID to its setter and returns false for an ID this layout does not use;
        // the int cases unbox the Object, so a null or non-Integer value throws.
        if (15 == variableId) {
            setMonth((int) variable);
        }
        else if (5 == variableId) {
            setYear((int) variable);
        }
        else if (11 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setDay((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonth(int Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The ID sent to notifyPropertyChanged is the same one setVariable uses for this property,
        // 15 for month, and likewise 5 for year and 18 for day below.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setYear(int Year) {
        this.mYear = Year;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setDay(int Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter on another thread
            // either lands in this pass or leaves its bit for the next one; no bit is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int month = mMonth;
        int year = mYear;
        int day = mDay;
        java.lang.String yearJavaLangString = null;
        java.lang.String dayJavaLangString = null;
        java.lang.String monthJavaLangString = null;

        // Each mask pairs one variable bit with the full-rebind bit 0x10. Example: after
        // setYear(1990) alone the flags are 0x2, so only the 0x12 tests pass and textView17 gets
        // "1990" while the month and day texts stay as they were.
        if ((dirtyFlags & 0x11L) != 0) {
            // String concatenation with an int gives the same decimal text as valueOf, so 7
            // becomes "7".
            monthJavaLangString = "" + month;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                yearJavaLangString = java.lang.String.valueOf(year);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                dayJavaLangString = java.lang.String.valueOf(day);
        }
        // Uses the same mask as the conversion above, so a text is only written when it was just
        // computed.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, yearJavaLangString);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, monthJavaLangString);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, dayJavaLangString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
