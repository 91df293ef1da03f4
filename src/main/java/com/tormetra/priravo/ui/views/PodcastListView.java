/*
 * Loading-aware view that receives a podcast response to display.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.PodcastResponse;

public interface PodcastListView extends LoadDataView {
    void showPodcasts(PodcastResponse podcastResponse);
}
