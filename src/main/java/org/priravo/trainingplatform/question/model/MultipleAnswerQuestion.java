/*
 * Models a question in which several choices can be correct. choices holds the offered texts and
 * correctAnswers the integers that grading compares with the user's picks.
 * QuestionTypeFactory.checkCorrectAnswer matches them without regard to order, but it does count
 * duplicates. The constructor sets type from the class name. builder() starts from a no-arg
 * instance, so type stays null until type(...) is called.
 */
package org.priravo.trainingplatform.question.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.util.BaseClass;

public class MultipleAnswerQuestion extends Question implements Serializable {
    public List<String> choices;
    /**
     * Both lists are stored by reference as given, so later changes the caller makes to them show
     * up here.
     */
    public List<Integer> correctAnswers;

    public MultipleAnswerQuestion() {
    }

    /**
     * The parameter correctAnswer fills the correctAnswers list; type is set to the class name by
     * Question's constructor.
     */
    public MultipleAnswerQuestion(String question, int points, List<String> choices, List<Integer> correctAnswer) {
        super(question, points);
        this.choices = choices;
        this.correctAnswers = correctAnswer;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MultipleAnswerQuestion)) return false;
        // Adds choices and correctAnswers to Question's equality. List.equals is order-sensitive,
        // so correct answers [0, 2] and [2, 0] make unequal questions even though they grade the
        // same.
        if (!super.equals(o)) return false;
        MultipleAnswerQuestion that = (MultipleAnswerQuestion) o;
        return Objects.equals(choices, that.choices) &&
                Objects.equals(correctAnswers, that.correctAnswers);
    }

    public List<String> getChoices() {
        return choices;
    }

    public List<Integer> getCorrectAnswers() {
        return correctAnswers;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal questions produce equal hashes.
        return Objects.hash(super.hashCode(), choices, correctAnswers);
    }

    public void setChoices(List<String> choices) {
        this.choices = choices;
    }

    /**
     * Replaces correctAnswers with the given list reference.
     */
    public void setCorrect(List<Integer> correct) {
        this.correctAnswers = correct;
    }

    public static class Builder extends Question.Builder<MultipleAnswerQuestion> {
        public Builder() {
            // Starts from the no-arg instance, so type is null until type(...) is called.
            // checkCorrectAnswer calls getType().equals and throws NullPointerException on a null
            // type.
            super(new MultipleAnswerQuestion());
        }

        public MultipleAnswerQuestion.Builder choices(List<String> choices) {
            model.choices = choices;
            return this;
        }

        public MultipleAnswerQuestion.Builder correctAnswers(List<Integer> correctAnswers) {
            model.correctAnswers = correctAnswers;
            return this;
        }

        public MultipleAnswerQuestion.Builder description(String description) {
            // description is not declared in Question; it is inherited from a superclass.
            model.description = description;
            return this;
        }

        public MultipleAnswerQuestion.Builder index(int index) {
            ((MultipleAnswerQuestion) model).setIndex(index);
            return this;
        }

        public MultipleAnswerQuestion.Builder multiMediaHtml(String multiMediaHtml) {
            ((MultipleAnswerQuestion) model).setMultiMediaHtml(multiMediaHtml);
            return this;
        }

        public MultipleAnswerQuestion.Builder multiMediaType(String multiMediaType) {
            ((MultipleAnswerQuestion) model).setMultiMediaType(multiMediaType);
            return this;
        }

        public MultipleAnswerQuestion.Builder points(int points) {
            ((MultipleAnswerQuestion) model).setPoints(points);
            return this;
        }

        public MultipleAnswerQuestion.Builder questionText(String questionText) {
            ((MultipleAnswerQuestion) model).setQuestionText(questionText);
            return this;
        }

        public MultipleAnswerQuestion.Builder type(String type) {
            ((MultipleAnswerQuestion) model).setType(type);
            return this;
        }

        @Override
        public MultipleAnswerQuestion.Builder created(long created) {
            model.created = created;
            return this;
        }

        @Override
        public MultipleAnswerQuestion.Builder createdBy(Creator creator) {
            model.createdBy = creator;
            return this;
        }

        @Override
        public MultipleAnswerQuestion.Builder deleted(boolean deleted) {
            model.deleted = deleted;
            return this;
        }

        @Override
        public MultipleAnswerQuestion.Builder key(String key) {
            ((BaseClass) model).key = key;
            return this;
        }

        @Override
        public MultipleAnswerQuestion.Builder lastUpdated(long lastUpdated) {
            model.lastUpdated = lastUpdated;
            return this;
        }

        @Override
        public MultipleAnswerQuestion.Builder lastUpdatedBy(Creator creator) {
            model.lastUpdatedBy = creator;
            return this;
        }
    }

}
