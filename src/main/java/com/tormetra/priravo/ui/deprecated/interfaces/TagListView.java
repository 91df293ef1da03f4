/*
 * Declares a loading view that receives plain String tags through showTags.
 */
package com.tormetra.priravo.ui.deprecated.interfaces;

import com.tormetra.priravo.ui.views.LoadDataView;

import java.util.List;

public interface TagListView extends LoadDataView{

    void showTags(List<String> tags);
}
