/*
 * Subclasses the JPush JCommonService without adding anything, so all of its behavior is
 * inherited.
 */
package com.renronex.isuke.isuke.service;

import android.annotation.SuppressLint;

import cn.jpush.android.service.JCommonService;

@SuppressLint("Registered")
public class MyJCommonService extends JCommonService {


}
