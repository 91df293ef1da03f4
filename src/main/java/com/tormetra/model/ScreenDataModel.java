/*
 * Holds what one screen shows: a list of blocks or a feed page, an optional notice, a flag telling
 * whether the data came from the cache, and the page numbers used for feed paging.
 */
package com.tormetra.model;

import java.util.List;

/**
 * The content of one screen: its blocks (or feed page) and an optional notice.
 */
public class ScreenDataModel {
    public List<Block> data;
    public Notice notice;
    /**
     * Defaults to false, so data counts as fresh unless setFromCache(true) is called.
     */
    public boolean fromCache;
    /**
     * Both page numbers default to 0 when not set.
     */
    public int currentPage;
    public int lastPage;

    public List<Block> getData() {
        return data;
    }

    public Notice getNotice() {
        return notice;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setData(List<Block> data) {
        this.data = data;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

}
