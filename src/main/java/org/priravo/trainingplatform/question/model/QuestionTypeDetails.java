/*
 * Names question kinds as strings. The first three equal Question's subtype names, which
 * checkCorrectAnswer compares with question.getType().
 */
package org.priravo.trainingplatform.question.model;

public enum QuestionTypeDetails {

    MULTIPLE_ANSWER_QUESTION("MultipleAnswerQuestion"),
    SINGLE_ANSWER_QUESTION("SingleAnswerQuestion"),
    TEXT_ANSWER_QUESTION("TextAnswerQuestion"),
    /**
     * These four strings are not Question subtype names, so a question whose type holds one of
     * them grades as false.
     */
    VIDEO_MULTIPLE_MEDIA_QUESTION_TYPE("VideoMultiMediaQuestionType"),
    AUDIO_MULTIPLE_MEDIA_QUESTION_TYPE("AudioMultiMediaQuestionType"),
    TEXT_MULTIPLE_MEDIA_QUESTION_TYPE("TextMultiMediaQuestionType"),
    IMAGE_MULTIPLE_MEDIA_QUESTION_TYPE("ImageMultiMediaQuestionType");

    public String type;

    QuestionTypeDetails(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
