/*
 * Pairs one coupon code with its status. It is built either through setters or through a Builder
 * that fills a single instance and returns it from build().
 */
package org.priravo.trainingplatform.reward.model;

import java.io.Serializable;

public class Coupon implements Serializable {
 public String couponCode;
 public Status status;

 public Coupon() {

 }

 public String getCouponCode() {
  return couponCode;
 }

 public Status getStatus() {
  return status;
 }

 public void setCouponCode(String couponCode) {
  this.couponCode = couponCode;
 }

 public void setStatus(Status status) {
  this.status = status;
 }

 /**
  * A new coupon has no status, it stays null, until one of these values is set.
  */
 public enum Status {
  NOT_ASSIGNED, ASSIGNED, REDEEMED
 }

 public static Builder builder() {
  return new Builder();
 }

 public static class Builder {
  public Coupon coupon = new Coupon();

  public Coupon build() {
   return coupon;
  }

  public Builder couponCode(String couponCode) {
   coupon.couponCode = couponCode;
   return this;
  }

  public Builder status(Status status) {
   coupon.status = status;
   return this;
  }
 }
}
