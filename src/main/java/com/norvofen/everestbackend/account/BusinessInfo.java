/*
 * Describes a business account as a protobuf-lite message with nine fields: name, owner name,
 * address and phone number (1–4), verified and active flags (5, 6), and id, logo and role strings
 * (7–9). Strings start empty and flags false, and writeTo and getSerializedSize skip those
 * defaults, so after serialization unset and empty cannot be told apart. dynamicMethod serves the
 * GeneratedMessageLite base for instance and builder creation, merging, stream parsing and lazy
 * parser setup. getName and the Builder's setName are a second route to business_name. The Builder
 * sets name, id, logo and role; the other fields are changed through the message's own setters or
 * the static setXOf helpers.
 */
package com.norvofen.everestbackend.account;

import com.google.protobuf.GeneratedMessageLite;

import app.helpers.CommonHelper;

public final class BusinessInfo extends
        GeneratedMessageLite<BusinessInfo, BusinessInfo.Builder> implements
        BusinessInfoOrBuilder {
  /**
   * Fields 1–4 start empty here, and id_, logo_ and role_ get their empty value at their
   * declarations, so every string check can call isEmpty without a null test.
   */
  private BusinessInfo() {
    businessName_ = "";
    ownerName_ = "";
    address_ = "";
    phoneNumber_ = "";
  }

  /**
   * These static helpers change a message in place through its setter, so null is still rejected
   * with NullPointerException.
   */
  public static void setBusinessNameOf(BusinessInfo info, java.lang.String value) {
    info.setBusinessName(value);
  }

  public static void setPhoneNumberOf(BusinessInfo info, java.lang.String value) {
    info.setPhoneNumber(value);
  }

  public static void setOwnerNameOf(BusinessInfo info, java.lang.String value) {
    info.setOwnerName(value);
  }

  public static void setAddressOf(BusinessInfo info, java.lang.String value) {
    info.setAddress(value);
  }

  public java.lang.String businessName_;
  /**
   * <code>optional string business_name = 1;</code>
   */
  public final void setBusinessName(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    businessName_ = value;
  }

  public java.lang.String ownerName_;
  /**
   * <code>optional string owner_name = 2;</code>
   */
  public final void setOwnerName(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ownerName_ = value;
  }

  public java.lang.String address_;
  /**
   * <code>optional string address = 3;</code>
   */
  public final void setAddress(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    address_ = value;
  }

  public java.lang.String phoneNumber_;
  /**
   * <code>optional string phone_number = 4;</code>
   */
  public final void setPhoneNumber(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    phoneNumber_ = value;
  }

  /**
   * Field 5, written only when true.
   */
  public boolean verified_;

  /**
   * Field 6, written only when true.
   */
  public boolean active_;
  /**
   * Id of the business account (field 7).
   */
  public String id_ = "";
  /**
   * Address of the business logo (field 8).
   */
  public String logo_ = "";
  /**
   * The user's role in the business, as the role's constant name (field 9).
   */
  public String role_ = "";

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in ascending number order, 1 to 9. Each string is length-delimited and
    // each flag is a varint, and getSerializedSize must skip exactly the same defaults.
    if (!businessName_.isEmpty()) {
      output.writeString(1, businessName_);
    }
    if (!ownerName_.isEmpty()) {
      output.writeString(2, ownerName_);
    }
    if (!address_.isEmpty()) {
      output.writeString(3, address_);
    }
    if (!phoneNumber_.isEmpty()) {
      output.writeString(4, phoneNumber_);
    }
    if (verified_ != false) {
      output.writeBool(5, verified_);
    }
    if (active_ != false) {
      output.writeBool(6, active_);
    }
    if (!this.id_.isEmpty()) {
      output.writeString(7, this.id_);
    }
    if (!this.logo_.isEmpty()) {
      output.writeString(8, this.logo_);
    }
    if (!this.role_.isEmpty()) {
      output.writeString(9, this.role_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: a 4-byte business name alone gives 1 tag byte + 1 length byte + 4 = 6; each further
    // non-empty string adds its own tag, length and bytes in the same way.
    size = 0;
    if (!businessName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, businessName_);
    }
    if (!ownerName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, ownerName_);
    }
    if (!address_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, address_);
    }
    if (!phoneNumber_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, phoneNumber_);
    }
    if (verified_ != false) {
      // Flags are counted through CommonHelper.addFieldSize, which receives the field number, the
      // value, 1 and the running total, and whose return value replaces the total.
      size = CommonHelper.addFieldSize(5, verified_, 1, size);
    }
    if (active_ != false) {
      size = CommonHelper.addFieldSize(6, active_, 1, size);
    }
    if (!this.id_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(7, this.id_);
    }
    if (!this.logo_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(8, this.logo_);
    }
    if (!this.role_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(9, this.role_);
    }
    // Cached for later calls; -1 in memoizedSerializedSize is what forces a recount.
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BusinessInfo();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        BusinessInfo other = (BusinessInfo) arg1;
        // id, logo and role are visited first here; the order does not change the result because
        // each field is combined on its own.
        this.id_ = visitor.visitString(!this.id_.isEmpty(), this.id_, !other.id_.isEmpty(), other.id_);
        this.logo_ = visitor.visitString(!this.logo_.isEmpty(), this.logo_, !other.logo_.isEmpty(), other.logo_);
        this.role_ = visitor.visitString(!this.role_.isEmpty(), this.role_, !other.role_.isEmpty(), other.role_);
        businessName_ = visitor.visitString(
            !businessName_.isEmpty(), businessName_,
            !other.businessName_.isEmpty(), other.businessName_);
        ownerName_ = visitor.visitString(
            !ownerName_.isEmpty(), ownerName_,
            !other.ownerName_.isEmpty(), other.ownerName_);
        address_ = visitor.visitString(
            !address_.isEmpty(), address_,
            !other.address_.isEmpty(), other.address_);
        phoneNumber_ = visitor.visitString(
            !phoneNumber_.isEmpty(), phoneNumber_,
            !other.phoneNumber_.isEmpty(), other.phoneNumber_);
        // For flags the value doubles as its presence, so a false on either side counts as unset.
        verified_ = visitor.visitBoolean(verified_, verified_,
            other.verified_, other.verified_);
        active_ = visitor.visitBoolean(active_, active_,
            other.active_, other.active_);
        GeneratedMessageLite.MergeFromVisitor
            mergeVisitor = GeneratedMessageLite.MergeFromVisitor
                .INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Java matches case labels wherever they appear, so default still handles only the
            // tags that have no label. 58, 66 and 74 are fields 7–9 length-delimited (7 << 3 | 2 =
            // 58); 10–34 are fields 1–4; 40 and 48 are fields 5 and 6 as varints (5 << 3 | 0 =
            // 40).
            int tag = input.readTag();
            switch (tag) {
              case 58: {
                // Throws InvalidProtocolBufferException on malformed UTF-8; if the field repeats,
                // the later value wins.
                this.id_ = input.readStringRequireUtf8();
                break;
              }
              case 66: {
                this.logo_ = input.readStringRequireUtf8();
                break;
              }
              case 74: {
                this.role_ = input.readStringRequireUtf8();
                break;
              }
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are dropped; skipField returns false at an end-group tag, which
                // ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                java.lang.String s = input.readStringRequireUtf8();

                businessName_ = s;
                break;
              }
              case 18: {
                java.lang.String s = input.readStringRequireUtf8();

                ownerName_ = s;
                break;
              }
              case 26: {
                java.lang.String s = input.readStringRequireUtf8();

                address_ = s;
                break;
              }
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();

                phoneNumber_ = s;
                break;
              }
              case 40: {

                verified_ = input.readBool();
                break;
              }
              case 48: {

                active_ = input.readBool();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The parse error, with the partly filled message attached, travels as the cause of a
          // RuntimeException because dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return and falls through to this case once its loop ends, so it
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER plus the second check under the class lock ensure that only one
        // parser is ever created.
        if (PARSER == null) {    synchronized (BusinessInfo.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Protobuf type {@code com.norvofen.everestbackend.account.BusinessInfo}
   */
    public static Builder newBuilder() {
        // The builder starts from the frozen default, with every string empty and both flags
        // false.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static BusinessInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<BusinessInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BusinessInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public String getId() {
    return id_;
  }

  public String getLogo() {
    return logo_;
  }

  public String getRole() {
    return role_;
  }


  public String getBusinessName() {
    return businessName_;
  }

  public String getOwnerName() {
    return ownerName_;
  }

  public String getAddress() {
    return address_;
  }

  public String getPhoneNumber() {
    return phoneNumber_;
  }

  public boolean getVerified() {
    return verified_;
  }

  public boolean getActive() {
    return active_;
  }


  /**
   * Returns the same value as getBusinessName; both read field 1.
   */
  public String getName() {
    return businessName_;
  }


  /**
   * Getters read the builder's working instance. Each setter rejects null and then runs
   * copyOnWrite before changing anything, so a message already returned by build() stays as it
   * was.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.norvofen.everestbackend.account.BusinessInfo, Builder> implements
      com.norvofen.everestbackend.account.BusinessInfoOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getName() {
      return instance.getName();
    }

    public String getId() {
      return instance.getId();
    }

    public String getLogo() {
      return instance.getLogo();
    }

    public String getRole() {
      return instance.getRole();
    }

    public String getBusinessName() {
      return instance.getBusinessName();
    }

    public String getOwnerName() {
      return instance.getOwnerName();
    }

    public String getAddress() {
      return instance.getAddress();
    }

    public String getPhoneNumber() {
      return instance.getPhoneNumber();
    }

    public boolean getVerified() {
      return instance.getVerified();
    }

    public boolean getActive() {
      return instance.getActive();
    }

    /**
     * The business name goes into businessName (field 1).
     */
    public Builder setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      // Goes through the message's setBusinessName, which has its own null check.
      instance.setBusinessName(value);
      return this;
    }

    public Builder setId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      // id, logo and role are assigned straight to the instance's public fields, with no setter on
      // the message involved.
      instance.id_ = value;
      return this;
    }

    public Builder setLogo(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.logo_ = value;
      return this;
    }

    public Builder setRole(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.role_ = value;
      return this;
    }
  }


  // @@protoc_insertion_point(class_scope:com.norvofen.everestbackend.account.BusinessInfo)
  public static final BusinessInfo DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen; newBuilder, parser and parseFrom all start from it.
    DEFAULT_INSTANCE = new BusinessInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static volatile com.google.protobuf.Parser<BusinessInfo> PARSER;
}
