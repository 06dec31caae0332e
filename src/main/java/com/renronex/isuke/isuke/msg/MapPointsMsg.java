/*
 * Wraps a list of TotalSportKilDesc.RunPoint entries; the list reference is kept as passed, so
 * later changes to it by the caller show through getPoints.
 */
package com.renronex.isuke.isuke.msg;

import com.renronex.isuke.isuke.bean.TotalSportKilDesc;

import java.util.List;

public class MapPointsMsg {
    List<TotalSportKilDesc.RunPoint> points;

    public MapPointsMsg(List<TotalSportKilDesc.RunPoint> points) {
        this.points = points;
    }

    public List<TotalSportKilDesc.RunPoint> getPoints() {
        return points;
    }

    @Override
    public String toString() {
        return "MapPointsMsg{" +
                "points=" + points +
                '}';
    }
}
