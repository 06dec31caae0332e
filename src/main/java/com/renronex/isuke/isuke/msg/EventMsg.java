package com.renronex.isuke.isuke.msg;

/**
 * A one-word event, compared with the Constant strings (ALIAS_SUCCESS, LOGINAGAIN, UNKNOW_USER...).
 */
public class EventMsg {
    private String word;

    public EventMsg(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}
