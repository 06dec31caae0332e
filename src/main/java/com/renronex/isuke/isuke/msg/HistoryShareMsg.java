package com.renronex.isuke.isuke.msg;

/**
 * 有历史分享过但是还没有成为好友 出此接口告诉首页
 */
public class HistoryShareMsg {
}
