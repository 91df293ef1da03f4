/*
 * Loading-aware view that receives a screen data model to display.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.ScreenDataModel;

public interface ScreenDataView extends LoadDataView {
    void showScreenData(ScreenDataModel screenDataModel);
}
