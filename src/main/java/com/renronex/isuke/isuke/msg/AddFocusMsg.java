/*
 * Mutable holder for one boolean outcome, set at construction and changeable later through its
 * setter.
 */
package com.renronex.isuke.isuke.msg;

public class AddFocusMsg {
    boolean isSucces;

    public AddFocusMsg(boolean isSucces) {
        this.isSucces = isSucces;
    }

    public boolean isSucces() {
        return isSucces;
    }

    public void setSucces(boolean succes) {
        isSucces = succes;
    }
}
