/*
 * Holds one page of posts with its paging counts (current page, last page, limit, total) and a
 * fromCache flag. All fields are public, so the getters and setters are only one way to reach
 * them.
 */
package com.tormetra.model;

import java.util.List;

public class PostResponse {

    /**
     * Starts false, so a response counts as cached only once a caller sets it.
     */
    public boolean fromCache = false;

    /**
     * Neither constructor sets the list, so it stays null until setData or a direct write fills
     * it.
     */
    public List<Post> data;

    public int currentPage;

    public int lastPage;

    public int limit;

    public int total;

    public PostResponse() {
    }

    /**
     * Sets only the two page numbers, leaving data null and limit and total at zero.
     */
    public PostResponse(int currentPage, int lastPage) {
        this.currentPage = currentPage;
        this.lastPage = lastPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<Post> getData() {
        return data;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getLimit() {
        return limit;
    }

    public int getTotal() {
        return total;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(List<Post> data) {
        this.data = data;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
