/*
 * Read-only report with an overall health int, a type, an avatar string and twelve further integer
 * indicators. With only getters, the object cannot be edited after parsing, and every value comes
 * from reflection-based filling; missing ones stay 0, and avatar stays null. No method relates the
 * indicators to health, so the overall figure arrives already computed.
 */
package com.renronex.isuke.isuke.bean;

public class HealthReportBean {
    private int health;
    private int type;
    private String avatar;
    private int blood;
    private int death;
    private int heart;
    private int heartError;
    private int hrFunction;
    private int liverFunction;
    private int loseSleep;
    private int mentalStress;
    private int rrStop;
    private int sugar;
    private int temperature;
    private int tired;

    public int getHealth() {
        return health;
    }

    public int getType() {
        return type;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBlood() {
        return blood;
    }

    public int getDeath() {
        return death;
    }

    public int getHeart() {
        return heart;
    }

    public int getHeartError() {
        return heartError;
    }

    public int getHrFunction() {
        return hrFunction;
    }

    public int getLiverFunction() {
        return liverFunction;
    }

    public int getLoseSleep() {
        return loseSleep;
    }

    public int getMentalStress() {
        return mentalStress;
    }

    public int getRrStop() {
        return rrStop;
    }

    public int getSugar() {
        return sugar;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getTired() {
        return tired;
    }
}
