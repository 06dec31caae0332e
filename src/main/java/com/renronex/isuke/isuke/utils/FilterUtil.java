package com.renronex.isuke.isuke.utils;

import android.text.InputFilter;

public class FilterUtil {

    /**
     * An input filter that keeps only the typed characters matching allowed, after removing every
     * match of the blocked patterns (e.g. emoji ranges).
     */
    public static InputFilter getInputFilter(final String allowed, final String... blocked) {
        return (source, start, end, dest, dstart, dend) -> {
            String typed = source.subSequence(start, end).toString();
            String text = typed;
            for (String pattern : blocked) {
                text = text.replaceAll(pattern, "");
            }
            StringBuilder kept = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                String c = String.valueOf(text.charAt(i));
                if (c.matches(allowed)) {
                    kept.append(c);
                }
            }
            return kept.toString().equals(typed) ? null : kept.toString();
        };
    }
}
