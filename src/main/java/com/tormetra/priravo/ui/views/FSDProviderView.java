/*
 * Paginated, loading-aware view that receives a provider response to display.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.FSDProviderResponse;

public interface FSDProviderView extends LoadDataView, PaginationView {
    void showProviders(FSDProviderResponse fsdProviderResponse);
}
