/*
 * Models a question whose expected answer is a free-text string, kept in textAnswer on top of the
 * fields inherited from Question. Instances come from the two constructors or from the fluent
 * Builder. The Builder starts from a no-argument instance and writes each field straight onto that
 * one object, returning itself so calls can be chained.
 */
package org.priravo.trainingplatform.question.model;

import java.io.Serializable;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.util.BaseClass;

public class TextAnswerQuestion extends Question implements Serializable {
 public String textAnswer;

 public static Builder builder() {
  return new Builder();
 }

 /**
  * Passes description and index to the Question constructor; textAnswer stays null until it is
  * set.
  */
 public TextAnswerQuestion(String description, int index) {
  super(description, index);
 }

 public String getTextAnswer() {
  return textAnswer;
 }

 public void setTextAnswer(String textAnswer) {
  this.textAnswer = textAnswer;
 }

 public TextAnswerQuestion(){
  super();
 }

 /**
  * Each setter writes directly on the single model held by the parent builder. The order of calls
  * therefore does not matter, and a later call to the same setter overwrites the earlier value.
  */
 public static class Builder extends Question.Builder<TextAnswerQuestion> {

  public Builder() {
   super(new TextAnswerQuestion());
  }

  public Builder description(String description) {
   model.description = description;
   return this;
  }

  public Builder index(int index) {
   model.index = index;
   return this;
  }

  public Builder multiMediaHtml(String multiMediaHtml) {
   model.multiMediaHtml = multiMediaHtml;
   return this;
  }

  public Builder multiMediaType(String multiMediaType) {
   model.multiMediaType = multiMediaType;
   return this;
  }

  public Builder points(int points) {
   model.points = points;
   return this;
  }

  public Builder questionText(String questionText) {
   model.questionText = questionText;
   return this;
  }

  public TextAnswerQuestion.Builder textAnswer(String textAnswer) {
   model.textAnswer = textAnswer;
   return this;
  }

  public Builder type(String type) {
   model.type = type;
   return this;
  }

  @Override
  public Builder created(long created) {
   model.created = created;
   return this;
  }

  @Override
  public Builder createdBy(Creator createdBy) {
   model.createdBy = createdBy;
   return this;
  }

  @Override
  public Builder deleted(boolean deleted) {
   model.deleted = deleted;
   return this;
  }

  /**
   * The cast makes the assignment target the key field as declared on BaseClass, even if a class
   * in between declares its own key.
   */
  @Override
  public Builder key(String key) {
   ((BaseClass) model).key = key;
   return this;
  }

  @Override
  public Builder lastUpdated(long lastUpdated) {
   model.lastUpdated = lastUpdated;
   return this;
  }

  @Override
  public Builder lastUpdatedBy(Creator lastUpdatedBy) {
   model.lastUpdatedBy = lastUpdatedBy;
   return this;
  }
 }
}
