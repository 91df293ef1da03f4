/*
 * Holds one page of a longer list of any item type, together with the page numbers, page size and
 * overall item count that a caller pages with.
 */
package com.tormetra.model;

import java.util.List;

/**
 * One page of a longer list: the items and where the page stands.
 */
public class PaginatedData<T> {
    public List<T> data;
    public int currentPage;
    /**
     * A caller has more to fetch while currentPage is below lastPage, e.g. currentPage 2 and
     * lastPage 5 leaves three pages to load.
     */
    public int lastPage;
    public int perPage;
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
