/*
 * Quiz item: an Item subclass with a flag marking a final quiz, tagged "QuizItem" for Jackson
 * subtype selection. It declares no equals or hashCode of its own, so the Item versions apply and
 * the flag plays no part in them. Instances come from the nested Builder, whose overrides return
 * QuizItem.Builder so that isFinalQuiz can be called anywhere in a chain.
 */
package org.priravo.trainingplatform.item.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import org.codehaus.jackson.annotate.JsonTypeName;
import org.priravo.trainingplatform.creator.model.Creator;

@Setter
@Getter
@JsonTypeName(value = "QuizItem")
public class QuizItem extends Item implements Serializable {


    /**
     * Lombok drops the "is" prefix for boolean fields, so the generated accessors are isFinalQuiz
     * and setFinalQuiz, and the builder calls the latter.
     */
    public boolean isFinalQuiz;

    public static class Builder extends Item.Builder<QuizItem> {

        public Builder() {
            super(new QuizItem());
        }

        @Override
        public QuizItem.Builder createdBy(Creator createdBy){
            model.createdBy = createdBy;
            return this;
        }

        public QuizItem.Builder isFinalQuiz(boolean isFinalQuiz){
            model.setFinalQuiz(isFinalQuiz);
            return this;
        }

        @Override
        public QuizItem.Builder description(String description) {
            model.description = description;
            return this;
        }

        @Override
        public QuizItem.Builder index(int index) {
            model.setIndex(index);
            return this;
        }

        @Override
        public QuizItem.Builder lastUpdatedBy(Creator lastUpdatedBy) {
            model.lastUpdatedBy = lastUpdatedBy;
            return this;
        }

        @Override
        public QuizItem.Builder name(String name) {
            model.setName(name);
            return this;
        }

        @Override
        public QuizItem.Builder type(String type) {
            model.setType(type);
            return this;
        }

        @Override
        public QuizItem.Builder created(long created) {
            model.created = created;
            return this;
        }

        @Override
        public QuizItem.Builder deleted(boolean deleted) {
            model.deleted = deleted;
            return this;
        }

        @Override
        public QuizItem.Builder key(String key) {
            model.key = key;
            return this;
        }

        @Override
        public QuizItem.Builder lastUpdated(long lastUpdated) {
            model.lastUpdated = lastUpdated;
            return this;
        }

    }

    /**
     * Each call creates a fresh builder wrapping a new QuizItem.
     */
    public static QuizItem.Builder builder() {
        return new QuizItem.Builder();
    }
}
