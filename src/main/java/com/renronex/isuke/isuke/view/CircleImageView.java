package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar of the workout pages, drawn by the CircleImageView library.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
