/*
 * Read accessors for an authentication response's two tokens, its expiresIn value and the optional
 * user profile.
 */
package com.norvofen.everestbackend.account;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AuthResponseOrBuilder extends MessageLiteOrBuilder {
  String getAccessToken();

  String getRefreshToken();

  long getExpiresIn();

  boolean hasProfile();

  UserProfile getProfile();
}
