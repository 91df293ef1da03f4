/*
 * Loading-aware view that receives the list of home screen models.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.ScreenModel;

import java.util.List;

public interface HomeActivityView extends LoadDataView {
    void showHomeScreens(List<ScreenModel> screenModels);
}
