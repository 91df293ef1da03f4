/*
 * Bundles a list of questions with a list of user answers so that both travel together, built
 * through setters or the fluent Builder. Nothing here pairs the two lists by position or checks
 * that their sizes match, and both lists are held by reference.
 */
package org.priravo.trainingplatform.progress.model;

import java.io.Serializable;
import java.util.List;

import org.priravo.trainingplatform.question.model.Question;

public class QuestionUserAnswer implements Serializable {

    public List<Question> questions;
    public List<UserAnswer> userAnswers;

    public static Builder builder() {
        return new Builder();
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public List<UserAnswer> getUserAnswers() {
        return userAnswers;
    }

    public void setUserAnswers(List<UserAnswer> userAnswers) {
        this.userAnswers = userAnswers;
    }

    public static class Builder {

        /**
         * The Builder fills and returns this one instance, so reusing a builder after build
         * changes the object already handed out.
         */
        public QuestionUserAnswer questionUserAnswer = new QuestionUserAnswer();

        public Builder questions(List<Question> questions) {
            questionUserAnswer.questions = questions;
            return this;
        }

        public Builder userAnswers(List<UserAnswer> userAnswers) {
            questionUserAnswer.userAnswers = userAnswers;
            return this;
        }

        public QuestionUserAnswer build() {
            return questionUserAnswer;
        }
    }
}
