/*
 * Holds the title and content of one information page; DataMapper.transformInfo builds an Info
 * from exactly these two fields, or gives null for a null entity.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * An information page (GET info/{key}).
 */
public class InfoEntity {

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
