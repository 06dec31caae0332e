package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Stand-in for ShareSDK's share sheet (a sharing service, not served by any registry). With a
 * platform set, show lets the app fill in what is shared and then reports the share done from a
 * background thread, as the SDK does; without one (the SDK's platform grid) it reports a cancel.
 */
public class OnekeyShare {
    private String platform;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /** There is no platform app here to authorize with, so this changes nothing. */
    public void disableSSOWhenAuthorize() {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        final Platform p = platform == null ? null : ShareSDK.getPlatform(platform);
        if (p != null && customizeCallback != null) {
            customizeCallback.onShare(p, new Platform.ShareParams());
        }
        final PlatformActionListener l = callback;
        if (l != null) {
            new Thread(() -> {
                if (p == null) {
                    l.onCancel(null, Platform.ACTION_SHARE);
                } else {
                    l.onComplete(p, Platform.ACTION_SHARE, new HashMap<String, Object>());
                }
            }).start();
        }
    }
}
