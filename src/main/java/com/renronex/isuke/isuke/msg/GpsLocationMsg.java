/*
 * Wraps one AMapLocation fix in its own object, stored as passed in and returned unchanged.
 */
package com.renronex.isuke.isuke.msg;

import com.amap.api.location.AMapLocation;

public class GpsLocationMsg {
    private AMapLocation mapLocation;

    public GpsLocationMsg(AMapLocation mapLocation) {
        this.mapLocation = mapLocation;
    }

    public AMapLocation getMapLocation() {
        return mapLocation;
    }
}
