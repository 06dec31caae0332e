package com.renronex.isuke.isuke.msg;

/*
 * 配网成功
 * */
public class ConfigSuccessMsg {
}
