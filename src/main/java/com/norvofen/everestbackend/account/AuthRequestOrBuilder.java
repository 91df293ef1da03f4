/*
 * Read accessors for the email and password of an authentication request.
 */
package com.norvofen.everestbackend.account;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AuthRequestOrBuilder extends MessageLiteOrBuilder {
  String getEmail();

  String getPassword();
}
