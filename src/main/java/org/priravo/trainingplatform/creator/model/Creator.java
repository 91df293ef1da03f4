/*
 * Serializable record of who made something: a name, user id, key, reference string and image.
 * Instances are filled through the public setters or through the nested Builder. The Builder wraps
 * one Creator and writes its fields directly, and build hands that same object back. Equality and
 * hashing use only the four string fields, so two creators that differ only in image compare
 * equal.
 */
package org.priravo.trainingplatform.creator.model;

import java.io.Serializable;
import java.util.Objects;

import org.priravo.trainingplatform.helperClasses.ImageResource;

public class Creator implements Serializable {

    public String creatorsReference;
    public ImageResource image;
    public String key;
    public String name;
    public String userId;

    public Creator() {
    }

    /**
     * Starts a builder around a fresh empty Creator; each builder call mutates that one instance,
     * so build returns the object the setters wrote to, not a copy.
     */
    public static Creator.Builder builder() {
        return new Creator.Builder(new Creator());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Creator))
            return false;
        Creator creator = (Creator) o;
        // Compares name, userId, key and creatorsReference with null-tolerant Objects.equals;
        // image is not compared, which keeps this consistent with hashCode.
        return Objects.equals(this.name, creator.name)
                && Objects.equals(this.userId, creator.userId)
                && Objects.equals(this.key, creator.key)
                && Objects.equals(this.creatorsReference, creator.creatorsReference);
    }

    public String getCreatorsReference() {
        return creatorsReference;
    }

    public ImageResource getImage() {
        return image;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal creators hash alike.
        return Objects.hash(name, userId, key, creatorsReference);
    }

    public void setCreatorsReference(String creatorsReference) {
        this.creatorsReference = creatorsReference;
    }

    public void setImage(ImageResource image) {
        this.image = image;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints the four compared fields in quotes; a null field prints as null inside the
        // quotes, and image is omitted.
        final StringBuilder sb = new StringBuilder("Creator{");
        sb.append("name='").append(name).append('\'');
        sb.append(", userId='").append(userId).append('\'');
        sb.append(", key='").append(key).append('\'');
        sb.append(", creatorsReference='").append(creatorsReference).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public static class Builder{

        public Creator creator;

        public Builder(Creator creator) {
            this.creator = creator;
        }

        //Returns model object
        public Creator build(){
            return creator;
        }

        public Builder setCreatorsReference(String creatorsReference){
            creator.creatorsReference = creatorsReference;
            return this;
        }

        public Builder setImage(ImageResource image){
            creator.image = image;
            return this;
        }

        public Builder setKey(String key){
            creator.key = key;
            return this;
        }

        public Builder setName(String name){
            creator.name = name;
            return this;
        }

        public Builder setUserId(String userId){
            creator.userId = userId;
            return this;
        }



    }
}
