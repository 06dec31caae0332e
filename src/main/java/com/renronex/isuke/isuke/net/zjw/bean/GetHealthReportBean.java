/*
 * Holds a report as one DataBean of ints: a userId, a flag and nine per-topic values. Unlike the
 * other report beans it is not Serializable, so it cannot travel as a Serializable extra.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

public class GetHealthReportBean {
    /**
     * Null when no data object was filled; inside DataBean an absent field reads 0, so absent and
     * zero look the same.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int userId;
        private int flag;
        private int health;
        private int death;
        private int hrFunction;
        private int liverFunction;
        private int loseSleep;
        private int mentalStress;
        private int rrStop;
        private int spo;
        private int temperature;

        public int getUserId() {
            return userId;
        }

        public int getFlag() {
            return flag;
        }

        public int getHealth() {
            return health;
        }

        public int getDeath() {
            return death;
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

        public int getSpo() {
            return spo;
        }

        public int getTemperature() {
            return temperature;
        }
    }
}
