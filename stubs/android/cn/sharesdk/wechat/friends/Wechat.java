package cn.sharesdk.wechat.friends;

/**
 * Stand-in for ShareSDK's WeChat friends platform (a sign-in and sharing service, not served by any
 * registry): its name, which ShareSDK.getPlatform and OnekeyShare.setPlatform take.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
