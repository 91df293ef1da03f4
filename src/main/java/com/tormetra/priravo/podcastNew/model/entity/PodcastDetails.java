package com.tormetra.priravo.podcastNew.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A podcast with its episodes, as stored under a podcast's detail key. The podcast's own fields
 * are those of {@link PodcastInfo}.
 */
public class PodcastDetails extends PodcastInfo {
    public List<PodcastEpisode> episodes;

    public PodcastDetails() {
    }

    /** The episodes in the order the podcast lists them; empty, never null. */
    public List<PodcastEpisode> getEpisodes() {
        if (episodes == null) {
            episodes = new ArrayList<>();
        }
        return episodes;
    }

    public void setEpisodes(List<PodcastEpisode> episodes) {
        this.episodes = episodes;
    }
}
