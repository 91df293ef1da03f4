/*
 * Text item: an Item subclass holding its body text, tagged "TextItem" for Jackson subtype
 * selection. equals and hashCode extend the Item comparison with the text, so two items with the
 * same name and type but different text are unequal. The nested Builder wraps one new TextItem and
 * overrides every inherited setter to return TextItem.Builder, which keeps text callable at any
 * point in a chain.
 */
package org.priravo.trainingplatform.item.model;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.codehaus.jackson.annotate.JsonTypeName;
import org.priravo.trainingplatform.creator.model.Creator;

@JsonTypeName(value = "TextItem")
@Getter
@Setter
@NoArgsConstructor
public class TextItem extends Item implements Serializable {

    public String text;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TextItem))
            return false;
        if (!super.equals(o))
            return false;
        TextItem item = (TextItem) o;
        // Reached only once Item.equals has matched name, type and the Model part.
        return Objects.equals(text, item.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), text);
    }

    /**
     * Overrides such as createdBy and lastUpdatedBy assign inherited fields directly, while name,
     * type and index go through the Lombok setters; both forms write to the same model.
     */
    public static class Builder extends Item.Builder<TextItem> {

        public Builder() {
            super(new TextItem());
        }

        public Builder text(String text) {
            model.setText(text);
            return this;
        }

        @Override
        public Builder createdBy(Creator createdBy) {
            model.createdBy = createdBy;
            return this;
        }

        @Override
        public Builder description(String description) {
            model.description = description;
            return this;
        }

        @Override
        public Builder index(int index) {
            model.setIndex(index);
            return this;
        }

        @Override
        public Builder lastUpdatedBy(Creator lastUpdatedBy) {
            model.lastUpdatedBy = lastUpdatedBy;
            return this;
        }

        @Override
        public Builder name(String name) {
            model.setName(name);
            return this;
        }

        @Override
        public Builder type(String type) {
            model.setType(type);
            return this;
        }

        @Override
        public Builder created(long created) {
            model.created = created;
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
    }

    /**
     * Returns a new builder each time, so instances are never shared between chains.
     */
    public static TextItem.Builder builder() {
        return new TextItem.Builder();
    }
}
