/*
 * Loading-aware view that receives one provider's details to display.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.FSDProvider;

public interface FSDProviderDetailView extends LoadDataView {
    void showProviderDetail(FSDProvider fsdProvider);
}
