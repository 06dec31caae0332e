/*
 * Sorts device records into two lists, one named for devices that exist and one for devices that
 * do not. Both lists are null until set, and nothing here stops the same Device from appearing in
 * both. Device is a flat mutable record of identifiers, a display name and a set of int values,
 * with plain accessors and no logic.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class MultiReportBean {

    /**
     * The getter returns this same list object, so callers that add to it change this bean.
     */
    private List<Device> deviceExistsList;
    private List<Device> deviceNotExistsList;

    public List<Device> getDeviceExistsList() {
        return deviceExistsList;
    }

    public void setDeviceExistsList(List<Device> deviceExistsList) {
        this.deviceExistsList = deviceExistsList;
    }

    public List<Device> getDeviceNotExistsList() {
        return deviceNotExistsList;
    }

    public void setDeviceNotExistsList(List<Device> deviceNotExistsList) {
        this.deviceNotExistsList = deviceNotExistsList;
    }

    /**
     * Declared static, so a Device can be built without an outer MultiReportBean.
     */
    public static class Device {

        /**
         * Starts as true, so a Device that is never given a value reports true rather than false.
         */
        private boolean histroy = true; //是否有历史报告
        private String nickname;
        /**
         * The mac and nickname strings are stored as given, with no format check.
         */
        private String mac;
        private String typeName;
        /**
         * Unlike histroy, every int field here starts at 0 when not set, so 0 also stands for a
         * value never filled in.
         */
        private int deviceId;
        private int typeId;
        /**
         * These int values are independent of each other; no method computes one from another.
         */
        private int health;
        private int rrStop;
        private int heart;
        private int mental;
        private int lang;
        private int temp;
        /**
         * Only a plain int; this class attaches no meaning to any flag value.
         */
        private int flag;
        private int loseSleep;
        private int spo;
        private int death;
        private int function;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getSpo() {
            return spo;
        }

        public void setSpo(int spo) {
            this.spo = spo;
        }

        public int getDeath() {
            return death;
        }

        public void setDeath(int death) {
            this.death = death;
        }

        public int getFunction() {
            return function;
        }

        public void setFunction(int function) {
            this.function = function;
        }

        /**
         * The boolean getter uses the is prefix, so bean tools see the property under the name
         * histroy.
         */
        public boolean isHistroy() {
            return histroy;
        }

        public void setHistroy(boolean histroy) {
            this.histroy = histroy;
        }

        /**
         * Declared among the methods, yet it is an ordinary instance field that starts at 0 like
         * the others.
         */
        private int userId;

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getHealth() {
            return health;
        }

        public void setHealth(int health) {
            this.health = health;
        }

        public int getRrStop() {
            return rrStop;
        }

        public void setRrStop(int rrStop) {
            this.rrStop = rrStop;
        }

        public int getLoseSleep() {
            return loseSleep;
        }

        public void setLoseSleep(int loseSleep) {
            this.loseSleep = loseSleep;
        }

        public int getHeart() {
            return heart;
        }

        public void setHeart(int heart) {
            this.heart = heart;
        }

        public int getMental() {
            return mental;
        }

        public void setMental(int mental) {
            this.mental = mental;
        }

        public int getLang() {
            return lang;
        }

        public void setLang(int lang) {
            this.lang = lang;
        }

        public int getTemp() {
            return temp;
        }

        public void setTemp(int temp) {
            this.temp = temp;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }
    }
}
