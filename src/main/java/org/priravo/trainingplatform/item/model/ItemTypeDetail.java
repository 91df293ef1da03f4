/*
 * String constants for item and progress type names, the type and key field names and a few other
 * fixed values, exposed through value and getValue.
 */
package org.priravo.trainingplatform.item.model;

public enum ItemTypeDetail {
    FIELD_TYPE("type"),

    TEXT("Text"),
    VIDEO("Video"),
    QUIZ("Quiz"),

    /**
     * These, together with AUDIO_ITEM below, match the subtype names registered on Item for
     * Jackson.
     */
    TEXT_ITEM("TextItem"),
    VIDEO_ITEM("VideoItem"),
    QUIZ_ITEM("QuizItem"),
    WEB_PAGE_ITEM("WebPageItem"),

    TEXT_PROGRESS("TextItemProgress"),
    VIDEO_PROGRESS("VideoItemProgress"),
    QUIZ_PROGRESS("QuizProgress"),
    WEB_PAGE_PROGRESS("WebPageItemProgress"),

    AUDIO_ITEM("AudioItem"),
    AUDIO_PROGRESS("AudioItemProgress"),

    KEY("key"),
    QUIZ_ITEM_KEY("quiz_key"),

    CERTIFICATE_HOST_URL("https://learning.example/certificate"),

    REWARD_ID_IN_APP("reward");

    public String value;

    private ItemTypeDetail(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


}
