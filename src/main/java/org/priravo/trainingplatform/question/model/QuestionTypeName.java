/*
 * Lists the three question subtype names as string constants, matching Question's Jackson
 * annotations and QuestionTypeDetails.
 */
package org.priravo.trainingplatform.question.model;

import java.io.Serializable;

public enum QuestionTypeName implements Serializable {
    SINGLE_ANSWER_QUESTION("SingleAnswerQuestion"),
    MULTIPLE_ANSWER_QUESTION("MultipleAnswerQuestion"),
    TEXT_ANSWER_QUESTION("TextAnswerQuestion");

    public String value;

    QuestionTypeName(String s) {
        this.value = s;
    }

    public String getValue() {
        return value;
    }
}
