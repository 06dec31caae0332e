/*
 * Builds the main tab fragments and caches each one by position in a static map, so each position
 * is built once per process. The realtime and data tabs pick their fragment from the current
 * user's type and device type id. As a side effect they set static foreground flags on
 * HomeFragment and MultiUserRealFragment, and DataFragment.from. Those flags change only on the
 * first build of a position, because a cached hit returns before the switch runs.
 */
package com.renronex.isuke.isuke.factory;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.fragment.FindFragment;
import com.renronex.isuke.isuke.fragment.HomeFragment;
import com.renronex.isuke.isuke.fragment.MineFragment;
import com.renronex.isuke.isuke.fragment.MultiUserDataFragment;
import com.renronex.isuke.isuke.fragment.MultiUserRealFragment;
import com.renronex.isuke.isuke.fragment.NoDeviceFragment;
import com.renronex.isuke.isuke.fragment.RunDataFragment;
import com.renronex.isuke.isuke.fragment.RunFragment;
import com.renronex.isuke.isuke.fragment.UserReportFragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentFactory {
    /**
     * FIND and MINE always build the same fragment; OTHER, TEMP and any other value match no case,
     * so null is built and cached.
     */
    public final static int REALTIME =0;
    public final static int DATA =1;
    public final static int FIND =2;
    public final static int MINE =3;
    public final static int OTHER =4;
    public final static int TEMP =5;

    /**
     * An entry, even a null one, makes later calls return it unchanged, so a user or device change
     * shows up only after the entry is removed.
     */
    public static Map<Integer, Fragment> fragmentMaps = new HashMap<>();
    public static Map<Integer, BaseFragment> infoFragmentMaps = new HashMap<>();

    public static Fragment createFragment(int position){
        // containsKey is used rather than a null check, so a cached null still counts as a hit and
        // is returned.
        if (fragmentMaps.containsKey(position)){
            return fragmentMaps.get(position);
        }
        BaseFragment baseFragment = null;
        switch(position){
            case REALTIME:
                // userType 0 chooses by device, 1 gives the multi-user view, and any other value
                // leaves baseFragment null. The user returned by getUser_2 must be non-null on the
                // first build.
                if (BaseApplication.getUser_2().getUserType()==0){
                    if (BaseApplication.getUser_2().getDevice()!=null){
                        Log.d("ZJW_LOG", "getTypeId:" + BaseApplication.getUser_2().getDevice().getTypeId());
                        // Device type id 9 selects the run screen; any other non-null device gets
                        // HomeFragment. For example, type id 3 builds a HomeFragment and sets
                        // HomeFragment.isForeground to true.
                        if (BaseApplication.getUser_2().getDevice().getTypeId() == 9) {
                            HomeFragment.isForeground=false;
                            Log.d("ZJW_LOG", "运动设备");
                            baseFragment = new RunFragment();
                            DataFragment.from = false;
                            MultiUserRealFragment.isForeground=false;
                        } else {
                            //健康设备
                            HomeFragment.isForeground=true;
                            Log.d("ZJW_LOG", "健康设备");
                            baseFragment = new HomeFragment();
                            DataFragment.from = false;
                            MultiUserRealFragment.isForeground=false;
                        }
                    } else {
                        //无设备
                        baseFragment = new NoDeviceFragment();
                        DataFragment.from = false;
                        HomeFragment.isForeground=false;
                        MultiUserRealFragment.isForeground=false;
                    }
                } else if (BaseApplication.getUser_2().getUserType()==1){
                    //多人
                    baseFragment = new MultiUserRealFragment();
                    HomeFragment.isForeground=false;
                    MultiUserRealFragment.isForeground=true;
                }
                break;
            case DATA:
                // Mirrors REALTIME: type id 9 gives RunDataFragment, other devices
                // UserReportFragment, no device NoDeviceFragment, userType 1
                // MultiUserDataFragment. Here the no-device branch leaves
                // HomeFragment.isForeground as it was, and the multi-user branch sets no flags.
                if (BaseApplication.getUser_2().getUserType()==0){
                    if (BaseApplication.getUser_2().getDevice()!=null){
                        if (BaseApplication.getUser_2().getDevice().getTypeId() == 9) {
                            //运动
                            MultiUserRealFragment.isForeground=false;
                            HomeFragment.isForeground=false;
                            baseFragment = new RunDataFragment("FragmentFactory");
                        } else {
                            //健康
                            HomeFragment.isForeground=true;
                            MultiUserRealFragment.isForeground=false;
                            baseFragment = new UserReportFragment();
                            DataFragment.from = false;
                        }
                    } else {
                        //无设备
                        baseFragment = new NoDeviceFragment();
                        DataFragment.from = false;
                        MultiUserRealFragment.isForeground=false;
                    }
                }else if (BaseApplication.getUser_2().getUserType()==1){
                    //多人
                    baseFragment = new MultiUserDataFragment();
                }
                break;
            case FIND:
                baseFragment = new FindFragment();
                break;
            case MINE:
                baseFragment = new MineFragment();
                break;
        }
        // The result is stored even when it is null, so an unmatched position or user type is
        // never rebuilt.
        fragmentMaps.put(position, baseFragment);
        return baseFragment;
    }

    /**
     * Only reads infoFragmentMaps and never creates anything; it returns null when the position
     * has no entry.
     */
    public static BaseFragment createInfoFragment(int position){
        if (infoFragmentMaps.containsKey(position)){
            return infoFragmentMaps.get(position);
        }
        return null;
    }
}
