/*
 * Holds one boolean connect flag, given at construction and changeable later through setConnect.
 */
package com.renronex.isuke.isuke.msg;

public class SocketNetStatusMsg {
    private boolean connect;

    public SocketNetStatusMsg(boolean connect) {
        this.connect = connect;
    }

    public boolean getConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }
}
