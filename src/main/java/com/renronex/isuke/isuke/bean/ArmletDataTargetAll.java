/*
 * Holds one ArmletDataTarget per activity; DeviceInfo.getTarget reads these back, choosing climb,
 * run, ride or walk from a work-mode number.
 */
package com.renronex.isuke.isuke.bean;

import java.io.Serializable;

public class ArmletDataTargetAll implements Serializable {

    /**
     * Each slot is null until it is set, and getTarget returns that null unchanged for the
     * matching mode.
     */
    private ArmletDataTarget climb;
    private ArmletDataTarget run;
    private ArmletDataTarget ride;
    private ArmletDataTarget walk;

    public ArmletDataTarget getClimb() {
        return climb;
    }

    public void setClimb(ArmletDataTarget climb) {
        this.climb = climb;
    }

    public ArmletDataTarget getRun() {
        return run;
    }

    public void setRun(ArmletDataTarget run) {
        this.run = run;
    }

    public ArmletDataTarget getRide() {
        return ride;
    }

    public void setRide(ArmletDataTarget ride) {
        this.ride = ride;
    }

    public ArmletDataTarget getWalk() {
        return walk;
    }

    public void setWalk(ArmletDataTarget walk) {
        this.walk = walk;
    }
}
