/*
 * getCurrentTime returns the stored mutable Date itself, so callers who change it alter this bean.
 */
package com.renronex.isuke.isuke.bean;

import java.util.Date;

public class TimeDateBean {
    private Date currentTime;

    public Date getCurrentTime() {
        return currentTime;
    }
}
