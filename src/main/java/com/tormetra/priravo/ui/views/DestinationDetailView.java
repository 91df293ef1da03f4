/*
 * Loading-aware view that receives the list of blocks to display.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.Block;

import java.util.List;

public interface DestinationDetailView extends LoadDataView {
    void showBlocks(List<Block> blocks);
}
