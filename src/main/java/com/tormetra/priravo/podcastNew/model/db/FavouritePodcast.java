/*
 * Sugar ORM record that marks an episode as a favourite. The episode and its podcast are stored as
 * JSON text columns, which the setters encode and the getters decode with GsonUtils.GSON.
 */
package com.tormetra.priravo.podcastNew.model.db;

import com.orm.SugarRecord;
import com.tormetra.priravo.podcastNew.model.entity.PodcastEpisode;
import com.tormetra.priravo.podcastNew.model.entity.PodcastInfo;
import com.tormetra.priravo.podcastNew.utils.GsonUtils;

public class FavouritePodcast extends SugarRecord {
    public String podcastEpisode;
    public String podcastInfo;

    public FavouritePodcast() {
    }

    /**
     * Builds a fresh object from the stored text each time, so edits to it persist only through
     * the setter and a save.
     */
    public PodcastEpisode getPodcastEpisode() {
        return GsonUtils.GSON.fromJson(podcastEpisode, PodcastEpisode.class);
    }

    public PodcastInfo getPodcastInfo() {
        return GsonUtils.GSON.fromJson(podcastInfo, PodcastInfo.class);
    }

    public void setPodcastEpisode(PodcastEpisode podcastEpisode) {
        this.podcastEpisode = GsonUtils.GSON.toJson(podcastEpisode);
    }

    public void setPodcastInfo(PodcastInfo podcastInfo) {
        this.podcastInfo = GsonUtils.GSON.toJson(podcastInfo);
    }
}
