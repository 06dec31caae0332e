/*
 * Callback taking a current progress value and returning an int result.
 */
package com.renronex.isuke.isuke.listener;

public interface OnProgressListener {
    int getCurProgress(int curProgress);
}
