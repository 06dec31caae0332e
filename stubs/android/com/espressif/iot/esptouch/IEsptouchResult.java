package com.espressif.iot.esptouch;

/**
 * Stand-in for the EspTouch SDK's result (not served by any registry): one device that answered,
 * or the end of a run that found none or was cancelled.
 */
public interface IEsptouchResult {
    boolean isSuc();

    boolean isCancelled();
}
