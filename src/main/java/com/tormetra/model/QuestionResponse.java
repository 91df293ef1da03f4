/*
 * Serializable container for a list of questions, a separate trendingQuestion list, the strings
 * curr and next, and a cache flag. Every field starts non-null (empty strings, empty lists,
 * false), so a new response can be read without null checks until a setter stores null.
 */
package com.tormetra.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Question Response
 */

public class QuestionResponse implements Serializable {
    public String curr = "";
    public List<Question> items = new ArrayList<>();
    public String next = "";
    public List<Question> trendingQuestion = new ArrayList<>();
    /**
     * A boxed Boolean whose accessors are named getFromCache and setFromCache rather than after
     * the field, so bean-style access sees a property called fromCache.
     */
    public Boolean isFromCache = false;

    public QuestionResponse() {
    }

    public String getCurr() {
        return curr;
    }

    public Boolean getFromCache() {
        return isFromCache;
    }

    public List<Question> getItems() {
        return items;
    }

    public String getNext() {
        return next;
    }

    public List<Question> getTrendingQuestion() {
        return trendingQuestion;
    }

    public void setCurr(String curr) {
        this.curr = curr;
    }

    public void setFromCache(Boolean fromCache) {
        isFromCache = fromCache;
    }

    public void setItems(List<Question> items) {
        this.items = items;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setTrendingQuestion(List<Question> trendingQuestion) {
        this.trendingQuestion = trendingQuestion;
    }
}
