/*
 * Pairs a key with a list of Category objects, made either with newBuilder() or with the
 * no-argument constructor and setters.
 */
package org.priravo.trainingplatform.category.model;

import java.util.List;

public class CategoroyHomeDataList {
    public List<Category> category_data;
    public String key;

    public CategoroyHomeDataList() { }

    public static Builder newBuilder(){
        return new Builder();
    }

    public List<Category> getCategory_data() {
        return category_data;
    }

    public String getKey() {
        return key;
    }

    public void setCategory_data(List<Category> category_data) {
        this.category_data = category_data;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public static class Builder{
        public CategoroyHomeDataList categoroyHomeDataList;

        /**
         * The builder makes its one target object up front, and its setters write straight into
         * it.
         */
        public Builder(){
            categoroyHomeDataList = new CategoroyHomeDataList();
        }

        /**
         * Returns that same object every time, so a later setter call on the builder also changes
         * an object already returned, and two build() calls give one shared instance.
         */
        public CategoroyHomeDataList build(){
            return categoroyHomeDataList;
        }
        public Builder category_data(List<Category> category_data) {
            categoroyHomeDataList.category_data = category_data;
            return this;
        }

        public Builder key(String key) {
            categoroyHomeDataList.key = key;
            return this;
        }
    }
}
