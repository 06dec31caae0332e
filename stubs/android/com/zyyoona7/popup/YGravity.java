// Stand-in for EasyPopup (not served by any registry): where a popup goes vertically against its
// anchor, as EasyPopup.showAtAnchorView takes it.
package com.zyyoona7.popup;

public final class YGravity {
    public static final int CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;

    private YGravity() {
    }
}
