/*
 * Declares a loading view that receives a list of Category objects through showCategories.
 */
package com.tormetra.priravo.ui.deprecated.interfaces;

import com.tormetra.model.Category;
import com.tormetra.priravo.ui.views.LoadDataView;

import java.util.List;

public interface CategoryView extends LoadDataView {

    void showCategories(List<Category> categories);
}
