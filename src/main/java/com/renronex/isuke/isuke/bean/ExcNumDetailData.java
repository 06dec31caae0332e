/*
 * Read-only detail for one date: a list of exception intervals, each with start and stop strings,
 * max, min and a flag. The list is returned as stored and is null when absent from the source.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class ExcNumDetailData {
    private String date;
    private List<ExceptionQuan> exceptionQuanList;

    public String getDate() {
        return date;
    }

    public List<ExceptionQuan> getExceptionQuanList() {
        return exceptionQuanList;
    }

    /**
     * Names its end bound stop, where ErrorNumData uses end for the matching string.
     */
    public static class ExceptionQuan {
        private String start;
        private String stop;
        private int max;
        private int min;
        private int flag;

        public String getStart() {
            return start;
        }

        public String getStop() {
            return stop;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public int getFlag() {
            return flag;
        }
    }
}
