/*
 * Serializable holder for one answer: its type, who answered, the content, a creation timestamp,
 * the id of the question it belongs to and its own id. Every field is public and also has a getter
 * and a setter, so both routes read and change the same state.
 */
package com.tormetra.model;

import java.io.Serializable;

/**
 * Answer does not extend BaseModel, so two instances are equal only when they are the same object.
 */
public class Answer implements Serializable {
  public String type;
  public AnsweredBy answeredBy;
  public String content;
  public Long createdUnixTimeStamp;
  public Long questionId;

  public Long getId() {
    return id;
  }

  public String getType() {
    return type;
  }

  public AnsweredBy getAnsweredBy() {
    return answeredBy;
  }

  public String getContent() {
    return content;
  }

  public Long getCreatedUnixTimeStamp() {
    return createdUnixTimeStamp;
  }


  public Long getQuestionId() {
    return questionId;
  }
  /**
   * This field, declared between the getters and the setters, is the one that getId and setId read
   * and write.
   */
  public Long id;

  public void setType(String type) {
    this.type = type;
  }

  public void setAnsweredBy(AnsweredBy answeredBy) {
    this.answeredBy = answeredBy;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCreatedUnixTimeStamp(Long createdUnixTimeStamp) {
    this.createdUnixTimeStamp = createdUnixTimeStamp;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setQuestionId(Long questionId) {
    this.questionId = questionId;
  }
}
