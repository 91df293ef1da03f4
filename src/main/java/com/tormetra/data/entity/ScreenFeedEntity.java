/*
 * Holds one page of a feed screen: its blocks, an optional notice and the page numbers.
 * DataMapper.transformScreenFeedData maps the blocks and the notice and copies both page numbers.
 * A null entity gives a model with no data and no page numbers set.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a feed screen (GET screens/{id}/feed).
 */
public class ScreenFeedEntity {

    @SerializedName("data")
    public List<BlockEntity> data;

    @SerializedName("notice")
    public NoticeEntity notice;

    /**
     * Reads as 0 when the JSON lacks the key.
     */
    @SerializedName("current_page")
    public int currentPage;

    @SerializedName("last_page")
    public int lastPage;

    public List<BlockEntity> getData() {
        return data;
    }

    public NoticeEntity getNotice() {
        return notice;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setData(List<BlockEntity> data) {
        this.data = data;
    }

    public void setNotice(NoticeEntity notice) {
        this.notice = notice;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }
}
