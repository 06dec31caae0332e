/*
 * Holds an optional string; the no-argument constructor leaves it null.
 */
package com.renronex.isuke.isuke.msg;

public class EmptyMsg {
    String  aaa;

    public EmptyMsg() {
    }

    public EmptyMsg(String aaa) {
        this.aaa = aaa;
    }
}
