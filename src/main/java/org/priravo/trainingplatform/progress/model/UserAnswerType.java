/*
 * Holds, as string constants, the JSON property name "type" and the three subtype names that
 * UserAnswer's Jackson annotations use.
 */
package org.priravo.trainingplatform.progress.model;

public enum UserAnswerType {
    FIELD_TYPE("type"),
    SINGLE_ANSWER_USER_ANSWER("SingleAnswerUserAnswer"),
    MULTIPLE_ANSWER_USER_ANSWER("MultipleAnswerUserAnswer"),
    TEXT_ANSWER_USER_ANSEWR("TextAnswerUserAnswer");

    public String value;

    UserAnswerType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
