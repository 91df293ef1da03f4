/*
 * Wraps one page of any element type T: the page's items plus its paging numbers. In
 * PodcastResponseEntity it holds podcast episodes, and DataMapper.transformPodcastResponse copies
 * the four numbers into a PaginatedData and maps each item. Gson can fill T only because the
 * declaring field names it, as PaginatedEntity<PodcastEntity> does there.
 */
package com.tormetra.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a list as the back-end sends it.
 */
public class PaginatedEntity<T> {

    @SerializedName("data")
    public List<T> data;

    @SerializedName("current_page")
    public int currentPage;

    @SerializedName("last_page")
    public int lastPage;

    @SerializedName("per_page")
    public int perPage;

    @SerializedName("total")
    public int total;

    public List<T> getData() {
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

    public void setData(List<T> data) {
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
