/*
 * Plain data holder for one podcast listing, with public fields and matching getters and setters
 * and no logic of its own. The no-argument constructor lets reflection-based parsers build it and
 * fill the fields.
 */
package com.tormetra.priravo.podcastNew.model.entity;

/**
 * One podcast as listed in a group of the podcast home screen.
 */
public class Podcasts {
    /**
     * The id stays 0 and the string fields stay null when no value is set, and the getters return
     * them as they are.
     */
    public long id;
    public String title;
    public String author;
    public String description;
    public String coverImage;

    public Podcasts() {
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}
