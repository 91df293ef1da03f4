/*
 * Gives two lists of ids, posts and sections, as Gson reads them from the JSON. Either list stays
 * null when its key is absent, so check it before iterating.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Ids deleted since a time (GET content/deleted).
 */
public class DeletedContentEntity {

    @SerializedName("posts")
    public List<Long> posts;

    @SerializedName("sections")
    public List<Long> sections;

    public List<Long> getPosts() {
        return posts;
    }

    public List<Long> getSections() {
        return sections;
    }

    public void setPosts(List<Long> posts) {
        this.posts = posts;
    }

    public void setSections(List<Long> sections) {
        this.sections = sections;
    }
}
