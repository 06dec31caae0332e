package com.renronex.isuke.isuke.service;

/**
 * StepService's report to the bound screen.
 */
public interface UpdateUiCallBack {

    /**
     * stepSum: steps counted since the service started; isMove: whether a step came in the last
     * few seconds.
     */
    void updateUi(int stepSum, boolean isMove);
}
