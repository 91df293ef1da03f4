/*
 * Sugar ORM record for an episode queued to listen to later. The episode and its podcast are held
 * as JSON text columns, encoded by the setters and decoded by the getters with GsonUtils.GSON.
 */
package com.tormetra.priravo.podcastNew.model.db;

import com.orm.SugarRecord;
import com.tormetra.priravo.podcastNew.model.entity.PodcastEpisode;
import com.tormetra.priravo.podcastNew.model.entity.PodcastInfo;
import com.tormetra.priravo.podcastNew.utils.GsonUtils;

public class ListenLater extends SugarRecord {
    public String podcastEpisode;
    public String podcastInfo;

    public ListenLater() {
    }

    /**
     * Returns a newly decoded copy on each call, so change it and call the setter again to alter
     * what is stored.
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
