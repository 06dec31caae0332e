/*
 * Converts Chinese text to pinyin with pinyin4j, either as full lowercase syllables without tones
 * or as a string of initial letters. Both methods walk the input one char at a time, replace
 * Chinese characters with the first reading pinyin4j returns and keep the other characters. They
 * differ in how they detect Chinese characters and in the clean-up applied to the result.
 */
package com.renronex.isuke.isuke.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    /**
     * 根据中文汉字,获取拼音
     */

    public static String getPingYin(String original) {

        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();// 输出设置，大小写，音标方式等
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);// 大小写
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);// 音标方式
        format.setVCharType(HanyuPinyinVCharType.WITH_V);


        // The input is trimmed first; a null original throws.
        char[] arr = original.trim().toCharArray();
        String pyName = "";
        try {
            for (int i = 0; i < arr.length; i++) {
                String pinyin;
                // Only chars in U+4E00 to U+9FA5 are converted, so "三a" becomes "sana", and ü is
                // written as v.
                if (Character.toString(arr[i]).matches("[\\u4E00-\\u9FA5]+")) {// 判断是否是汉字字符
                    pinyin = PinyinHelper.toHanyuPinyinStringArray(arr[i], format)[0];// 取该汉字全拼的第一种读音
                    pyName += pinyin;// 连接到结果字符串后
                } else {
                    pyName += Character.toString(arr[i]);// 如果不是汉字字符，直接取出字符并连接到结果字符串后
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return pyName;
    }

    /**
     * 根据中文汉字获取首字母
     */
    public static String getFirstSpell(String str) {

        StringBuffer pybf = new StringBuffer();
        char[] arr = str.toCharArray();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (char curchar : arr) {
            // Any char above 128 is looked up, not just the CJK range. A null lookup result, as
            // for non-Chinese symbols, adds nothing.
            if (curchar > 128) {
                try {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(curchar, format);
                    if (temp != null) {
                        // Only the first letter of the first reading is kept; for example, 三 adds
                        // 's'.
                        pybf.append(temp[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pybf.append(curchar);
            }
        }
        // Non-word characters are then stripped, so "三 a!" ends as "sa".
        return pybf.toString().replaceAll("\\W", "").trim();
    }
}
