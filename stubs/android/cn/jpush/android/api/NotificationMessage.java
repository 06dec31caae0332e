package cn.jpush.android.api;

/**
 * Stand-in for the JPush SDK's notification message (not served by any registry): the extras
 * JSON that came with the notification.
 */
public class NotificationMessage {
    public final String notificationExtras;

    public NotificationMessage(String notificationExtras) {
        this.notificationExtras = notificationExtras;
    }
}
