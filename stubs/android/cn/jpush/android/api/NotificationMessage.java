package cn.jpush.android.api;

/**
 * Stand-in for the JPush SDK's notification message (not served by any registry): the
 * notification's id, title and text, and the extras JSON that came with it.
 */
public class NotificationMessage {
    public final int notificationId;
    public final String notificationTitle;
    public final String notificationContent;
    public final String notificationExtras;

    public NotificationMessage(int notificationId, String notificationTitle, String notificationContent, String notificationExtras) {
        this.notificationId = notificationId;
        this.notificationTitle = notificationTitle;
        this.notificationContent = notificationContent;
        this.notificationExtras = notificationExtras;
    }
}
