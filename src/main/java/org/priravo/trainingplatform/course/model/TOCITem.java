package org.priravo.trainingplatform.course.model;

import java.io.Serializable;

/**
 * One item of a chapter in a course's table of contents: the item's key, title, position and its
 * type name ("VideoItem", "TextItem", "WebPageItem", "AudioItem", "QuizItem").
 */
public class TOCITem implements Serializable {
    public String key;
    public String title;
    public String type;
    public int index;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
