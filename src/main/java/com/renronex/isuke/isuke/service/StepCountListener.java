/*
 * Single countStep callback; it passes no data to implementers.
 */
package com.renronex.isuke.isuke.service;

public interface StepCountListener {

    public void countStep();

}
