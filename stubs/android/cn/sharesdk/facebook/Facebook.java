package cn.sharesdk.facebook;

/**
 * Stand-in for ShareSDK's Facebook platform (a sign-in and sharing service, not served by any
 * registry): its name, which ShareSDK.getPlatform and OnekeyShare.setPlatform take.
 */
public class Facebook {
    public static final String NAME = "Facebook";
}
