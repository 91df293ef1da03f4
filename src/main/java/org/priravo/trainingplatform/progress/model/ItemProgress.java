/*
 * Abstract base for per-item progress records, generic over the type of item it points at. It adds
 * an item reference, a completion flag and a type string to the Model fields, and compares and
 * hashes on all three plus whatever Model compares. The Jackson annotations let a field typed as
 * ItemProgress deserialize into the matching subclass.
 */
package org.priravo.trainingplatform.progress.model;

import java.io.Serializable;
import java.util.Objects;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.priravo.trainingplatform.helperClasses.Model;
import org.priravo.trainingplatform.helperClasses.ModelReference;
import org.priravo.trainingplatform.item.model.Item;

/**
 * Jackson reads the "type" JSON property and maps its value to a subclass by the names listed
 * here, so {"type":"QuizProgress", ...} becomes a QuizProgress; only these five names map to
 * classes.
 */
@JsonSubTypes({
    @JsonSubTypes.Type(name = "TextItemProgress", value = TextItemProgress.class),
    @JsonSubTypes.Type(name = "VideoItemProgress", value = VideoItemProgress.class),
    @JsonSubTypes.Type(name = "AudioItemProgress", value = AudioItemProgress.class),
    @JsonSubTypes.Type(name = "WebPageItemProgress", value = WebPageItemProgress.class),
    @JsonSubTypes.Type(name = "QuizProgress", value = QuizProgress.class)
})
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type")
public abstract class ItemProgress<T extends Item> extends Model implements Serializable {

    public ModelReference<T> item;
    public boolean completed;
    // Shares its name with the JSON type id property declared above. Builders and constructors set
    // it from a caller-supplied string without checking it against the actual class.
    public String type;

    public ItemProgress() {
    }

    public ModelReference<T> getItem() {
        return item;
    }

    public void setItem(ModelReference<T> item) {
        this.item = item;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemProgress)) return false;
        if (!super.equals(o)) return false;
        ItemProgress that = (ItemProgress) o;
        return completed == that.completed &&
            Objects.equals(item, that.item) &&
            Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), item, completed, type);
    }

    // The QuizProgress and TextItemProgress builders extend this one. It adds nothing to
    // Model.Builder except bounding T to ItemProgress subclasses.
    protected abstract static class Builder<T extends ItemProgress> extends Model.Builder<T> {
        public Builder(T model) {
            super(model);
        }
    }

    public ItemProgress(ModelReference<T> item, boolean completed, String type) {
        this.item = item;
        this.completed = completed;
        this.type = type;
    }
}
