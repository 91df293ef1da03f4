/*
 * Adds a list of Category objects to the fields inherited from BaseClass, with plain get and set
 * access.
 */
package org.priravo.trainingplatform.category.model;

import java.util.List;

import org.priravo.util.BaseClass;

public class HomeDataCategory extends BaseClass {
    public List<Category> category_data;

    public List<Category> getCategory_data() {
        return category_data;
    }

    public void setCategory_data(List<Category> category_data) {
        this.category_data = category_data;
    }
}
