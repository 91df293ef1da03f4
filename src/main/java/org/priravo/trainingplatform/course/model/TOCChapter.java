/*
 * TOCChapter is one table-of-contents entry for a Course: a title, a position index, its own key
 * and the list of TOCITem items under it. It is built through a Builder that writes onto a single
 * instance.
 */
package org.priravo.trainingplatform.course.model;

import java.io.Serializable;
import java.util.List;

public class TOCChapter implements Serializable {
    public String title;
    /**
     * A plain int, so an entry built without calling index() gets 0.
     */
    public int index;
    /**
     * Declared here rather than inherited; TOCChapter extends no base class, so this is its only
     * key.
     */
    public String key;
    public List<TOCITem> items;

    public static Builder builder() {
        return new Builder();
    }

    public int getIndex() {
        return index;
    }

    public List<TOCITem> getItems() {
        return items;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItems(List<TOCITem> items) {
        this.items = items;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Builder {
        public TOCChapter tocChapter = null;

        public Builder() {
            tocChapter = new TOCChapter();
        }

        public TOCChapter build() {
            // Returns the builder's instance itself, so further builder calls after build() still
            // modify it.
            return tocChapter;
        }

        public Builder index(int index) {
            tocChapter.index = index;
            return this;
        }

        public Builder items(List<TOCITem> items) {
            tocChapter.items = items;
            return this;
        }

        public Builder key(String key) {
            tocChapter.key = key;
            return this;
        }

        public Builder title(String title) {
            tocChapter.title = title;
            return this;
        }

    }
}
