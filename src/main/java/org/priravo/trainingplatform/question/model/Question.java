/*
 * Serves as the base model for questions. It holds question text, points, an index, optional
 * multimedia fields and a type name, and concrete single-answer, multiple-answer and text-answer
 * questions extend it. The type string plays two roles. It is the Jackson subtype id read from the
 * JSON property "type", and it is the value QuestionTypeFactory switches on to choose how to
 * grade.
 */
package org.priravo.trainingplatform.question.model;

import java.io.Serializable;
import java.util.Objects;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.priravo.trainingplatform.helperClasses.Model;

@JsonSubTypes({@JsonSubTypes.Type(value = MultipleAnswerQuestion.class, name = "MultipleAnswerQuestion"),
        @JsonSubTypes.Type(value = SingleAnswerQuestion.class, name = "SingleAnswerQuestion"),
        @JsonSubTypes.Type(value = TextAnswerQuestion.class, name = "TextAnswerQuestion")})
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
public abstract class Question extends Model implements Serializable {

    public int index;
    public String questionText;
    public String multiMediaType;
    public String multiMediaHtml;
    public String type;
    // Read through getPoints; no grading code here uses it.
    public int points;

    // Leaves type null. Callers must set it before the question is graded, or checkCorrectAnswer
    // fails on the null type.
    public Question() {
    }

    // type is the class's own name, the subtype name Jackson gives it, so checkCorrectAnswer grades
    // such a question.
    public Question(String questionText, int points) {
        this.questionText = questionText;
        this.points = points;
        this.type = getClass().getSimpleName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Question)) return false;
        // Compares points, questionText and type on top of Model's fields. index and the
        // multimedia fields are ignored.
        if (!super.equals(o)) return false;
        Question question = (Question) o;
        return points == question.points &&
                Objects.equals(questionText, question.questionText) &&
                Objects.equals(type, question.type);
    }

    public int getIndex() {
        return index;
    }

    public String getMultiMediaHtml() {
        return multiMediaHtml;
    }

    public String getMultiMediaType() {
        return multiMediaType;
    }

    public int getPoints() {
        return points;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, so equal questions hash alike.
        return Objects.hash(super.hashCode(), questionText, points, type);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMultiMediaHtml(String multiMediaHtml) {
        this.multiMediaHtml = multiMediaHtml;
    }

    public void setMultiMediaType(String multiMediaType) {
        this.multiMediaType = multiMediaType;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setType(String type) {
        this.type = type;
    }

    // T types the builder's model field, so subclass builders can reach their own fields without a
    // cast.
    public abstract static class Builder<T extends Question> extends Model.Builder<T> {
        public Builder(T model) {
            super(model);
        }
    }
}
