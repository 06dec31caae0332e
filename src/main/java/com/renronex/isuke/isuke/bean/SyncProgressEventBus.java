/*
 * Holds a write-only sum and a progress byte that can be both read and set. As a byte, progress
 * ranges from -128 to 127.
 */
package com.renronex.isuke.isuke.bean;

public class SyncProgressEventBus {
    private int sum;
    private byte progress;

    public void setSum(int sum) {
        this.sum = sum;
    }

    public byte getProgress() {
        return progress;
    }

    public void setProgress(byte progress) {
        this.progress = progress;
    }
}
