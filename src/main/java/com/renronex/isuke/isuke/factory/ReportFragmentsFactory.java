/*
 * Routes a chart request to one of seven metric factories chosen by type. The position is passed
 * through unchanged to pick day, week, month or year, and each call yields a new fragment.
 */
package com.renronex.isuke.isuke.factory;

import com.renronex.isuke.isuke.fragment.BaseFragment;

public class ReportFragmentsFactory {
    //生产fragment的方法
    public static BaseFragment createFragment(int position, int type){
        BaseFragment baseFragment = null;

        //type 0 心率 1呼吸 2睡眠 3sdnn 4体温 5体动 6情绪
        switch(type){
            case 0:
                baseFragment = HeartFragmentFactory.createFragment(position);
                break;
            case 1:
                baseFragment = BreathFragmentFactory.createFragment(position);
                break;
            case 2:
                baseFragment = SleepFragmentFactory.createFragment(position);
                break;
            case 3:
                baseFragment = SdnnFragmentFactory.createFragment(position);
                break;
            case 4:
                baseFragment = TempFragmentFactory.createFragment(position);
                break;
            case 5:
                baseFragment = BodyMoveFragmentFactory.createFragment(position);
                break;
            case 6:
                baseFragment = MentalFragmentFactory.createFragment(position);
                break;
        }
        return baseFragment;
    }
}
