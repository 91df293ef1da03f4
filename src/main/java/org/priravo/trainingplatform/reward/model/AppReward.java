/*
 * Describes a reward offered in the app: its name, detail, expiry time, coupon code and remaining
 * coupon count, the attached Sponsor and Processor, and whether the user or the processor redeems
 * it. The Builder fills one AppReward in place and build() hands back that same object, so a
 * builder should not be reused for a second reward. Equality and hashing use only a subset of the
 * fields, as set out at equals.
 */
package org.priravo.trainingplatform.reward.model;

import java.io.Serializable;
import java.util.Objects;

import org.priravo.trainingplatform.helperClasses.Model;
import org.priravo.util.BaseClass;

public class AppReward extends Model implements Serializable {
 public String name;
 public String detail;
 public long expiryTimeStamp;
 public Sponsor sponsor;
 public Processor processor;
 public String couponCode;
 public int availableCouponsQuantity;
 public Type type;

 public AppReward() {
  super();
 }

 public static Builder builder() {
  return new Builder();
 }

 /**
  * Two rewards are equal when the superclass agrees and name, expiryTimeStamp, sponsor, processor
  * and type match; detail, couponCode and availableCouponsQuantity are ignored. Sponsor and
  * Processor do not override equals, so they are compared by reference. Two separately built
  * sponsors with the same name and logo therefore make the rewards unequal.
  */
 @Override
 public boolean equals(Object o) {
  if (this == o) return true;
  if (o == null || getClass() != o.getClass()) return false;
  if (!super.equals(o)) return false;
  AppReward appReward = (AppReward) o;
  return expiryTimeStamp == appReward.expiryTimeStamp
          && Objects.equals(name, appReward.name)
          && Objects.equals(sponsor, appReward.sponsor)
          && Objects.equals(processor, appReward.processor)
          && type == appReward.type;
 }

 public int getAvailableCouponsQuantity() {
  return availableCouponsQuantity;
 }

 public String getCouponCode() {
  return couponCode;
 }

 public String getDetail() {
  return detail;
 }

 public long getExpiryTimeStamp() {
  return expiryTimeStamp;
 }

 public String getName() {
  return name;
 }

 public Processor getProcessor() {
  return processor;
 }

 public Sponsor getSponsor() {
  return sponsor;
 }

 public Type getType() {
  return type;
 }

 /**
  * Hashes the same fields that equals compares, together with the superclass hash, so equal
  * rewards produce equal hash codes.
  */
 @Override
 public int hashCode() {
  return Objects.hash(super.hashCode(), name, expiryTimeStamp, sponsor, processor, type);
 }

 public void setAvailableCouponsQuantity(int availableCouponsQuantity) {
  this.availableCouponsQuantity = availableCouponsQuantity;
 }

 public void setCouponCode(String couponCode) {
  this.couponCode = couponCode;
 }

 /**
  * Writes the same single couponCode field as setCouponCode, so only one code is kept.
  */
 public void setCouponCodes(String couponCodes) {
  this.couponCode = couponCodes;
 }

 public void setDetail(String detail) {
  this.detail = detail;
 }

 public void setExpiryTimeStamp(long expiryTimeStamp) {
  this.expiryTimeStamp = expiryTimeStamp;
 }

 public void setName(String name) {
  this.name = name;
 }

 public void setProcessor(Processor processor) {
  this.processor = processor;
 }

 public void setSponsor(Sponsor sponsor) {
  this.sponsor = sponsor;
 }

 public void setType(Type type) {
  this.type = type;
 }

 public static class Builder extends Model.Builder<AppReward> {

  public Builder() {
   super(new AppReward());
  }

  public Builder availableCouponsQuantity(int availableCouponsQuantity) {
   model.availableCouponsQuantity = availableCouponsQuantity;
   return this;
  }

  public Builder couponCode(String couponCode) {
   model.couponCode = couponCode;
   return this;
  }

  public Builder detail(String detail) {
   model.detail = detail;
   return this;
  }

  public Builder expiryTimeStamp(long expiryTimeStamp) {
   model.expiryTimeStamp = expiryTimeStamp;
   return this;
  }

  public Builder name(String name) {
   model.name = name;
   return this;
  }

  public Builder processor(Processor processor) {
   model.processor = processor;
   return this;
  }

  public Builder sponsor(Sponsor sponsor) {
   model.sponsor = sponsor;
   return this;
  }

  public Builder type(Type type) {
   model.type = type;
   return this;
  }

  /**
   * The cast makes the assignment reach the key field through the BaseClass type rather than
   * through any field of the same name lower in the hierarchy.
   */
  @Override
  public Builder key(String key) {
   ((BaseClass) model).key = key;
   return this;
  }

  /**
   * Returns the builder's own instance without copying, so setters called after build() still
   * change the returned reward.
   */
  @Override
  public AppReward build() {
   return model;
  }
 }

 /**
  * Holds the redeeming processor's name, logo URL and kind; the two-argument constructor leaves
  * type null.
  */
 public static class Processor implements Serializable {
  public String logoUrl;
  public String name;
  public ProcessorType type;

  public Processor() {
  }

  public Processor(String name, String logoUrl) {
   this.name = name;
   this.logoUrl = logoUrl;
  }

  public String getLogoUrl() {
   return logoUrl;
  }

  public String getName() {
   return name;
  }

  public ProcessorType getType() {
   return type;
  }

  public void setLogoUrl(String logoUrl) {
   this.logoUrl = logoUrl;
  }

  public void setName(String name) {
   this.name = name;
  }

  public void setType(ProcessorType type) {
   this.type = type;
  }

  public enum ProcessorType {
   KHALTI, CITY_EXPRESS
  }
 }

 public static class Sponsor implements Serializable {
  public String logoUrl;
  public String name;

  public Sponsor() {

  }

  public Sponsor(String name, String logoUrl) {
   this.name = name;
   this.logoUrl = logoUrl;
  }

  public String getLogoUrl() {
   return logoUrl;
  }

  public String getName() {
   return name;
  }

  public void setLogoUrl(String logoUrl) {
   this.logoUrl = logoUrl;
  }

  public void setName(String name) {
   this.name = name;
  }
 }

 public enum Type {
  USER_REDEEMABLE, PROCESSOR_REDEEMABLE
 }

}
