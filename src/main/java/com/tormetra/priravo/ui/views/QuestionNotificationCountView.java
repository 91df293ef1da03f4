/*
 * Message-and-context view, without loading methods, that receives a notification count as a long.
 */
package com.tormetra.priravo.ui.views;

public interface QuestionNotificationCountView extends MvpView {
    void showNotificationCount(long currentCount);
}
