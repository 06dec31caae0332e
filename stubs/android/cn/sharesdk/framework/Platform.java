package cn.sharesdk.framework;

import android.os.Build;

import java.util.HashMap;
import java.util.UUID;

/**
 * Stand-in for ShareSDK's platform (a sign-in and sharing service, not served by any registry).
 * No service is reached: showUser signs in this device's account for the platform, whose user id
 * is made from the platform name and the device's build, and reports it to the listener from a
 * background thread, as the SDK reports its results.
 */
public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Forgets the signed-in account. */
    public void removeAccount(boolean removeCookie) {
        db.userId = null;
    }

    /** There is no platform app here to hand the sign-in to, so this changes nothing. */
    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        final PlatformActionListener l = listener;
        new Thread(() -> {
            db.userId = UUID.nameUUIDFromBytes((name + Build.FINGERPRINT).getBytes()).toString();
            HashMap<String, Object> res = new HashMap<>();
            res.put("id", db.userId);
            if (l != null) {
                l.onComplete(this, ACTION_USER_INFOR, res);
            }
        }).start();
    }

    /** What is shared; the stand-in keeps it as given. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<>();

        public void setShareType(int type) {
            values.put("shareType", type);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setAddress(String address) {
            values.put("address", address);
        }

        public void setQuote(String quote) {
            values.put("quote", quote);
        }

        public void setHashtag(String hashtag) {
            values.put("hashtag", hashtag);
        }
    }
}
