/*
 * Request holder whose msgId, token and msg can only be written, while nonce can also be read
 * back. Its msg field uses the nested MsgBean below, which shadows the same-named class in this
 * package.
 */
package com.renronex.isuke.isuke.bean;

public class TcpRealSend {
    private int msgId;
    private String nonce;
    private String token;
    private MsgBean msg;

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Carries only a mac, fixed at construction, with no getter or setter.
     */
    public static class MsgBean {
        private String mac;

        public MsgBean(String mac) {
            this.mac = mac;
        }
    }
}
