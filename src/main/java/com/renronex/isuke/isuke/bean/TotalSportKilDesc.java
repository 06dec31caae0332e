/*
 * Read-only summary made of ints, floats and doubles, plus strings and a list of RunPoint entries.
 * No field is assigned in the class, so a new instance reports 0 or 0.0 for numbers and null for
 * the strings and runList.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class TotalSportKilDesc {
    private String startTime;
    private int totalTime;
    /**
     * This is a float, unlike the double pace fields, so its value widens to double when combined
     * with them in arithmetic.
     */
    private float kilometres;
    private double avgPace;
    private double maxPace;
    private double minPace;
    private int avgHr;
    private int maxHr;
    private int minHr;
    private int hrError;
    private int consume;
    /**
     * Also a float, so it carries about seven significant digits rather than a double's fifteen or
     * so.
     */
    private float rate;
    private int runType;
    private String url;
    private String avatar;
    private String nickname;
    /**
     * getRunList returns this same list, so changes made through it alter the bean.
     */
    private List<RunPoint> runList;

    public String getStartTime() {
        return startTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public float getKilometres() {
        return kilometres;
    }

    public double getAvgPace() {
        return avgPace;
    }

    public double getMaxPace() {
        return maxPace;
    }

    public double getMinPace() {
        return minPace;
    }

    public int getAvgHr() {
        return avgHr;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public int getMinHr() {
        return minHr;
    }

    public int getHrError() {
        return hrError;
    }

    public int getConsume() {
        return consume;
    }

    public float getRate() {
        return rate;
    }

    public int getRunType() {
        return runType;
    }

    public String getUrl() {
        return url;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public List<RunPoint> getRunList() {
        return runList;
    }

    /**
     * Static nested, read-only point with an int hr and double pace, lat and lng. It is created
     * without an outer instance.
     */
    public static class RunPoint {
        private int hr;
        private double pace;
        private double lat;
        private double lng;

        public int getHr() {
            return hr;
        }

        public double getPace() {
            return pace;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
