/*
 * A titled header entry, a BaseModel subtype whose equality and hash depend only on its title,
 * with null titles allowed.
 */
package com.tormetra.model;

public class HeaderItem extends BaseModel {

    public String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HeaderItem that = (HeaderItem) o;

        // Two items with null titles are equal; a null title and a non-null title are not.
        return title != null ? title.equals(that.title) : that.title == null;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // A null title hashes to 0, which keeps the hash consistent with equals treating two null
        // titles as equal.
        return title != null ? title.hashCode() : 0;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
