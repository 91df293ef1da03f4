/*
 * Keeps the list of CMSReward entries for one keyed record. The list starts as an empty ArrayList,
 * so getRewards returns a list rather than null unless null is set.
 */
package org.priravo.trainingplatform.reward.model;

import java.util.ArrayList;
import java.util.List;

import org.priravo.util.BaseClass;

public class CourseRewardHistory extends BaseClass {
 public List<CMSReward> rewards = new ArrayList<CMSReward>();

 public CourseRewardHistory() {

 }

 /**
  * Appends to the list passed in, which is this object's rewards only when the caller passes
  * getRewards().
  */
 public void addReward(CMSReward reward, List<CMSReward> rewards) {
  rewards.add(reward);
 }

 @Override
 public String getKey() {
  return key;
 }

 public List<CMSReward> getRewards() {
  return rewards;
 }

 @Override
 public void setKey(String key) {
  this.key = key;
 }

 public void setRewards(List<CMSReward> rewards) {
  this.rewards = rewards;
 }

 public static Builder builder() {
  return new Builder();
 }

 public static class Builder {
  public CourseRewardHistory courseRewardHistory = new CourseRewardHistory();

  public CourseRewardHistory build() {
   return courseRewardHistory;
  }

  /**
   * Stores the given list reference as-is, so later changes to that list show up in the history.
   */
  public Builder rewards(List<CMSReward> rewards) {
   courseRewardHistory.rewards = rewards;
   return this;
  }
 }


}
