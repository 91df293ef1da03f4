/*
 * Adds who created a record, who last changed it, and a title on top of the key and two timestamps
 * kept by BaseClass. Records come either from the full constructor or from the generic Builder.
 * Its setters return the concrete builder type, so subclass builders can chain inherited and own
 * setters in one expression. build() forwards every collected value to the constructor.
 */
package org.priravo.jobportal.helperClass;

import org.priravo.util.BaseClass;

/**
 * An audit model that adds modification information upon a model.
 */
@SuppressWarnings("UnusedDeclaration")
public class AuditModel extends BaseClass {

    public Editor createdBy;
    public Editor lastUpdatedBy;

    public String title;

    public AuditModel() {
    }

    public Editor getCreatedBy() {
        return createdBy;
    }

    public Editor getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public String getTitle() {
        return title;
    }

    public void setCreatedBy(Editor createdBy) {
        this.createdBy = createdBy;
    }

    public void setLastUpdatedBy(Editor lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AuditModel(final String key,
            final long createdDate,
            final long updatedDate,
            final Editor createdBy,
            final Editor lastUpdatedBy,
            final String title) {
        super(key, createdDate, updatedDate);

        this.createdBy = createdBy;
        this.lastUpdatedBy = lastUpdatedBy;
        this.title = title;
    }

    /**
     * T must be the runtime class of the builder itself, because each setter returns
     * builderClass.cast(this). A subclass declared as Builder<Other>, with an unrelated Other,
     * fails with ClassCastException on its first setter call.
     */
    public static class Builder<T> extends SuperBuilder<T> {

        public Editor createdBy;
        public Editor lastUpdatedBy;

        public String title;

        public final Class<T> builderClass;

        public Builder(Class<T> builderClass) {
            super(builderClass);
            this.builderClass = builderClass;
        }

        public T createdBy(Editor createdBy) {
            this.createdBy = createdBy;
            return builderClass.cast(this);
        }

        public T title(String title) {
            this.title = title;
            return builderClass.cast(this);
        }

        public T updatedBy(Editor lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
            return builderClass.cast(this);
        }

        /**
         * Subclass builders override this to return their own type; one that does not gets a plain
         * AuditModel holding only these six values.
         */
        @Override
        public AuditModel build() {
            return new AuditModel(key, createdDate, updatedDate, createdBy, lastUpdatedBy, title);
        }
    }

    /**
     * Binds T to itself, so the inherited setters return BaseClassBuilder and build() yields an
     * AuditModel.
     */
    public static class BaseClassBuilder extends Builder<BaseClassBuilder> {

        public BaseClassBuilder() {
            super(BaseClassBuilder.class);
        }
    }
}
