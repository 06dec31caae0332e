// Stand-in for the daasuu BubbleLayout (not served by any registry): which side of the bubble its
// arrow points from, centred on that side.
package com.daasuu.bl;

public enum ArrowDirection {
    TOP_CENTER, BOTTOM_CENTER
}
