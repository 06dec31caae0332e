/*
 * Holds four values (an int value, a string msgId, an int status and an int csq) set together in
 * the constructor, each replaceable through its own setter.
 */
package com.renronex.isuke.isuke.msg;

/*实时数据 */
public class SocktMsgRealValueData {

    /**
     * Argument order is value, msgId, status, csq; the three int parameters are easy to swap by
     * mistake.
     */
    public SocktMsgRealValueData(int value, String msgId,  int status , int csq ) {
        this.value = value;
        this.msgId = msgId;
        this.status = status;
        this.csq = csq;
    }

    @Override
    public String toString() {
        return "SocktMsgRealValueData{" +
                "value=" + value +
                ", msgId='" + msgId + '\'' +
                ", status=" + status +
                ", csq=" + csq +
                '}';
    }

    public int getCsq() {
        return csq;
    }

    public void setCsq(int csq) {
        this.csq = csq;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Package-private fields, so classes in the same package can read or write them without the
     * accessors.
     */
    int  value;//真实数据value
    String msgId ;
    int status ;//状态
    int  csq ;
}
