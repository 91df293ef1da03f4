/*
 * Read accessors for a user profile: name, contact and address strings, photo URLs, status flags,
 * created and updated times as longs, a string metadata map, and two lists of BusinessInfo.
 * EverestUser.createFrom reads getPhoto and getBusinessInfoList rather than getPhotoUrl or
 * getBusinessesList.
 */
package com.norvofen.everestbackend.account;

import java.util.Map;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserProfileOrBuilder extends MessageLiteOrBuilder {
  String getAbout();

  String getCoverPhoto();

  String getFirstName();

  String getEmail();

  String getUid();

  String getUserName();

  boolean getSuspended();

  String getName();

  String getPhone();

  String getAddress();

  boolean getEnabled();

  String getPhotoUrl();

  String getCity();

  String getCountry();

  String getState();

  long getCreatedAt();

  long getUpdatedAt();

  boolean getVerified();

  java.util.List<BusinessInfo> getBusinessesList();

  java.util.Map<String, String> getMetadataMap();

  String getPhoto();
  java.util.List<BusinessInfo> getBusinessInfoList();
}
