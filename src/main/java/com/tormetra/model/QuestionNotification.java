/*
 * Holds one stored notification about an answer: its own id, display texts, time and read flag,
 * the ids of the question and the answer, the question itself as JSON text, and the Firebase uid
 * of the user it belongs to.
 */
package com.tormetra.model;

import java.io.Serializable;

/**
 * A notification about an answer to one of the user's questions, kept in the local database.
 * question is the question as JSON, as the push message carries it.
 */
public class QuestionNotification implements Serializable {
    /**
     * Boxed, so it can be null until one is set.
     */
    public Long id;
    public String title;
    public String description;
    public Long createdAt;
    /**
     * Boxed, so null is a third state besides read and unread; unboxing it directly throws when it
     * is null.
     */
    public Boolean isRead;
    public Long questionId;
    public Long answerId;
    /**
     * Kept as raw JSON text, so it has to be parsed before any of its fields can be used.
     */
    public String question;
    /**
     * Ties the notification to one user by Firebase uid.
     */
    public String firebaseId;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public Long getAnswerId() {
        return answerId;
    }

    public String getQuestion() {
        return question;
    }

    public String getFirebaseId() {
        return firebaseId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setAnswerId(Long answerId) {
        this.answerId = answerId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

}
