// Stand-in for SmartRefreshLayout 1.x's MaterialHeader (not served by any registry): a spinning
// progress circle shown while the layout refreshes.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends ProgressBar implements RefreshHeader {
    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /** The spinner takes the first of the given colours. */
    public MaterialHeader setColorSchemeResources(int... colorIds) {
        setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(colorIds[0])));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
