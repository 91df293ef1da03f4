/*
 * Links one AppReward to the Coupon handed out for it, under a key kept in this class's own field.
 * getKey and setKey use that field, so they never touch the key declared on BaseClass.
 */
package org.priravo.trainingplatform.reward.model;

import java.io.Serializable;

import org.priravo.util.BaseClass;

public class UserReward extends BaseClass implements Serializable {
 // Hides the key field inherited from BaseClass
 public String key;
 public AppReward appReward;
 public Coupon coupon;

 public UserReward() {

 }

 public AppReward getAppReward() {
  return appReward;
 }

 public Coupon getCoupon() {
  return coupon;
 }

 @Override
 public String getKey() {
  return key;
 }

 public void setAppReward(AppReward appReward) {
  this.appReward = appReward;
 }

 public void setCoupon(Coupon coupon) {
  this.coupon = coupon;
 }

 @Override
 public void setKey(String key) {
  this.key = key;
 }

 public static Builder builder() {
  return new Builder();
 }

 public static class Builder {
  public UserReward coupon = new UserReward();

  public Builder appReward(AppReward appReward) {
   coupon.appReward = appReward;
   return this;
  }

  public UserReward build() {
   return coupon;
  }

  /**
   * The parameter shadows the builder's field, so this.coupon is needed to reach the UserReward
   * being built.
   */
  public Builder coupon(Coupon coupon) {
   this.coupon.coupon = coupon;
   return this;
  }
 }
}
