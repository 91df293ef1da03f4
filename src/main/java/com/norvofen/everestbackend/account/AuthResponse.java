/*
 * Carries the result of an authentication call as protobuf-lite fields 1 to 4: an access token, a
 * refresh token, an int64 expiresIn and an optional nested UserProfile. writeTo and
 * getSerializedSize emit only non-default values, and dynamicMethod serves the
 * GeneratedMessageLite base for instance creation, merging, stream parsing and lazy parser setup.
 * Only the nested profile has real presence: null means absent, and getProfile substitutes
 * UserProfile.DEFAULT_INSTANCE. Builder runs copyOnWrite and then assigns its instance's public
 * fields directly. AuthenticationServiceGrpc decodes responses through a marshaller built on
 * DEFAULT_INSTANCE.
 */
package com.norvofen.everestbackend.account;

import com.google.protobuf.GeneratedMessageLite;

public final class AuthResponse extends
        GeneratedMessageLite<AuthResponse, AuthResponse.Builder> implements
        AuthResponseOrBuilder {
  /**
   * The token strings start empty so the isEmpty checks never see null; expiresIn_ starts at 0 and
   * profile_ at null.
   */
  private AuthResponse() {
    accessToken_ = "";
    refreshToken_ = "";
  }

  /**
   * Field 1; an empty string counts as unset and is not written.
   */
  public java.lang.String accessToken_;
  public java.lang.String refreshToken_;
  /**
   * Field 3; zero counts as unset and is not written.
   */
  public long expiresIn_;
  /**
   * Field 4; null marks the profile as absent, which hasProfile reports.
   */
  public com.norvofen.everestbackend.account.UserProfile profile_;

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (!accessToken_.isEmpty()) {
      output.writeString(1, accessToken_);
    }
    if (!refreshToken_.isEmpty()) {
      output.writeString(2, refreshToken_);
    }
    // Zero is skipped, so after a round trip an explicit expiry of 0 reads the same as no expiry.
    if (expiresIn_ != 0L) {
      output.writeInt64(3, expiresIn_);
    }
    // The nested message is written length-delimited, prefixed with its own serialized size.
    if (profile_ != null) {
      output.writeMessage(4, profile_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: with only expiresIn_ = 3600 set, the result is 1 tag byte plus a 2-byte varint
    // (3600 < 16384), so 3; a negative value takes a 10-byte varint.
    size = 0;
    if (!accessToken_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, accessToken_);
    }
    if (!refreshToken_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, refreshToken_);
    }
    if (expiresIn_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, expiresIn_);
    }
    if (profile_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, profile_);
    }
    // Cached so that writeTo and later size queries do not recount.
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
        return new AuthResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new AuthResponse.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AuthResponse other = (AuthResponse) arg1;
        accessToken_ = visitor.visitString(
            !accessToken_.isEmpty(), accessToken_,
            !other.accessToken_.isEmpty(), other.accessToken_);
        refreshToken_ = visitor.visitString(
            !refreshToken_.isEmpty(), refreshToken_,
            !other.refreshToken_.isEmpty(), other.refreshToken_);
        // For the long field, presence means non-zero; for profile_ the visitor receives both
        // nested messages and decides how they combine.
        expiresIn_ = visitor.visitLong(
            expiresIn_ != 0L, expiresIn_,
            other.expiresIn_ != 0L, other.expiresIn_);
        profile_ = visitor.visitMessage(
            profile_, other.profile_);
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
            // 24 is field 3 as a varint (3 << 3 | 0) and 34 is field 4 length-delimited (4 << 3 |
            // 2); 10 and 18 are the two token strings.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; an end-group tag makes skipField return
                // false and stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                java.lang.String s = input.readStringRequireUtf8();

                accessToken_ = s;
                break;
              }
              case 18: {
                java.lang.String s = input.readStringRequireUtf8();

                refreshToken_ = s;
                break;
              }
              case 24: {

                expiresIn_ = input.readInt64();
                break;
              }
              case 34: {
                // First occurrence of field 4: profile_ is null, so the parsed message is stored
                // as is. A later occurrence is merged into a builder of the earlier one, so the
                // old values survive except where the new message sets them.
                com.norvofen.everestbackend.account.UserProfile.Builder subBuilder = null;
                if (profile_ != null) {
                  subBuilder = (com.norvofen.everestbackend.account.UserProfile.Builder) profile_.toBuilder();
                }
                // Parsed with UserProfile's own parser, passing along the same extension registry.
                profile_ = input.readMessage(com.norvofen.everestbackend.account.UserProfile.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                if (subBuilder != null) {
                  com.norvofen.everestbackend.account.UserProfile parsed = profile_;
                  subBuilder.mergeFrom(parsed);
                  profile_ = (com.norvofen.everestbackend.account.UserProfile) subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The checked parse error, with this partly filled message attached, is carried as the
          // cause of a RuntimeException because dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return and falls into this case once its loop ends, returning
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile field plus the second check under the class lock ensure that only one
        // parser is created.
        if (PARSER == null) {    synchronized (AuthResponse.class) {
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
   * Protobuf type {@code com.norvofen.everestbackend.account.AuthResponse}
   */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static AuthResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<AuthResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AuthResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public String getAccessToken() {
    return accessToken_;
  }

  public String getRefreshToken() {
    return refreshToken_;
  }

  public long getExpiresIn() {
    return expiresIn_;
  }

  /**
   * True only after a profile has been set or parsed; a fresh or default instance has none.
   */
  public boolean hasProfile() {
    return profile_ != null;
  }

  public UserProfile getProfile() {
    // Never returns null: an absent profile reads as the empty default, so use hasProfile to tell
    // the two cases apart.
    return profile_ == null ? UserProfile.DEFAULT_INSTANCE : profile_;
  }


  /**
   * Getters read the builder's working instance. Setters reject null (setExpiresIn takes a
   * primitive, so it has no check), run copyOnWrite so that a message already built stays
   * unchanged, and then assign the field.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.norvofen.everestbackend.account.AuthResponse, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norvofen.everestbackend.account.AuthResponse)
      com.norvofen.everestbackend.account.AuthResponseOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getAccessToken() {
      return instance.getAccessToken();
    }

    public String getRefreshToken() {
      return instance.getRefreshToken();
    }

    public long getExpiresIn() {
      return instance.getExpiresIn();
    }

    public boolean hasProfile() {
      return instance.hasProfile();
    }

    public UserProfile getProfile() {
      return instance.getProfile();
    }

    public Builder setAccessToken(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.accessToken_ = value;
      return this;
    }

    public Builder setRefreshToken(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.refreshToken_ = value;
      return this;
    }

    public Builder setExpiresIn(long value) {
      copyOnWrite();
      instance.expiresIn_ = value;
      return this;
    }

    public Builder setProfile(UserProfile value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      // The given profile reference is stored as is in the working instance.
      instance.profile_ = value;
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.norvofen.everestbackend.account.AuthResponse)
  }

  public static final AuthResponse DEFAULT_INSTANCE;
  static {
    // Created and frozen at class load; newBuilder, parser and the gRPC marshaller all start from
    // it.
    DEFAULT_INSTANCE = new AuthResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static volatile com.google.protobuf.Parser<AuthResponse> PARSER;
}
