/*
 * Holds an email and a password as protobuf-lite message fields 1 and 2, with hand-written
 * serialization (writeTo, getSerializedSize) and a dynamicMethod switch that the
 * GeneratedMessageLite base calls to create instances and builders, merge, parse streams and build
 * the parser. Empty strings are never written, so an unset field and an empty one look the same on
 * the wire. Builder runs copyOnWrite and then delegates to the message's own setters, which reject
 * null and clear the cached serialized size. DEFAULT_INSTANCE, frozen in the static block, is the
 * template for builders and parsers, and for the marshaller that AuthenticationServiceGrpc builds.
 */
package com.norvofen.everestbackend.account;

import com.google.protobuf.GeneratedMessageLite;

public final class AuthRequest extends
        GeneratedMessageLite<AuthRequest, AuthRequest.Builder> implements
        AuthRequestOrBuilder {
  /**
   * Both strings start empty rather than null because writeTo, getSerializedSize and the VISIT
   * case call isEmpty on them with no null check.
   */
  private AuthRequest() {
    email_ = "";
    password_ = "";
  }

  /**
   * Changes an existing message in place rather than through a Builder, so setEmail's null check
   * and size-cache reset still apply.
   */
  public static void setEmailOf(AuthRequest request, java.lang.String value) {
    request.setEmail(value);
  }

  /**
   * Same in-place path as setEmailOf, going through setPassword and its cache reset.
   */
  public static void setPasswordOf(AuthRequest request, java.lang.String value) {
    request.setPassword(value);
  }

  public java.lang.String email_;
  /**
   * <code>optional string email = 1;</code>
   */
  public final void setEmail(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    email_ = value;
    // Forces the next getSerializedSize to recount; without it, a length cached before the email
    // changed would be reported.
    memoizedSerializedSize = -1;
  }

  public java.lang.String password_;
  /**
   * <code>optional string password = 2;</code>
   */
  public final void setPassword(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    password_ = value;
    memoizedSerializedSize = -1;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Only non-empty strings are emitted, each length-delimited, in field order 1 then 2;
    // getSerializedSize must skip exactly the same cases.
    if (!email_.isEmpty()) {
      output.writeString(1, email_);
    }
    if (!password_.isEmpty()) {
      output.writeString(2, password_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size is not computed yet. The setters here reset the cached value to -1.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: a 5-byte email costs 1 tag byte + 1 length byte + 5 = 7, and a 2-byte password
    // costs 1 + 1 + 2 = 4, so the cached total is 11.
    size = 0;
    if (!email_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, email_);
    }
    if (!password_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, password_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Protobuf type {@code com.norvofen.everestbackend.account.AuthRequest}
   */
    public static Builder newBuilder() {
        // Starts from the frozen default, so a new builder begins with both fields empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static AuthRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<AuthRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AuthRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public String getEmail() {
    return email_;
  }

  public String getPassword() {
    return password_;
  }


  /**
   * copyOnWrite runs before each change so that a message already returned by build() is left
   * untouched.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.norvofen.everestbackend.account.AuthRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norvofen.everestbackend.account.AuthRequest)
      com.norvofen.everestbackend.account.AuthRequestOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getEmail() {
      return instance.getEmail();
    }

    public String getPassword() {
      return instance.getPassword();
    }

    public Builder setEmail(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }

    public Builder setPassword(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.setPassword(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.norvofen.everestbackend.account.AuthRequest)
  }
  /**
   * The base class routes its generic operations through this switch; a MethodToInvoke with no
   * case here ends in UnsupportedOperationException.
   */
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.norvofen.everestbackend.account.AuthRequest();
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
        // arg0 is the visitor and arg1 the other message; for each field the visitor gets both
        // sides' presence (non-empty) and value, and its result replaces this field.
        Visitor visitor = (Visitor) arg0;
        com.norvofen.everestbackend.account.AuthRequest other = (com.norvofen.everestbackend.account.AuthRequest) arg1;
        email_ = visitor.visitString(
            !email_.isEmpty(), email_,
            !other.email_.isEmpty(), other.email_);
        password_ = visitor.visitString(
            !password_.isEmpty(), password_,
            !other.password_.isEmpty(), other.password_);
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
            // A tag is (field number << 3) | wire type: 10 is field 1 and 18 is field 2, both wire
            // type 2 (length-delimited); 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; skipField returns false at an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Throws InvalidProtocolBufferException on malformed UTF-8; if field 1 appears
                // twice, the later value wins.
                java.lang.String s = input.readStringRequireUtf8();

                email_ = s;
                break;
              }
              case 18: {
                java.lang.String s = input.readStringRequireUtf8();

                password_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the parse error, carrying this partly
          // filled message, travels as the cause of a RuntimeException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return, so once its loop ends it falls through to this case and
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, together with the volatile PARSER field, creates
        // the parser once even when the first calls are concurrent.
        if (PARSER == null) {    synchronized (com.norvofen.everestbackend.account.AuthRequest.class) {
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


  // @@protoc_insertion_point(class_scope:com.norvofen.everestbackend.account.AuthRequest)
  public static final com.norvofen.everestbackend.account.AuthRequest DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen; every template lookup (builders, parsers, marshallers)
    // reads this field.
    DEFAULT_INSTANCE = new AuthRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static volatile com.google.protobuf.Parser<AuthRequest> PARSER;
}
