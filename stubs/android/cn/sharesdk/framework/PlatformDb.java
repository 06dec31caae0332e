package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's store of a platform's signed-in account (not served by any registry).
 */
public class PlatformDb {
    String userId;

    public String getUserId() {
        return userId;
    }

    /** The stand-in's accounts have no picture. */
    public String getUserIcon() {
        return "";
    }

    public String exportData() {
        return "{\"userID\":\"" + (userId == null ? "" : userId) + "\"}";
    }
}
