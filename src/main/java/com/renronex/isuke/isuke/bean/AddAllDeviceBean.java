/*
 * Holds success and fail counts, a DeviceInfo, and a list of per-device mac and message pairs. It
 * has getters only, so only reflection can fill it, as JSON parsers do. Being Serializable lets it
 * travel in an Intent or Bundle.
 */
package com.renronex.isuke.isuke.bean;

import java.io.Serializable;
import java.util.List;

public class AddAllDeviceBean implements Serializable {
    private int success;
    private int fail;
    private DeviceInfo device;
    private List<Device> errList;

    public int getSuccess() {
        return success;
    }

    public int getFail() {
        return fail;
    }

    public DeviceInfo getDevice() {
        return device;
    }

    public List<Device> getErrList() {
        return errList;
    }

    public static class Device implements Serializable {
        private String mac;
        private String msg;

        public String getMac() {
            return mac;
        }

        public String getMsg() {
            return msg;
        }
    }
}
