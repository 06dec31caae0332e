package cn.jpush.android.api;

/**
 * Stand-in for the JPush SDK's custom (pass-through) message (not served by any registry).
 */
public class CustomMessage {
    public final String message;
    public final String extra;

    public CustomMessage(String message, String extra) {
        this.message = message;
        this.extra = extra;
    }
}
