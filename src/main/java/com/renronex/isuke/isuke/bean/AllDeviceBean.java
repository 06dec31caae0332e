/*
 * Groups three lists of DeviceInfo records, one list per field, behind plain getters and setters.
 */
package com.renronex.isuke.isuke.bean;

import java.util.List;

public class AllDeviceBean {
    /**
     * Each list starts as null, not empty, so callers must check for null before iterating.
     * Setters keep the list reference they receive rather than copying it.
     */
    private List<DeviceInfo> bindList;//绑定设备列表
    private List<DeviceInfo> historyList;//历史绑定设备列表
    private List<DeviceInfo> concernList;//关注列表

    public List<DeviceInfo> getBindList() {
        return bindList;
    }

    public void setBindList(List<DeviceInfo> bindList) {
        this.bindList = bindList;
    }

    public List<DeviceInfo> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<DeviceInfo> historyList) {
        this.historyList = historyList;
    }

    public List<DeviceInfo> getConcernList() {
        return concernList;
    }

    public void setConcernList(List<DeviceInfo> concernList) {
        this.concernList = concernList;
    }
}
