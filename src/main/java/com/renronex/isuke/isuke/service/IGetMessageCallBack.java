/*
 * Callback that MQTTService calls with every arriving payload as a string.
 */
package com.renronex.isuke.isuke.service;

public interface IGetMessageCallBack {
    public void setMessage(String message);
}
