/*
 * Flat record of one reward entry, of the kind a CourseRewardHistory lists. It holds the reward's
 * key and name, the sponsor and processor as plain name strings, the vendor, the quantity, and the
 * assignment and expiry times. It carries names rather than the Sponsor and Processor objects, and
 * unlike those reward types it does not implement Serializable. The Builder creates one instance
 * up front and every setter writes into it. build() returns that same object, so further builder
 * calls keep changing it.
 */
package org.priravo.trainingplatform.reward.model;

public class CMSReward {

 public String name;
 public String rewardKey;
 public String sponsorName;
 public String processorName;
 public String vendor;
 /**
  * Numeric fields default to zero, so a reward built without assignedTimeStamp, quantity or
  * expiryTimeStamp reports 0 for each.
  */
 public long assignedTimeStamp;
 public int quantity;
 public long expiryTimeStamp;

 public CMSReward() {

 }

 public long getAssignedTimeStamp() {
  return assignedTimeStamp;
 }

 public long getExpiryTimeStamp() {
  return expiryTimeStamp;
 }

 public String getName() {
  return name;
 }

 public String getProcessorName() {
  return processorName;
 }

 public int getQuantity() {
  return quantity;
 }

 public String getRewardKey() {
  return rewardKey;
 }

 public String getSponsorName() {
  return sponsorName;
 }

 public String getVendor() {
  return vendor;
 }

 public void setAssignedTimeStamp(long assignedTimeStamp) {
  this.assignedTimeStamp = assignedTimeStamp;
 }

 public void setExpiryTimeStamp(long expiryTimeStamp) {
  this.expiryTimeStamp = expiryTimeStamp;
 }

 public void setName(String name) {
  this.name = name;
 }

 public void setProcessorName(String processorName) {
  this.processorName = processorName;
 }

 public void setQuantity(int quantity) {
  this.quantity = quantity;
 }

 public void setRewardKey(String rewardKey) {
  this.rewardKey = rewardKey;
 }

 public void setSponsorName(String sponsorName) {
  this.sponsorName = sponsorName;
 }

 public void setVendor(String vendor) {
  this.vendor = vendor;
 }

 public static Builder builder() {
  return new Builder();
 }

 public static class Builder {
  /**
   * Created once per Builder, so calling builder() again is the way to get a fresh instance for
   * each reward.
   */
  public CMSReward cmsReward = new CMSReward();

  public Builder assignedTimeStamp(long assignedTimeStamp) {
   cmsReward.assignedTimeStamp = assignedTimeStamp;
   return this;
  }

  public CMSReward build() {
   return cmsReward;
  }

  public Builder expiryTimeStamp(long expiryTimeStamp) {
   cmsReward.expiryTimeStamp = expiryTimeStamp;
   return this;
  }

  public Builder name(String name) {
   cmsReward.name = name;
   return this;
  }

  public Builder processorName(String processorName) {
   cmsReward.processorName = processorName;
   return this;
  }

  public Builder quantity(int quantity) {
   cmsReward.quantity = quantity;
   return this;
  }

  public Builder rewardKey(String rewardKey) {
   cmsReward.rewardKey = rewardKey;
   return this;
  }

  public Builder sponsorName(String sponsorName) {
   cmsReward.sponsorName = sponsorName;
   return this;
  }

  public Builder vendor(String vendor) {
   cmsReward.vendor = vendor;
   return this;
  }

 }
}
