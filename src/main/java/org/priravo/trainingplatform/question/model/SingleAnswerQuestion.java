/*
 * Models a question with a list of choices and a single correct integer answer, which
 * checkCorrectAnswer compares with the user's answer by ==. The constructor also sets type from
 * the class name, so grading recognises the question. builder() starts from a no-arg instance, so
 * type stays null until type(...) is called. Equality and hashing extend Question's with choices
 * and correctAnswer.
 */
package org.priravo.trainingplatform.question.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.util.BaseClass;

public class SingleAnswerQuestion extends Question implements Serializable {
    public List<String> choices;
    /**
     * Defaults to 0 when the no-arg constructor or builder is used. It is compared as a plain int,
     * with no check against the size of choices.
     */
    public int correctAnswer;

    public SingleAnswerQuestion() {
    }

    /**
     * choices is stored by reference, not copied.
     */
    public SingleAnswerQuestion(String questionText, int points, List<String> choices, int correctAnswer) {
        super(questionText, points);
        this.choices = choices;
        this.correctAnswer = correctAnswer;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SingleAnswerQuestion)) return false;
        // Adds choices and correctAnswer to Question's comparison; choices are compared in order.
        if (!super.equals(o)) return false;
        SingleAnswerQuestion that = (SingleAnswerQuestion) o;
        return correctAnswer == that.correctAnswer &&
                Objects.equals(choices, that.choices);
    }

    public List<String> getChoices() {
        return choices;
    }

    public int getCorrectAnswer() {
        return correctAnswer;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), choices, correctAnswer);
    }

    public void setChoices(List<String> choices) {
        this.choices = choices;
    }

    public void setCorrectAnswer(int correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public static class Builder extends Question.Builder<SingleAnswerQuestion> {
        public Builder() {
            // Starts from the no-arg instance, so type is null until type(...) is called, and
            // grading throws on a null type.
            super(new SingleAnswerQuestion());
        }

        public SingleAnswerQuestion.Builder choices(List<String> choices) {
            model.choices = choices;
            return this;
        }

        public SingleAnswerQuestion.Builder correctAnswer(int correctAnswer) {
            model.correctAnswer = correctAnswer;
            return this;
        }

        public SingleAnswerQuestion.Builder description(String description) {
            // description is not declared in Question; it is inherited from a superclass.
            model.description = description;
            return this;
        }

        public SingleAnswerQuestion.Builder index(int index) {
            ((SingleAnswerQuestion) model).setIndex(index);
            return this;
        }

        public SingleAnswerQuestion.Builder multiMediaHtml(String multiMediaHtml) {
            ((SingleAnswerQuestion) model).setMultiMediaHtml(multiMediaHtml);
            return this;
        }

        public SingleAnswerQuestion.Builder multiMediaType(String multiMediaType) {
            ((SingleAnswerQuestion) model).setMultiMediaType(multiMediaType);
            return this;
        }

        public SingleAnswerQuestion.Builder points(int points) {
            ((SingleAnswerQuestion) model).setPoints(points);
            return this;
        }

        public SingleAnswerQuestion.Builder questionText(String questionText) {
            ((SingleAnswerQuestion) model).setQuestionText(questionText);
            return this;
        }

        public SingleAnswerQuestion.Builder type(String type) {
            ((SingleAnswerQuestion) model).setType(type);
            return this;
        }

        @Override
        public SingleAnswerQuestion.Builder created(long created) {
            model.created = created;
            return this;
        }

        @Override
        public SingleAnswerQuestion.Builder createdBy(Creator creator) {
            model.createdBy = creator;
            return this;
        }

        @Override
        public SingleAnswerQuestion.Builder deleted(boolean deleted) {
            model.deleted = deleted;
            return this;
        }

        @Override
        public SingleAnswerQuestion.Builder key(String key) {
            ((BaseClass) model).key = key;
            return this;
        }

        @Override
        public SingleAnswerQuestion.Builder lastUpdated(long lastUpdated) {
            // The timestamp is stored exactly as given; no clock is read here.
            model.lastUpdated = lastUpdated;
            return this;
        }

        @Override
        public SingleAnswerQuestion.Builder lastUpdatedBy(Creator creator) {
            model.lastUpdatedBy = creator;
            return this;
        }
    }
}
