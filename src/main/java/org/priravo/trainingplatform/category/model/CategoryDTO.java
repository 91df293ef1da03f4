/*
 * Carries just a category's key and title as two strings, built with builder() or set field by
 * field.
 */
package org.priravo.trainingplatform.category.model;

import java.io.Serializable;

public class CategoryDTO implements Serializable {
    public String categoryKey;
    public String categoryTitle;

    public static Builder builder() {
        return new Builder();
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public static class Builder {
        public CategoryDTO categoryDTO;

        public Builder(){
            categoryDTO = new CategoryDTO();
        }

        /**
         * Each call returns the same object the builder made in its constructor, so later builder
         * calls also change a DTO already handed out.
         */
        public CategoryDTO build() {
            return categoryDTO;
        }

        public Builder categoryKey(String categoryKey) {
            categoryDTO.categoryKey = categoryKey;
            return this;
        }

        public Builder categoryTitle(String categoryTitle) {
            categoryDTO.categoryTitle = categoryTitle;
            return this;
        }
    }
}
