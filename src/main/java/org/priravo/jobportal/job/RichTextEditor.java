package org.priravo.jobportal.job;

import java.io.Serializable;

/**
 * One rich-text (HTML) section of a job profile; sections are shown in ascending index order.
 */
public class RichTextEditor implements Serializable {
    public int index;
    public String title;
    public String content;

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
