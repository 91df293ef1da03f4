package com.tormetra.priravo.ui.views;

/**
 * View contract with only the inherited loading, message and context methods.
 */
public interface QuestionNotificationView extends LoadDataView {
}
