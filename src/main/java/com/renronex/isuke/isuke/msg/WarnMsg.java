package com.renronex.isuke.isuke.msg;

/**
 * 告警
 * */
public class WarnMsg {
}
