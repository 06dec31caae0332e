package com.renronex.isuke.isuke.msg;

/**
 * One raw line of the realtime feed (str) with its message id, e.g. "26" for a heart-rate wave.
 */
public class SocktMsgRealData {
    private String str;
    private String id;

    public SocktMsgRealData(String str, String id) {
        this.str = str;
        this.id = id;
    }

    public String getStr() {
        return str;
    }

    public String getId() {
        return id;
    }
}
