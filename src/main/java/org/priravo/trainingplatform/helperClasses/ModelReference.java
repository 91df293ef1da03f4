/*
 * Lightweight pointer to another stored object: a reference string, collection id, name and key.
 * The type parameter is bounded by Model, but no field uses it, so it only labels what kind of
 * object is referenced. Objects come from the no-argument constructor plus setters, from one of
 * three partial constructors, or from the Builder, which wraps a fresh instance and writes its
 * fields directly.
 */
package org.priravo.trainingplatform.helperClasses;

import java.util.Objects;

/**
 * POJO to get the brief reference about an object in simple String
 * @param <T> class that extends the Model class
 */
public class ModelReference<T extends Model> {

    public String reference;
    public String collectionId;
    public String name;
    public String key;

    public ModelReference() {
    }

    public static ModelReference.Builder builder(){
        // Returns a raw Builder around a new empty reference; build hands back a raw
        // ModelReference, so assigning it to a typed variable is an unchecked conversion.
        return new ModelReference.Builder(new ModelReference<>());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ModelReference))
            return false;
        ModelReference modelReference = (ModelReference) o;
        // All four string fields take part, compared null-safely; the type argument does not, so
        // references with different T but equal fields are equal.
        return Objects.equals(reference, modelReference.reference)
                && Objects.equals(this.collectionId, modelReference.collectionId)
                && Objects.equals(this.name, modelReference.name)
                && Objects.equals(this.key, modelReference.key);
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getReference() {
        return reference;
    }

    @Override
    public int hashCode() {
        return Objects.hash(reference, collectionId, name, key);
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ModelReference{");
        sb.append("reference='").append(reference).append('\'');
        sb.append(", collectionId='").append(collectionId).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", key='").append(key).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Leaves key null; the two-argument form below also leaves name null.
     */
    public ModelReference(String reference, String collectionId, String name) {
        this.reference = reference;
        this.collectionId = collectionId;
        this.name = name;
    }

    public ModelReference(String reference, String collectionId, String name, String key) {
        this.reference = reference;
        this.collectionId = collectionId;
        this.name = name;
        this.key = key;
    }

    public ModelReference(String reference, String collectionId) {
        this.reference = reference;
        this.collectionId = collectionId;
    }

    public static class Builder {

        public ModelReference modelReference;

        public Builder(ModelReference modelReference) {
            this.modelReference = modelReference;
        }

        public ModelReference build(){
            return modelReference;
        }

        public Builder setKey(String key){
            modelReference.key = key;
            return this;
        }

        public Builder setName(String name){
            modelReference.name = name;
            return this;
        }

        /**
         * Writes collectionId; this is the builder's only way to set that field.
         */
        public Builder setParentKey(String collectionId){
            modelReference.collectionId = collectionId;
            return this;
        }

        public Builder setReference(String reference){
            modelReference.reference = reference;
            return this;
        }
    }
}
