/*
 * Holds one page of posts with its paging numbers, in the same shape as PaginatedEntity but fixed
 * to PostEntity. DataMapper.transformPostResponse builds a PostResponse from currentPage and
 * lastPage and maps data through transformPost, so a null list becomes empty. It also copies
 * perPage as the limit, and total.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of posts (GET posts, search).
 */
public class PostResponseEntity {

    @SerializedName("data")
    public List<PostEntity> data;

    /**
     * These primitive ints read as 0 when their keys are absent.
     */
    @SerializedName("current_page")
    public int currentPage;

    @SerializedName("last_page")
    public int lastPage;

    @SerializedName("per_page")
    public int perPage;

    @SerializedName("total")
    public int total;

    public List<PostEntity> getData() {
        return data;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<PostEntity> data) {
        this.data = data;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
