package cn.sharesdk.wechat.moments;

/**
 * Stand-in for ShareSDK's WeChat moments platform (a sign-in and sharing service, not served by any
 * registry): its name, which ShareSDK.getPlatform and OnekeyShare.setPlatform take.
 */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
