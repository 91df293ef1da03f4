/*
 * Models an answer given to a question as a polymorphic Jackson type. The abstract base holds the
 * reference to the answered question, a correctness flag and a type name, and concrete answer
 * kinds extend it. When reading JSON, Jackson picks the concrete class from the "type" property,
 * which must match one of the three names in the annotations. Subclasses build their own builders
 * on the generic Builder below.
 */
package org.priravo.trainingplatform.progress.model;

import java.io.Serializable;
import java.util.Objects;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.priravo.trainingplatform.helperClasses.Model;
import org.priravo.trainingplatform.helperClasses.ModelReference;
import org.priravo.trainingplatform.question.model.Question;

@JsonSubTypes({@JsonSubTypes.Type(value = MultipleAnswerUserAnswer.class, name =
        "MultipleAnswerUserAnswer"),
        @JsonSubTypes.Type(value = SingleAnswerUserAnswer.class, name =
                "SingleAnswerUserAnswer"),
        @JsonSubTypes.Type(value = TextAnswerUserAnswer.class, name =
                "TextAnswerUserAnswer")})
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
public abstract class UserAnswer extends Model implements Serializable {
    // Identifies the answered question. It is the only field of this class that takes part in
    // equals and hashCode.
    public ModelReference<Question> questionReference;
    // Nothing in this class computes the flag; it only changes through setCorrectAnswer or direct
    // field access.
    public boolean correctAnswer;
    public String type;

    public UserAnswer() {
    }

    public UserAnswer(ModelReference<Question> questionReference) {
        this.questionReference = questionReference;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserAnswer)) return false;
        // Two answers are equal when the inherited Model fields match and both reference the same
        // question. correctAnswer and type are ignored at this level.
        if (!super.equals(o)) return false;
        UserAnswer that = (UserAnswer) o;
        return Objects.equals(questionReference, that.questionReference);
    }

    public ModelReference<Question> getQuestionReference() {
        return questionReference;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal answers produce equal hashes.
        return Objects.hash(super.hashCode(), questionReference);
    }

    public boolean isCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(boolean correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setQuestionReference(ModelReference<Question> questionReference) {
        this.questionReference = questionReference;
    }

    public void setType(String type) {
        this.type = type;
    }

    // T types the builder's model field, so a subclass builder can write its own fields without a
    // cast.
    protected abstract static class Builder<T extends UserAnswer> extends Model.Builder<T> {

        public Builder(T model) {
            super(model);
        }
    }
}
