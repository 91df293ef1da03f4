package com.tormetra.repository;

import java.util.List;

import rx.Observable;

//T represents generic entity in this repository
public interface IBaseRepository<T> {
    /**
     * Page and limit pass through unchanged; implementations define their base and bounds.
     */
    Observable<List<T>> fetchPage(int page, int limit);
    Observable<T> fetchById(Long id);
}
