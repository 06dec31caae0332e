package com.renronex.isuke.isuke.msg;

/**
 * 消息全部已读
 */
public class MsgAllReadEvent {
}
