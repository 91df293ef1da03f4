package com.tormetra.priravo.podcastNew.model.entity;

import java.util.List;

/**
 * A podcast category as stored under the category list key, with its subcategories.
 */
public class PodcastCategories {
    public long id;
    public String name;
    public List<Subcategories> subcategories;

    public PodcastCategories() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The subcategories, or null when the category has none. */
    public List<Subcategories> getSubcategories() {
        return subcategories;
    }

    /** A subcategory: its podcasts are shown on the parent category's tab. */
    public static class Subcategories {
        public long id;
        public String name;

        public Subcategories() {
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
