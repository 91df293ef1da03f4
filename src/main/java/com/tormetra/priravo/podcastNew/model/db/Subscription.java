/*
 * Sugar ORM record for a subscribed podcast, holding only the podcast's details as a JSON text
 * column.
 */
package com.tormetra.priravo.podcastNew.model.db;

import com.orm.SugarRecord;
import com.tormetra.priravo.podcastNew.model.entity.PodcastInfo;
import com.tormetra.priravo.podcastNew.utils.GsonUtils;

public class Subscription extends SugarRecord {
    public String podcastInfo;

    public Subscription() {
    }

    /**
     * Decodes a new PodcastInfo on every call.
     */
    public PodcastInfo getPodcastInfo() {
        return GsonUtils.GSON.fromJson(podcastInfo, PodcastInfo.class);
    }

    public void setPodcastInfo(PodcastInfo podcastInfo) {
        this.podcastInfo = GsonUtils.GSON.toJson(podcastInfo);
    }
}
