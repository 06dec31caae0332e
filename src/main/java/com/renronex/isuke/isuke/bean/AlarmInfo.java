/*
 * Holds a list of alarm entries. Each entry has a string id, title, content, creation time, mac
 * and date, plus numeric user, device and status fields. There are no setters, so values come in
 * only by reflection; unlike AlarmNotify, it is not Serializable.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class AlarmInfo {
    private List<AlarmContent> content;

    /**
     * Null when never filled, so callers must check before iterating.
     */
    public List<AlarmContent> getContent() {
        return content;
    }

    public static class AlarmContent {
        private String id;
        private String title;
        private String content;
        private String createTime;
        private String mac;
        private int userId;
        private String date;
        private int deviceId;
        private int status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMac() {
            return mac;
        }

        public int getUserId() {
            return userId;
        }

        public String getDate() {
            return date;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public int getStatus() {
            return status;
        }
    }
}
