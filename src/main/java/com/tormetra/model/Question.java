/*
 * Serializable record of a question: its content, askedByUser, answers, vote and view counters,
 * status and type. Identity in equals and hashCode rests only on id, so two questions with the
 * same id are equal whatever their other fields hold. Most fields are boxed and start null, while
 * the answers list starts empty.
 */
package com.tormetra.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Question
 */

public class Question implements Serializable {
    /**
     * Boxed, so it stays null until set, and unboxing it before then throws a
     * NullPointerException.
     */
    public Boolean anonymous;
    /**
     * Starts as an empty list, but setAnswers stores whatever reference it is given, null
     * included.
     */
    public List<Answer> answers = new ArrayList<>();
    public AskedByUser askedByUser;
    public String content;
    public String country;
    public Long createdUnixTimeStamp;
    /**
     * The counters are boxed Integers that start null, so code that reads them as ints needs a
     * null check first.
     */
    public Integer downVotes;
    public Long id;
    public Integer noOfAnswers;
    public Integer noOfViews;
    public String status;
    public String type;
    public Integer upVotes;

    /**
     * Compares by id alone. Because it uses getClass rather than instanceof, an instance of a
     * subclass never equals a plain Question. Two objects that both have a null id are equal, for
     * example two new, unfilled questions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Question question = (Question) o;

        return id != null ? id.equals(question.id) : question.id == null;
    }

    public Boolean getAnonymous() {
        return anonymous;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public AskedByUser getAskedByUser() {
        return askedByUser;
    }

    public String getContent() {
        return content;
    }

    public String getCountry() {
        return country;
    }

    public Long getCreatedUnixTimeStamp() {
        return createdUnixTimeStamp;
    }

    public Integer getDownVotes() {
        return downVotes;
    }

    public Long getId() {
        return id;
    }

    public Integer getNoOfAnswers() {
        return noOfAnswers;
    }

    public Integer getNoOfViews() {
        return noOfViews;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Integer getUpVotes() {
        return upVotes;
    }

    /**
     * Hashes the id alone to stay consistent with equals, and returns 0 for a null id. A question
     * held in a hash set or map must keep its id unchanged while it is stored.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public void setAnonymous(Boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public void setAskedByUser(AskedByUser askedByUser) {
        this.askedByUser = askedByUser;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreatedUnixTimeStamp(Long createdUnixTimeStamp) {
        this.createdUnixTimeStamp = createdUnixTimeStamp;
    }

    public void setDownVotes(Integer downVotes) {
        this.downVotes = downVotes;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNoOfAnswers(Integer noOfAnswers) {
        this.noOfAnswers = noOfAnswers;
    }

    public void setNoOfViews(Integer noOfViews) {
        this.noOfViews = noOfViews;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpVotes(Integer upVotes) {
        this.upVotes = upVotes;
    }
}
