// Stand-in for EasyPopup (not served by any registry): where a popup goes vertically against its
// anchor, as EasyPopup.showAtAnchorView takes it.
package com.zyyoona7.popup;

public final class YGravity {
    /** Below the anchor (see EasyPopup.showAtAnchorView for the other values). */
    public static final int BELOW = 2;

    private YGravity() {
    }
}
