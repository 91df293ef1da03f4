/*
 * Holds a learner's free-text answer to a question, next to the question reference and other state
 * from UserAnswer. The accessors are named getAnswer and setAnswer but read and write textAnswer,
 * and the builder's answer method does the same. Equality and hashing add textAnswer to
 * UserAnswer's comparison.
 */
package org.priravo.trainingplatform.progress.model;

import java.io.Serializable;
import java.util.Objects;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.trainingplatform.helperClasses.ModelReference;
import org.priravo.trainingplatform.question.model.Question;

public class TextAnswerUserAnswer extends UserAnswer implements Serializable {

    public String textAnswer;

    public static Builder builder() {
        return new Builder(new TextAnswerUserAnswer());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextAnswerUserAnswer)) return false;
        if (!super.equals(o)) return false;
        TextAnswerUserAnswer that = (TextAnswerUserAnswer) o;
        // Text is compared exactly with String.equals, so case, spaces and punctuation all count:
        // "Paris" and "paris " differ, while two null answers are equal.
        return Objects.equals(textAnswer, that.textAnswer);
    }

    public String getAnswer() {
        return textAnswer;
    }

    @Override
    public int hashCode() {
        // Hashes textAnswer together with the superclass hash, matching what equals compares.
        return Objects.hash(super.hashCode(), textAnswer);
    }

    public void setAnswer(String answer) {
        this.textAnswer = answer;
    }

    public static class Builder extends UserAnswer.Builder<TextAnswerUserAnswer> {

        public Builder(TextAnswerUserAnswer model) {
            super(model);
            // The model field is pointed at the given instance so that every chained setter, from
            // answer through lastUpdatedBy, fills that one object.
            this.model = model;
        }

        public Builder answer(String answer) {
            model.textAnswer = answer;
            return this;
        }

        public Builder correctAnser(boolean correctAnswer) {
            model.correctAnswer = correctAnswer;
            return this;
        }

        public Builder questionRefrence(ModelReference<Question> questionReference) {
            model.questionReference = questionReference;
            return this;
        }

        public Builder type(String type) {
            model.type = type;
            return this;
        }

        @Override
        public Builder created(long created) {
            model.created = created;
            return this;
        }

        @Override
        public Builder createdBy(Creator creator) {
            model.createdBy = creator;
            return this;
        }

        @Override
        public Builder deleted(boolean deleted) {
            model.deleted = deleted;
            return this;
        }

        @Override
        public Builder key(String key) {
            model.key = key;
            return this;
        }

        @Override
        public Builder lastUpdated(long lastUpdated) {
            model.lastUpdated = lastUpdated;
            return this;
        }

        @Override
        public Builder lastUpdatedBy(Creator creator) {
            model.lastUpdatedBy = creator;
            return this;
        }
    }

    /**
     * Passes the reference to UserAnswer's constructor and stores the text as given, without
     * trimming or null checks.
     */
    public TextAnswerUserAnswer(ModelReference<Question> reference, String textAnswer) {
        super(reference);
        this.textAnswer = textAnswer;
    }

    public TextAnswerUserAnswer() {
    }
}
