/*
 * Orders sub-user list entries by their letters value, placing "@" before every other value and
 * "#" after every other value.
 */
package com.renronex.isuke.isuke.utils;

import com.renronex.isuke.isuke.bean.SubUserInfo;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SubUserInfo.DataBean.SubUserListBean> {

    @Override
    public int compare(SubUserInfo.DataBean.SubUserListBean o1, SubUserInfo.DataBean.SubUserListBean o2) {
        //按首字母排序，"@"排在最前，"#"排在最后
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        }
        // Reached only for differing letters, so "@" vs "B" gives -1 and "#" vs "B" gives 1. Other
        // pairs use String.compareTo: "A" vs "C" gives -2. Null letters throw.
        if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
            return -1;
        } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
            return 1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }
}
