package com.renronex.isuke.isuke.msg;

/**
 * The number of firmware updates waiting; above zero shows the badge in Mine.
 */
public class HasHardwearUpdateMsg {
    private int num;

    public HasHardwearUpdateMsg(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
