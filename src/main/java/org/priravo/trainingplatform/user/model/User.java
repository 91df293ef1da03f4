/*
 * Describes a platform user with a name, email, image, interested categories held as
 * ModelReference links to Category records, a blockchain hash and private key, a course progress
 * value and a certificate transaction status, plus the shared record fields inherited from Model.
 * The Builder fills one User created in its constructor. Some of its methods go through the
 * setters, while the overrides of the Model.Builder methods write the inherited fields directly.
 */
package org.priravo.trainingplatform.user.model;

import java.io.Serializable;
import java.util.List;

import org.priravo.trainingplatform.category.model.Category;
import org.priravo.trainingplatform.certificate.Certificate;
import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.trainingplatform.helperClasses.ImageResource;
import org.priravo.trainingplatform.helperClasses.Model;
import org.priravo.trainingplatform.helperClasses.ModelReference;

public class User extends Model implements Serializable {
    public String blockChainHash;
    public String blockChainPrivateKey;
    public String email;
    /**
     * A primitive double, so it is 0.0 until set; the Builder has no method for it, nor for status
     * or blockChainPrivateKey, so those are set only through the setters.
     */
    public double courseProgerss;

    /**
     * Holds references to categories rather than the Category records themselves; the setter keeps
     * the passed list without copying.
     */
    public List<ModelReference<Category>> interestedCategories;
    public String name;

    /**
     * Reuses the transaction status type declared in Certificate.
     */
    public Certificate.BlockChainTxnStatus status;
    public ImageResource imageResource;

    public static Builder builder() {
        return new Builder();
    }

    public String getBlockChainHash() {
        return blockChainHash;
    }

    public String getBlockChainPrivateKey() {
        return blockChainPrivateKey;
    }

    public double getCourseProgerss() {
        return courseProgerss;
    }

    public String getEmail() {
        return email;
    }

    public ImageResource getImageResource() {
        return imageResource;
    }

    public List<ModelReference<Category>> getInterestedCategories() {
        return interestedCategories;
    }

    public String getName() {
        return name;
    }

    public Certificate.BlockChainTxnStatus getStatus() {
        return status;
    }

    public void setBlockChainHash(String blockChainHash) {
        this.blockChainHash = blockChainHash;
    }

    public void setBlockChainPrivateKey(String blockChainPrivateKey) {
        this.blockChainPrivateKey = blockChainPrivateKey;
    }

    public void setCourseProgerss(double courseProgerss) {
        this.courseProgerss = courseProgerss;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImageResource(ImageResource imageResource) {
        this.imageResource = imageResource;
    }

    public void setInterestedCategories(List<ModelReference<Category>> interestedCategories) {
        this.interestedCategories = interestedCategories;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Certificate.BlockChainTxnStatus status) {
        this.status = status;
    }

    public static class Builder extends Model.Builder<User> {
        public Builder() {
            super(new User());
        }

        /**
         * Sets blockChainHash through its setter.
         */
        public Builder blockChainId(String blockChainHash) {
            model.setBlockChainHash(blockChainHash);
            return this;
        }

        /**
         * The description field is inherited from Model, so it is assigned directly rather than
         * through a setter.
         */
        public Builder description(String description) {
            model.description = description;
            return this;
        }

        public Builder email(String email) {
            model.setEmail(email);
            return this;
        }

        /**
         * Writes the inherited key field, the same field that key(...) below sets, so when both
         * are called in one chain the later call decides the value.
         */
        public Builder id(String id) {
            model.key = id;
            return this;
        }

        public Builder imageResource(ImageResource imageResource) {
            model.setImageResource(imageResource);
            return this;
        }

        public Builder interestedCategories(List<ModelReference<Category>> interestedCategories) {
            model.setInterestedCategories(interestedCategories);
            return this;
        }

        public Builder name(String name) {
            model.setName(name);
            return this;
        }

        /**
         * These overrides narrow the return type to this Builder, so a chain can go on with
         * User-specific calls such as email or name after a base field is set.
         */
        @Override
        public Builder created(long created) {
            model.created = created;
            return this;
        }

        @Override
        public Builder createdBy(Creator createdBy) {
            model.createdBy = createdBy;
            return this;
        }

        @Override
        public Builder deleted(boolean deleted) {
            model.deleted = deleted;
            return this;
        }

        /**
         * Has the same effect as id(...); for example, id("a").key("b") leaves key as "b".
         */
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
        public Builder lastUpdatedBy(Creator lastUpdatedBy) {
            model.lastUpdatedBy = lastUpdatedBy;
            return this;
        }
    }
}
