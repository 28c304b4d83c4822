/*
 * Declares the hook through which a NotificationSettingFragment receives its injected members.
 */
package com.valrera.petpal.ui_feature.mine.notification;

public interface NotificationSettingFragment_GeneratedInjector {
    void injectNotificationSettingFragment(NotificationSettingFragment notificationSettingFragment);
}
