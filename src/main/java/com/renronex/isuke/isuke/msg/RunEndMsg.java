package com.renronex.isuke.isuke.msg;

/**
 * 历史记录中的某次运动结束
 */
public class RunEndMsg {
}
