/*
 * Declares a loading view that receives a list of Post objects through showPlaces.
 */
package com.tormetra.priravo.ui.deprecated.interfaces;

import com.tormetra.model.Post;
import com.tormetra.priravo.ui.views.LoadDataView;

import java.util.List;

public interface PlacesListView extends LoadDataView{

    void showPlaces(List<Post> places);
}
