/*
 * Holds a learner's answer to a question that accepts several choices, stored as a list of
 * integers on top of the state UserAnswer provides. It is made through the two constructors or the
 * fluent Builder, which fills a single instance field by field. Equality and hashing add the
 * answer list to UserAnswer's own comparison.
 */
package org.priravo.trainingplatform.progress.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.trainingplatform.helperClasses.ModelReference;
import org.priravo.trainingplatform.question.model.Question;

public class MultipleAnswerUserAnswer extends UserAnswer implements Serializable {

    /**
     * Kept by reference, not copied, so later changes to the caller's list show through here and
     * in equals and hashCode.
     */
    public List<Integer> answers;

    public static Builder builder() {
        return new Builder(new MultipleAnswerUserAnswer());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MultipleAnswerUserAnswer)) return false;
        if (!super.equals(o)) return false;
        MultipleAnswerUserAnswer that = (MultipleAnswerUserAnswer) o;
        // List equality goes element by element in order, so [1, 3] and [3, 1] are not equal.
        // Objects.equals treats two null lists as equal, and a null list as unequal to any list.
        return Objects.equals(answers, that.answers);
    }

    public List<Integer> getAnswers() {
        return answers;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), answers);
    }

    public void setAnswers(List<Integer> answers) {
        this.answers = answers;
    }

    public static class Builder extends UserAnswer.Builder<MultipleAnswerUserAnswer> {

        /**
         * Reassigns model to the same instance after the superclass constructor, so every setter
         * below writes to the object this builder was made with.
         */
        public Builder(MultipleAnswerUserAnswer model) {
            super(model);
            this.model = model;
        }

        public Builder answers(List<Integer> answers) {
            model.answers = answers;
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
     * Passes the question reference to UserAnswer's constructor and stores the list as given. This
     * constructor sets no correctness flag or type of its own.
     */
    public MultipleAnswerUserAnswer(ModelReference<Question> reference, List<Integer> answers) {
        super(reference);
        this.answers = answers;
    }

    public MultipleAnswerUserAnswer() {
    }
}
