/*
 * Read accessors for one business entry: its id and display fields, contact details, a role held
 * as a string, and verified and active flags.
 */
package com.norvofen.everestbackend.account;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BusinessInfoOrBuilder extends MessageLiteOrBuilder {
  String getId();

  String getLogo();

  String getRole();

  String getBusinessName();

  String getOwnerName();

  String getAddress();

  String getPhoneNumber();

  boolean getVerified();

  boolean getActive();

  String getName();
}
