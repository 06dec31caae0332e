package com.espressif.iot.esptouch;

/**
 * Stand-in for the EspTouch SDK's listener (not served by any registry): called, on the task's
 * thread, for each device as it answers.
 */
public interface IEsptouchListener {
    void onEsptouchResultAdded(IEsptouchResult result);
}
