/*
 * Holds one boolean connection flag, set in the constructor and readable through
 * getConnectNetState.
 */
package com.renronex.isuke.isuke.msg;

public class NetEvent {
     private boolean isConnectNet;

    public boolean getConnectNetState() {
        return isConnectNet;
    }

    public void setConnectNet(boolean msg) {
        isConnectNet = msg;
    }

    public NetEvent(boolean msg) {
        this.isConnectNet = msg;
    }
}
