/*
 * Holds a learner's answer to a single-choice question as one int, plus the question reference and
 * other state from UserAnswer. It brings correctAnswer into its own equals and hashCode and
 * overrides the accessor pair for that flag. Instances come from the two constructors or the
 * fluent Builder, whose setters each write one field on a shared instance and return the builder.
 */
package org.priravo.trainingplatform.progress.model;

import java.io.Serializable;
import java.util.Objects;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.trainingplatform.helperClasses.ModelReference;
import org.priravo.trainingplatform.question.model.Question;

public class SingleAnswerUserAnswer extends UserAnswer implements Serializable {
    /**
     * A plain int that defaults to 0; the code places no bound on its value.
     */
    public int answer;

    public static Builder builder() {
        return new Builder(new SingleAnswerUserAnswer());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SingleAnswerUserAnswer)) return false;
        if (!super.equals(o)) return false;
        SingleAnswerUserAnswer that = (SingleAnswerUserAnswer) o;
        // Two answers are equal only when, besides the inherited checks, both the chosen value and
        // the correctness flag match. Answer 2 marked correct differs from answer 2 marked wrong.
        return answer == that.answer &&
            correctAnswer == that.correctAnswer;
    }

    public int getAnswer() {
        return answer;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal answers hash alike.
        return Objects.hash(super.hashCode(), answer, correctAnswer);
    }

    @Override
    public boolean isCorrectAnswer() {
        return correctAnswer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    @Override
    public void setCorrectAnswer(boolean correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public static class Builder extends UserAnswer.Builder<SingleAnswerUserAnswer> {

        public Builder(SingleAnswerUserAnswer model) {
            super(model);
            // The model field is set here so that the setters write to the instance passed in.
            this.model = model;
        }

        public Builder answer(int answer) {
            model.answer = answer;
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
     * Sets no correctness flag; use setCorrectAnswer or the builder's correctAnser for that.
     */
    public SingleAnswerUserAnswer(ModelReference<Question> reference, int answer) {
        super(reference);
        this.answer = answer;
    }

    public SingleAnswerUserAnswer() {
    }
}
