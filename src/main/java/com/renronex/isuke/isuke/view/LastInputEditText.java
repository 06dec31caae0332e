/*
 * An edit field that keeps a plain cursor pinned after the last character, so input goes at the
 * end.
 */
package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // 光标始终保持在末尾
        if (selStart == selEnd) {
            // Only a collapsed cursor is moved; a range selection made for copying or replacing is
            // left as it is.
            setSelection(getText().length());
        }
    }


}
