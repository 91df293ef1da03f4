package com.norvofen.everestbackend.account;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.WireFormat;

import app.helpers.CommonHelper;

import java.io.IOException;
import java.util.Map;

/**
 * Holds eight string fields, two booleans, two varint longs, a string-to-string map (field 9) and
 * a repeated BusinessInfo list (field 10). A field that holds "", false or 0 is not written, so it
 * reads back as unset.
 */
public final class UserProfile extends GeneratedMessageLite<UserProfile,
        UserProfile.Builder> implements UserProfileOrBuilder {
  public static final UserProfile DEFAULT_INSTANCE;
  public static volatile Parser<UserProfile> PARSER;
  public MapFieldLite<String, String> metadata_;
  public String name_;
  public String phone_;
  public String address_;
  public boolean enabled_;
  public String photoUrl_;
  public String city_;
  public String country_;
  public String state_;
  public long createdAt_;
  public long updatedAt_;
  public boolean verified_;
  public int bitField0_;
  public Internal.ProtobufList<BusinessInfo> businesses_;

  public UserProfile(){
    metadata_ = MapFieldLite.a;
    name_ = "";
    phone_ = "";
    address_ = "";
    photoUrl_ = "";
    city_ = "";
    country_ = "";
    state_ = "";
    // The cast goes through the raw type so the assignment compiles whatever the element type of
    // ProtobufArrayList.b is.
    businesses_ = (Internal.ProtobufList<BusinessInfo>) (Internal.ProtobufList) ProtobufArrayList.b;
  }

  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserProfile();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // With these flags cleared, the next stream merge or addAllBusinesses first replaces the
        // field with the result of the call guarded by the same flag, and only then adds to it.
        metadata_.b = false;
        ((AbstractProtobufList) businesses_).a = false;
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UserProfile other = (UserProfile) arg1;
        // Each string passes "non-empty" as its presence flag, so an empty string counts as unset
        // on either side.
        name_ = visitor.a(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
        phone_ = visitor.a(!phone_.isEmpty(), phone_, !other.phone_.isEmpty(), other.phone_);
        address_ = visitor.a(!address_.isEmpty(), address_, !other.address_.isEmpty(), other.address_);
        // A boolean is its own presence flag, so false counts as unset.
        enabled_ = visitor.a(enabled_, enabled_, other.enabled_, other.enabled_);
        photoUrl_ = visitor.a(!photoUrl_.isEmpty(), photoUrl_, !other.photoUrl_.isEmpty(), other.photoUrl_);
        city_ = visitor.a(!city_.isEmpty(), city_, !other.city_.isEmpty(), other.city_);
        country_ = visitor.a(!country_.isEmpty(), country_, !other.country_.isEmpty(), other.country_);
        state_ = visitor.a(!state_.isEmpty(), state_, !other.state_.isEmpty(), other.state_);
        metadata_ = visitor.a(metadata_, other.metadata_);
        businesses_ = visitor.a(businesses_, other.businesses_);
        verified_ = visitor.a(verified_, verified_, other.verified_, other.verified_);
        createdAt_ = visitor.a(createdAt_ != 0, createdAt_, other.createdAt_ != 0,
                other.createdAt_);
        updatedAt_ = visitor.a(updatedAt_ != 0, updatedAt_, other.updatedAt_ != 0,
                other.updatedAt_);
        if (visitor == MergeFromVisitor.a) {
          // Only a merge visit combines the presence bits. Other visitors leave bitField0_ as it
          // is.
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.j();
            // A tag is the field number times 8 plus the wire type. For example, 10 = 1×8+2
            // (length-delimited), 32 = 4×8+0 (varint) and 104 = 13×8+0. A scalar that repeats in
            // the stream is overwritten, so the last one wins.
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 10: {
                name_ = input.i();
                break;
              }
              case 18: {
                phone_ = input.i();
                break;
              }
              case 26: {
                address_ = input.i();
                break;
              }
              case 32: {
                enabled_ = input.a();
                break;
              }
              case 42: {
                photoUrl_ = input.i();
                break;
              }
              case 50: {
                city_ = input.i();
                break;
              }
              case 58: {
                country_ = input.i();
                break;
              }
              case 66: {
                state_ = input.i();
                break;
              }
              case 74: {
                if (!metadata_.b) {
                  metadata_ = metadata_.b();
                }
                MetadataDefaultEntryHolder.DEFAULT_ENTRY.a(metadata_, input, extensionRegistry);
                break;
              }
              case 82: {
                // Each tag-82 record appends one element. The list keeps stream order, and
                // repeated records add to it rather than replace it.
                if (!((AbstractProtobufList) businesses_).a) {
                  businesses_ = GeneratedMessageLite.a(businesses_);
                }
                businesses_.add(
                        input.a(BusinessInfo.DEFAULT_INSTANCE.g(),
                                extensionRegistry));
                break;
              }
              case 88: {
                verified_ = input.a();
                break;
              }
              case 96: {
                createdAt_ = input.g();
                break;
              }
              case 104: {
                updatedAt_ = input.g();
                break;
              }
              default: {
                // A false result ends the parse the same way tag 0 does.
                if (!input.f(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Every read error reaches the caller as a RuntimeException wrapping
            // InvalidProtocolBufferException. An IOException keeps only its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(
                e.getMessage()).a(this));
          }
        }
        // fall through
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (UserProfile.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Rejecting null keeps every string field non-null. writeTo, getSerializedSize and VISIT rely on
   * this when they call isEmpty.
   */
  public final void setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    name_ = value;
  }

  public final void setPhone(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    phone_ = value;
  }

  public final void setAddress(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    address_ = value;
  }

  public final void setPhotoUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    photoUrl_ = value;
  }

  public final void setCity(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    city_ = value;
  }

  public final void setCountry(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    country_ = value;
  }

  public final void setState(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    state_ = value;
  }

  public static void assignName(UserProfile profile, String value) {
    profile.setName(value);
  }

  public static void assignPhotoUrl(UserProfile profile, String value) {
    profile.setPhotoUrl(value);
  }

  public static void assignCity(UserProfile profile, String value) {
    profile.setCity(value);
  }

  public static void assignCountry(UserProfile profile, String value) {
    profile.setCountry(value);
  }

  public static void assignState(UserProfile profile, String value) {
    profile.setState(value);
  }

  public static void assignPhone(UserProfile profile, String value) {
    profile.setPhone(value);
  }

  public static void assignAddress(UserProfile profile, String value) {
    profile.setAddress(value);
  }

  /**
   * A primitive cannot be null, so there is no check here, unlike the string assigners.
   */
  public static void assignEnabled(UserProfile profile, boolean value) {
    profile.enabled_ = value;
  }

  public static void assignVerified(UserProfile profile, boolean value) {
    profile.verified_ = value;
  }

  /**
   * This uses the same guard as the stream merge, so the values are added to a list that has
   * passed that check. Elements already present are kept.
   */
  public static void addAllBusinesses(UserProfile profile, Iterable values) {
    if (!((AbstractProtobufList) profile.businesses_).a) {
      profile.businesses_ = GeneratedMessageLite.a(profile.businesses_);
    }
    AbstractMessageLite.Builder.a(values, profile.businesses_);
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (!name_.isEmpty()) {
      output.b(1, name_);
    }
    if (!phone_.isEmpty()) {
      output.b(2, phone_);
    }
    if (!address_.isEmpty()) {
      output.b(3, address_);
    }
    if (enabled_) {
      output.a(4, enabled_);
    }
    if (!photoUrl_.isEmpty()) {
      output.b(5, photoUrl_);
    }
    if (!city_.isEmpty()) {
      output.b(6, city_);
    }
    if (!country_.isEmpty()) {
      output.b(7, country_);
    }
    if (!state_.isEmpty()) {
      output.b(8, state_);
    }
    // Each map entry is written as its own field-9 record, in entrySet order. An empty map writes
    // nothing.
    for (Map.Entry<String, String> entry : metadata_.entrySet()) {
      MetadataDefaultEntryHolder.DEFAULT_ENTRY.a(output, 9, entry.getKey(), entry.getValue());
    }
    // Each element becomes one field-10 record, in index order. This loop must stay in step with
    // the matching loop in getSerializedSize.
    for (int i = 0; i < businesses_.size(); i++) {
      output.b(10, businesses_.get(i));
    }
    if (verified_) {
      output.a(11, verified_);
    }
    if (createdAt_ != 0) {
      output.d(12, createdAt_);
    }
    if (updatedAt_ != 0) {
      output.d(13, updatedAt_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size;
    // Any value other than -1 is returned unchanged. The total is stored back at the end.
    size = c;
    if (size != -1){
      return size;
    }
    size = 0;
    if (!name_.isEmpty()) {
      size += CodedOutputStream.a(1, name_);
    }
    if (!phone_.isEmpty()) {
      size += CodedOutputStream.a(2, phone_);
    }
    if (!address_.isEmpty()) {
      size += CodedOutputStream.a(3, address_);
    }
    if (enabled_) {
      // returns the running total with this field's size included
      size = CommonHelper.protoSize(4, enabled_,1,size);
    }
    if (!photoUrl_.isEmpty()) {
      size += CodedOutputStream.a(5, photoUrl_);
    }
    if (!city_.isEmpty()) {
      size += CodedOutputStream.a(6, city_);
    }
    if (!country_.isEmpty()) {
      size += CodedOutputStream.a(7, country_);
    }
    if (!state_.isEmpty()) {
      size += CodedOutputStream.a(8, state_);
    }
    for (Map.Entry<String, String> entry : metadata_.entrySet()) {
      size += MetadataDefaultEntryHolder.DEFAULT_ENTRY.a(9, entry.getKey(), entry.getValue());
    }
    for (int i = 0; i < businesses_.size(); i++) {
      size += CodedOutputStream.a(10, businesses_.get(i));
    }
    if (verified_) {
      size = CommonHelper.protoSize(11, verified_,1,size);
    }
    if (createdAt_ != 0) {
      size += CodedOutputStream.a(12, createdAt_);
    }
    if (updatedAt_ != 0) {
      size += CodedOutputStream.a(13, updatedAt_);
    }
    c = size;
    return size;
  }
  public static final class Builder extends GeneratedMessageLite.Builder<
      UserProfile, Builder> implements
      UserProfileOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  private static final class MetadataDefaultEntryHolder {
    public static final MapEntryLite<
            String, String> DEFAULT_ENTRY =
            new MapEntryLite<>(
                            WireFormat.FieldType.STRING,
                            "",
                            WireFormat.FieldType.STRING,
                            "");

    public MetadataDefaultEntryHolder() {
    }
  }

  static {
    // DEFAULT_INSTANCE is set only here, at the end of class initialization. Builder() and the
    // parser both read it, so neither may run before this block.
    DEFAULT_INSTANCE = new UserProfile();
    DEFAULT_INSTANCE.h();
  }
}
