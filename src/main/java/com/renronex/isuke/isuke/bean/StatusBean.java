/*
 * Holds four boxed Integer status values, each null until set, and the setters accept null too.
 * Unboxing an unset value to int, as in int b = getBed(), throws NullPointerException.
 */
package com.renronex.isuke.isuke.bean;

public class StatusBean {
    private Integer bed;//是否在床
    private Integer move;//是否躁动
    private Integer out;//是否离床
    private Integer time;//离床时间


    public Integer getBed() {
        return bed;
    }

    public void setBed(Integer bed) {
        this.bed = bed;
    }

    public Integer getMove() {
        return move;
    }

    public void setMove(Integer move) {
        this.move = move;
    }

    public Integer getOut() {
        return out;
    }

    public void setOut(Integer out) {
        this.out = out;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }
}
