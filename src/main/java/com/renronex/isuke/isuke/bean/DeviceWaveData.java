/*
 * Gson maps the msg object onto Bean, whose ws list holds the integer samples; other keys in the
 * line are ignored, and a missing msg leaves the bean null.
 */
package com.renronex.isuke.isuke.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One waveform line of the realtime feed, {"id":..,"t":..,"msg":{"ws":[samples]}}.
 */
public class DeviceWaveData {
    @SerializedName("msg")
    private Bean bean;

    public Bean getBean() {
        return bean;
    }

    public static class Bean {
        private List<Integer> ws;

        public List<Integer> getWs() {
            return ws;
        }
    }
}
