/*
 * Holds the course categories for one home section; getType and getOrder return the fixed TYPE and
 * ORDER constants, so every instance is recognised and placed the same way.
 */
package com.tormetra.model.otp;

import java.io.Serializable;
import java.util.List;

import org.priravo.trainingplatform.category.model.Category;

/**
 * The home section listing the course categories.
 */
public class Categories extends Model implements Serializable {

    public static final String TYPE = "categories";
    /**
     * Shown after the course lists.
     */
    public static final int ORDER = 3;

    public List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    /**
     * Returns the constant 3, so this section sorts after sections with lower orders, such as
     * MyCourses at 0.
     */
    @Override
    public int getOrder() {
        return ORDER;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
