/*
 * Message-and-context view, without loading methods, that receives whether notifications are
 * enabled and sets or updates settings from a saved flag and string tags.
 */
package com.tormetra.priravo.ui.views;

import java.util.Map;

public interface PushNotificationView extends MvpView {
    void setNotificationsEnabled(boolean notificationsEnabled);
    void setNotificationSettings(boolean projectSaved, Map<String, String> tags);
    void updateNotificationSettings(boolean projectSaved, Map<String, String> tags);
}
