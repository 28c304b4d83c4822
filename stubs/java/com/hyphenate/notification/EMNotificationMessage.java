// Stand-in for the Easemob IM SDK (com.hyphenate; the 4.x SDK the app calls is not served by Maven Central).
package com.hyphenate.notification;

public class EMNotificationMessage {
    private final String notificationTitle;
    private final String notificationContent;
    private final String extras;

    public EMNotificationMessage(String notificationTitle, String notificationContent, String extras) {
        this.notificationTitle = notificationTitle;
        this.notificationContent = notificationContent;
        this.extras = extras;
    }

    public String getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return "EMNotificationMessage{title=" + notificationTitle + ", content=" + notificationContent + ", extras=" + extras + "}";
    }
}
