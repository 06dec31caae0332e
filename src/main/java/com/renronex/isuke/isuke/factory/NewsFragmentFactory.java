/*
 * Builds and caches the news and store tab fragments in a static map keyed by position, so each
 * position is constructed once per process and then reused.
 */
package com.renronex.isuke.isuke.factory;

import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.FindFragmentNew;
import com.renronex.isuke.isuke.fragment.StoreFragment;

import java.util.HashMap;
import java.util.Map;

public class NewsFragmentFactory {
    public final static int NEWS =0;
    public final static int STORE =1;

    public static Map<Integer, BaseFragment> fragmentMaps = new HashMap<>();

    public static BaseFragment createFragment(int position){
        if (fragmentMaps.containsKey(position)){
            return fragmentMaps.get(position);
        }
        BaseFragment baseFragment = null;
        switch(position){
            case NEWS:
                baseFragment = new FindFragmentNew();
                break;
            case STORE:
                baseFragment = new StoreFragment();
                break;
        }
        // Any other position stores null, which later calls return from the map without building
        // again.
        fragmentMaps.put(position, baseFragment);
        return baseFragment;
    }
}
