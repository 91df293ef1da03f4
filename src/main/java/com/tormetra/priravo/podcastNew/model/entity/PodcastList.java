/*
 * Plain holder that pairs an id and a name with a list of Podcasts. It has no Parcelable support.
 */
package com.tormetra.priravo.podcastNew.model.entity;

import java.util.List;

public class PodcastList {
    public long id;
    public String name;
    public List<Podcasts> podcasts;

    public PodcastList() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set.
     */
    public List<Podcasts> getPodcasts() {
        return podcasts;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPodcasts(List<Podcasts> podcasts) {
        this.podcasts = podcasts;
    }
}
