package com.renronex.isuke.isuke.utils;

import com.renronex.isuke.isuke.bean.CitySelectBean;

import java.util.Comparator;

/**
 * Orders regions by the pinyin of their names, so Chinese and English names sort alike.
 */
public class CityPinyinComparator implements Comparator<CitySelectBean> {

    @Override
    public int compare(CitySelectBean o1, CitySelectBean o2) {
        return PinyinUtils.getPingYin(o1.getName()).compareToIgnoreCase(PinyinUtils.getPingYin(o2.getName()));
    }
}
