/*
 * Data holder for a content category: titles in two languages, a description, three image URLs and
 * a position number, all exposed through plain getters and setters.
 */
package com.tormetra.model;

/**
 * A category of content (destination, journey, info).
 */
public class Category extends BaseModel {
    /**
     * Display title; titleEnglish beside it holds the English form of the same name.
     */
    public String title;
    public String titleEnglish;
    public String description;
    /**
     * Three separate image URLs: a regular icon, a smaller icon and a cover image, each null until
     * set.
     */
    public String iconUrl;
    public String smallIconUrl;
    public String coverImageUrl;
    /**
     * A plain int, so it reads 0 when never set; the class itself does no sorting by it.
     */
    public int position;

    public String getTitle() {
        return title;
    }

    public String getTitleEnglish() {
        return titleEnglish;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSmallIconUrl() {
        return smallIconUrl;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleEnglish(String titleEnglish) {
        this.titleEnglish = titleEnglish;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSmallIconUrl(String smallIconUrl) {
        this.smallIconUrl = smallIconUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
