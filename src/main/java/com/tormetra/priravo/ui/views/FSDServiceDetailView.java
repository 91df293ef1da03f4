/*
 * Loading-aware view that receives one service's details to display.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.FSDService;

public interface FSDServiceDetailView extends LoadDataView {
    void showServiceDetail(FSDService fsdService);
}
