package com.espressif.iot.esptouch;

import java.util.List;

/**
 * Stand-in for the EspTouch SDK's task interface (not served by any registry).
 */
public interface IEsptouchTask {
    void setPackageBroadcast(boolean broadcast);

    void setEsptouchListener(IEsptouchListener listener);

    List<IEsptouchResult> executeForResults(int expectTaskResultCount);

    void interrupt();
}
