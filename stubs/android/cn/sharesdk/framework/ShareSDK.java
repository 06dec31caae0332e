package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ShareSDK's entry point (a sign-in and sharing service, not served by any
 * registry): one Platform per name.
 */
public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform p = platforms.get(name);
        if (p == null) {
            platforms.put(name, p = new Platform(name));
        }
        return p;
    }
}
