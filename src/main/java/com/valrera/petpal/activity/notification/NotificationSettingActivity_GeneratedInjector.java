/*
 * Declares the one method that inject in Hilt_NotificationSettingActivity calls to fill a
 * NotificationSettingActivity.
 */
package com.valrera.petpal.activity.notification;

public interface NotificationSettingActivity_GeneratedInjector {
    void injectNotificationSettingActivity(NotificationSettingActivity notificationSettingActivity);
}
