package cn.sharesdk.sina.weibo;

/**
 * Stand-in for ShareSDK's Sina Weibo platform (a sign-in and sharing service, not served by any
 * registry): its name, which ShareSDK.getPlatform and OnekeyShare.setPlatform take.
 */
public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
