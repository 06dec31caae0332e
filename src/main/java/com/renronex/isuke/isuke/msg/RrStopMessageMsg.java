/*
 * Holds an int status but declares no constructor or setter, so a new instance reports 0.
 */
package com.renronex.isuke.isuke.msg;

public class RrStopMessageMsg {
    private int status;

    public int getStatus() {
        return status;
    }
}
