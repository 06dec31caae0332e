/*
 * Combines four summaries, for hr, rr, sleep and status values, into one report object. Each
 * summary is a static nested bean with plain accessors and its own toString. The outer toString
 * builds its text from the four nested toString results, so printing a report shows every nested
 * field. Any summary left unset is null and prints as the word null, with no exception thrown.
 */
package com.renronex.isuke.isuke.bean;

public class RealReport {

    @Override
    public String toString() {
        // String concatenation calls each nested toString, or writes null for a summary that was
        // never set.
        return "RealReport{" +
                "hrSummary=" + hrSummary +
                ", rrSummary=" + rrSummary +
                ", sleepSummary=" + sleepSummary +
                ", statusSummary=" + statusSummary +
                '}';
    }

    /**
     * All four references start as null and are stored as given, without copying.
     */
    private HrSummaryBean hrSummary;
    private RrSummaryBean rrSummary;
    private SleepSummaryBean sleepSummary;
    private StatusSummaryBean statusSummary;

    public HrSummaryBean getHrSummary() {
        return hrSummary;
    }

    public void setHrSummary(HrSummaryBean hrSummary) {
        this.hrSummary = hrSummary;
    }

    public RrSummaryBean getRrSummary() {
        return rrSummary;
    }

    public void setRrSummary(RrSummaryBean rrSummary) {
        this.rrSummary = rrSummary;
    }

    public SleepSummaryBean getSleepSummary() {
        return sleepSummary;
    }

    public void setSleepSummary(SleepSummaryBean sleepSummary) {
        this.sleepSummary = sleepSummary;
    }

    public StatusSummaryBean getStatusSummary() {
        return statusSummary;
    }

    public void setStatusSummary(StatusSummaryBean statusSummary) {
        this.statusSummary = statusSummary;
    }

    /**
     * Has the same four int fields as RrSummaryBean but is a separate type, so one cannot be
     * passed where the other is expected.
     */
    public static class HrSummaryBean {

        private int avg;
        /**
         * A plain int beside the statistics; nothing here computes it from avg, max or min.
         */
        private int exception;
        private int max;
        private int min;

        @Override
        public String toString() {
            // Prints the fields in a fixed order, avg, exception, max and min, matching the field
            // order.
            return "HrSummaryBean{" +
                    "avg=" + avg +
                    ", exception=" + exception +
                    ", max=" + max +
                    ", min=" + min +
                    '}';
        }

        public int getAvg() {
            return avg;
        }

        public void setAvg(int avg) {
            this.avg = avg;
        }

        public int getException() {
            return exception;
        }

        public void setException(int exception) {
            this.exception = exception;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }
    }

    /**
     * Each field starts at 0, so a summary built without setters prints all zeros.
     */
    public static class RrSummaryBean {

        private int avg;
        private int exception;
        private int max;
        private int min;

        @Override
        public String toString() {
            return "RrSummaryBean{" +
                    "avg=" + avg +
                    ", exception=" + exception +
                    ", max=" + max +
                    ", min=" + min +
                    '}';
        }

        public int getAvg() {
            return avg;
        }

        public void setAvg(int avg) {
            this.avg = avg;
        }

        public int getException() {
            return exception;
        }

        public void setException(int exception) {
            this.exception = exception;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }
    }

    /**
     * The asleep and awake times are strings and are never parsed, so their format and order are
     * not checked.
     */
    public static class SleepSummaryBean {

        private String awakeTime;
        private int deepDura;
        private int lightDura;
        private String asleepTime;

        @Override
        public String toString() {
            // The two time strings are wrapped in single quotes while the int durations are
            // printed bare, which keeps the output readable when a time is null.
            return "SleepSummaryBean{" +
                    "awakeTime='" + awakeTime + '\'' +
                    ", deepDura=" + deepDura +
                    ", lightDura=" + lightDura +
                    ", asleepTime='" + asleepTime + '\'' +
                    '}';
        }

        public String getAwakeTime() {
            return awakeTime;
        }

        public void setAwakeTime(String awakeTime) {
            this.awakeTime = awakeTime;
        }

        public int getDeepDura() {
            return deepDura;
        }

        public void setDeepDura(int deepDura) {
            this.deepDura = deepDura;
        }

        public int getLightDura() {
            return lightDura;
        }

        public void setLightDura(int lightDura) {
            this.lightDura = lightDura;
        }

        public String getAsleepTime() {
            return asleepTime;
        }

        public void setAsleepTime(String asleepTime) {
            this.asleepTime = asleepTime;
        }
    }

    /**
     * Holds count and duration pairs for two kinds of events; no value is derived from another.
     */
    public static class StatusSummaryBean {

        private int moveDura;
        private int moveTimes;
        private int offDura;
        private int offTimes;

        @Override
        public String toString() {
            return "StatusSummaryBean{" +
                    "moveDura=" + moveDura +
                    ", moveTimes=" + moveTimes +
                    ", offDura=" + offDura +
                    ", offTimes=" + offTimes +
                    '}';
        }

        public int getMoveDura() {
            return moveDura;
        }

        public void setMoveDura(int moveDura) {
            this.moveDura = moveDura;
        }

        public int getMoveTimes() {
            return moveTimes;
        }

        public void setMoveTimes(int moveTimes) {
            this.moveTimes = moveTimes;
        }

        public int getOffDura() {
            return offDura;
        }

        public void setOffDura(int offDura) {
            this.offDura = offDura;
        }

        public int getOffTimes() {
            return offTimes;
        }

        public void setOffTimes(int offTimes) {
            this.offTimes = offTimes;
        }
    }
}
