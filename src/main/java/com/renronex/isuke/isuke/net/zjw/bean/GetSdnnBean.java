package com.renronex.isuke.isuke.net.zjw.bean;

/**
 * The reply of the Rx app/report/sdnn call. No screen subscribes to it, so it maps no fields.
 */
public class GetSdnnBean {
}
