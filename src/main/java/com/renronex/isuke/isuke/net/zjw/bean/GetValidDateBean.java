package com.renronex.isuke.isuke.net.zjw.bean;

/**
 * The reply of the Rx app/report/getValidDate call. No screen subscribes to it (the screens use
 * GetValidDateBean2), so it maps no fields.
 */
public class GetValidDateBean {
}
