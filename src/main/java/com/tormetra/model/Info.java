/*
 * Pairs a title with content text, with value equality over both strings and a toString that
 * prints both inside quotes.
 */
package com.tormetra.model;

import app.helpers.CommonHelper;

import java.io.Serializable;

public class Info implements Serializable {
    public String title;
    public String content;

    public Info(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Info info = (Info) o;

        // Title is compared first and then content, and each check is null-aware, so null matches
        // only null.
        if (title != null ? !title.equals(info.title) : info.title != null) return false;
        return content != null ? content.equals(info.content) : info.content == null;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // The hash combines both fields as 31 * hash(title) + hash(content), with null counting as
        // 0; for example, both null gives 0, and a null title with content "a" gives 97.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (content != null ? content.hashCode() : 0);
        return result;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        final StringBuilder sb = CommonHelper.newStringBuilder("Info{title='");
        CommonHelper.appendAll(sb, title, '\'', ", content='");
        // Content is appended directly to the builder, so a null content prints as null between
        // the quotes.
        return sb.append(content).append('\'').append('}').toString();
    }
}
