package com.tormetra.model;

import java.io.Serializable;

/**
 * A document attached to an FSD provider or service: a link, image, video or file. At most one
 * is the cover; FSDDocument(true) equals exactly the cover documents, so lists find the cover with
 * indexOf(new FSDDocument(true)).
 */
public class FSDDocument implements Serializable {
    public String title;
    public String link;
    public String type;
    public boolean cover;

    public FSDDocument() {
    }

    public FSDDocument(boolean cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public boolean isCover() {
        return cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCover(boolean cover) {
        this.cover = cover;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FSDDocument)) return false;
        return cover == ((FSDDocument) o).cover;
    }

    @Override
    public int hashCode() {
        return cover ? 1 : 0;
    }

    @Override
    public String toString() {
        return "FSDDocument{title='" + title + "', link='" + link + "', type='" + type + "', cover=" + cover + "}";
    }
}
