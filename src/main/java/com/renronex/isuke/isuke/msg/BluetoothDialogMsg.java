package com.renronex.isuke.isuke.msg;

/**
 * Asks the scan screen to show (true) or close (false) its progress dialog; tips is the text shown,
 * or a state word such as "0" or "connected".
 */
public class BluetoothDialogMsg {
    private boolean showDialog;
    private String tips;

    public BluetoothDialogMsg(boolean showDialog, String tips) {
        this.showDialog = showDialog;
        this.tips = tips;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public String getTips() {
        return tips;
    }
}
