/*
 * Holds a current progress value and a total size as ints; nothing checks that the current value
 * stays within the total.
 */
package com.renronex.isuke.isuke.msg;

public class HardWearProgressMsg {
    private int curProgress;
    private  int totalSize;

    /**
     * Progress comes first, then total; a ratio such as 50 of 200 needs a cast before dividing,
     * since int division gives 0.
     */
    public HardWearProgressMsg(int curProgress, int totalSize) {
        this.curProgress = curProgress;
        this.totalSize = totalSize;
    }

    public int getCurProgress() {
        return curProgress;
    }

    public void setCurProgress(int curProgress) {
        this.curProgress = curProgress;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
