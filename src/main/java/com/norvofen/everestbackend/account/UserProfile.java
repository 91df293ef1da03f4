/*
 * Holds a user's profile as a protobuf-lite message: numbered fields 1 to 20 of strings, booleans
 * and 64-bit numbers, plus a string-to-string map (field 9) and a repeated BusinessInfo list
 * (field 10). writeTo and getSerializedSize walk the same fields in number order and skip empty
 * strings, false and zero, so an unset and a default value look alike on the wire. dynamicMethod
 * serves the library's hooks for parsing, merging, freezing and the shared default instance and
 * parser. Builder changes a private copy through copyOnWrite and reaches that copy's setters
 * through the static assign helpers.
 */
package com.norvofen.everestbackend.account;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import app.helpers.CommonHelper;

import java.io.IOException;
import java.util.Map;

public final class UserProfile extends GeneratedMessageLite<UserProfile,
        UserProfile.Builder> implements UserProfileOrBuilder {
  /**
   * Frozen in the static block at the end of the class, which makes its map and list immutable;
   * builders and parseFrom start from it.
   */
  public static final UserProfile DEFAULT_INSTANCE;
  public static volatile Parser<UserProfile> PARSER;
  /**
   * Starts as the shared empty map field, which is immutable, so parsing takes a mutable copy
   * before adding the first entry.
   */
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
  /**
   * Free text the user wrote about themselves (field 14).
   */
  public String about_ = "";
  /**
   * Address of the cover photo (field 15).
   */
  public String coverPhoto_ = "";
  /**
   * First name, or the display name where there is no first name (field 16).
   */
  public String firstName_ = "";
  /**
   * E-mail address (field 17).
   */
  public String email_ = "";
  /**
   * User id of the sign-in provider (field 18).
   */
  public String uid_ = "";
  /**
   * User name (field 19).
   */
  public String userName_ = "";
  /**
   * Whether the profile is suspended (field 20); false is not written.
   */
  public boolean suspended_;

  /**
   * Gives each string field a non-null empty value, since writeTo, getSerializedSize and VISIT
   * call isEmpty on all of them.
   */
  public UserProfile(){
    metadata_ = MapFieldLite.emptyMapField();
    name_ = "";
    phone_ = "";
    address_ = "";
    photoUrl_ = "";
    city_ = "";
    country_ = "";
    state_ = "";
    // The shared empty list is immutable, so it is copied before the first add.
    businesses_ = emptyProtobufList();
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
        // Freezes the map and list so the default instance and built messages cannot be changed
        // through them; strings and scalars have nothing to freeze.
        metadata_.makeImmutable();
        businesses_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UserProfile other = (UserProfile) arg1;
        // Strings count as present when non-empty: on merge a non-empty value from other replaces
        // this one and an empty one keeps the current value, so a merge cannot clear a string.
        this.about_ = visitor.visitString(!this.about_.isEmpty(), this.about_, !other.about_.isEmpty(), other.about_);
        this.coverPhoto_ = visitor.visitString(!this.coverPhoto_.isEmpty(), this.coverPhoto_, !other.coverPhoto_.isEmpty(), other.coverPhoto_);
        this.firstName_ = visitor.visitString(!this.firstName_.isEmpty(), this.firstName_, !other.firstName_.isEmpty(), other.firstName_);
        this.email_ = visitor.visitString(!this.email_.isEmpty(), this.email_, !other.email_.isEmpty(), other.email_);
        this.uid_ = visitor.visitString(!this.uid_.isEmpty(), this.uid_, !other.uid_.isEmpty(), other.uid_);
        this.userName_ = visitor.visitString(!this.userName_.isEmpty(), this.userName_, !other.userName_.isEmpty(), other.userName_);
        // Booleans use their own value as presence, so on merge a true in other sets the flag and
        // a false leaves this value as it is.
        this.suspended_ = visitor.visitBoolean(this.suspended_, this.suspended_, other.suspended_, other.suspended_);
        name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
        phone_ = visitor.visitString(!phone_.isEmpty(), phone_, !other.phone_.isEmpty(), other.phone_);
        address_ = visitor.visitString(!address_.isEmpty(), address_, !other.address_.isEmpty(), other.address_);
        enabled_ = visitor.visitBoolean(enabled_, enabled_, other.enabled_, other.enabled_);
        photoUrl_ = visitor.visitString(!photoUrl_.isEmpty(), photoUrl_, !other.photoUrl_.isEmpty(), other.photoUrl_);
        city_ = visitor.visitString(!city_.isEmpty(), city_, !other.city_.isEmpty(), other.city_);
        country_ = visitor.visitString(!country_.isEmpty(), country_, !other.country_.isEmpty(), other.country_);
        state_ = visitor.visitString(!state_.isEmpty(), state_, !other.state_.isEmpty(), other.state_);
        // On merge the entries of other are put over this map and the businesses of other are
        // appended to this list.
        metadata_ = visitor.visitMap(metadata_, other.metadata_);
        businesses_ = visitor.visitList(businesses_, other.businesses_);
        verified_ = visitor.visitBoolean(verified_, verified_, other.verified_, other.verified_);
        // A zero timestamp counts as unset and never overwrites a value on merge.
        createdAt_ = visitor.visitLong(createdAt_ != 0, createdAt_, other.createdAt_ != 0,
                other.createdAt_);
        updatedAt_ = visitor.visitLong(updatedAt_ != 0, updatedAt_, other.updatedAt_ != 0,
                other.updatedAt_);
        if (visitor == MergeFromVisitor.INSTANCE) {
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
            // Each tag is the field number times 8 plus the wire type: 114 is 14*8+2, a
            // length-delimited string, and 160 is 20*8+0, a varint bool; the cases are matched by
            // value, so their order does not matter.
            int tag = input.readTag();
            switch (tag) {
              case 114: {
                this.about_ = input.readStringRequireUtf8();
                break;
              }
              case 122: {
                this.coverPhoto_ = input.readStringRequireUtf8();
                break;
              }
              case 130: {
                this.firstName_ = input.readStringRequireUtf8();
                break;
              }
              case 138: {
                this.email_ = input.readStringRequireUtf8();
                break;
              }
              case 146: {
                this.uid_ = input.readStringRequireUtf8();
                break;
              }
              case 154: {
                this.userName_ = input.readStringRequireUtf8();
                break;
              }
              case 160: {
                this.suspended_ = input.readBool();
                break;
              }
              // readTag returns 0 at end of input, which ends the loop.
              case 0: {
                done = true;
                break;
              }
              case 10: {
                name_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                phone_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                address_ = input.readStringRequireUtf8();
                break;
              }
              case 32: {
                enabled_ = input.readBool();
                break;
              }
              case 42: {
                photoUrl_ = input.readStringRequireUtf8();
                break;
              }
              case 50: {
                city_ = input.readStringRequireUtf8();
                break;
              }
              case 58: {
                country_ = input.readStringRequireUtf8();
                break;
              }
              case 66: {
                state_ = input.readStringRequireUtf8();
                break;
              }
              case 74: {
                // Each tag 74 carries one key and value entry; the holder's default entry decodes
                // it and puts it into the map, so a repeated key keeps the last value read.
                if (!metadata_.isMutable()) {
                  metadata_ = metadata_.mutableCopy();
                }
                MetadataDefaultEntryHolder.DEFAULT_ENTRY.parseInto(metadata_, input, extensionRegistry);
                break;
              }
              case 82: {
                // The list may still be the shared empty list or a frozen one, so it is copied
                // before the first add; each tag 82 appends one BusinessInfo in stream order.
                if (!businesses_.isModifiable()) {
                  businesses_ = GeneratedMessageLite.mutableCopy(businesses_);
                }
                businesses_.add(
                        input.readMessage(BusinessInfo.DEFAULT_INSTANCE.getParserForType(),
                                extensionRegistry));
                break;
              }
              case 88: {
                verified_ = input.readBool();
                break;
              }
              case 96: {
                // Tags 96 and 104 are plain varints; readInt64 keeps negative values, which take
                // 10 bytes on the wire.
                createdAt_ = input.readInt64();
                break;
              }
              case 104: {
                updatedAt_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also ends the message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so errors leave wrapped in
            // RuntimeException with the partly parsed profile attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Built on first request; the volatile field and the lock keep two threads from each
        // making and publishing a parser.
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
   * Rejects null so the field keeps a value isEmpty can be called on; the other string setters
   * below follow the same rule.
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

  /**
   * The assign helpers let Builder change its working copy through a static call; the string ones
   * inherit the setters' null check.
   */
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

  public static void assignEnabled(UserProfile profile, boolean value) {
    profile.enabled_ = value;
  }

  public static void assignVerified(UserProfile profile, boolean value) {
    profile.verified_ = value;
  }

  /**
   * Copies the list first when it is the shared empty list or a frozen one, then appends the
   * values after the existing entries in iteration order.
   */
  public static void addAllBusinesses(UserProfile profile, Iterable values) {
    if (!profile.businesses_.isModifiable()) {
      profile.businesses_ = GeneratedMessageLite.mutableCopy(profile.businesses_);
    }
    AbstractMessageLite.addAll(values, profile.businesses_);
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in number order, each only when it differs from its default, so an
    // all-default profile with no map entries or businesses writes zero bytes.
    if (!name_.isEmpty()) {
      output.writeString(1, name_);
    }
    if (!phone_.isEmpty()) {
      output.writeString(2, phone_);
    }
    if (!address_.isEmpty()) {
      output.writeString(3, address_);
    }
    if (enabled_) {
      output.writeBool(4, enabled_);
    }
    if (!photoUrl_.isEmpty()) {
      output.writeString(5, photoUrl_);
    }
    if (!city_.isEmpty()) {
      output.writeString(6, city_);
    }
    if (!country_.isEmpty()) {
      output.writeString(7, country_);
    }
    if (!state_.isEmpty()) {
      output.writeString(8, state_);
    }
    // Each map entry is written as its own field-9 record holding key and value, in the map's
    // iteration order.
    for (Map.Entry<String, String> entry : metadata_.entrySet()) {
      MetadataDefaultEntryHolder.DEFAULT_ENTRY.serializeTo(output, 9, entry.getKey(), entry.getValue());
    }
    // Each business becomes a separate field-10 record in list order; an empty list writes
    // nothing.
    for (int i = 0; i < businesses_.size(); i++) {
      output.writeMessage(10, businesses_.get(i));
    }
    if (verified_) {
      output.writeBool(11, verified_);
    }
    if (createdAt_ != 0) {
      output.writeInt64(12, createdAt_);
    }
    if (updatedAt_ != 0) {
      output.writeInt64(13, updatedAt_);
    }
    if (!this.about_.isEmpty()) {
      output.writeString(14, this.about_);
    }
    if (!this.coverPhoto_.isEmpty()) {
      output.writeString(15, this.coverPhoto_);
    }
    if (!this.firstName_.isEmpty()) {
      output.writeString(16, this.firstName_);
    }
    if (!this.email_.isEmpty()) {
      output.writeString(17, this.email_);
    }
    if (!this.uid_.isEmpty()) {
      output.writeString(18, this.uid_);
    }
    if (!this.userName_.isEmpty()) {
      output.writeString(19, this.userName_);
    }
    if (this.suspended_) {
      output.writeBool(20, this.suspended_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size;
    // -1 means not yet computed; once set, later calls return the cached total without reading the
    // fields again.
    size = memoizedSerializedSize;
    if (size != -1){
      return size;
    }
    size = 0;
    if (!name_.isEmpty()) {
      // computeStringSize counts tag, length prefix and UTF-8 bytes: a name of "Ann" adds 1 + 1 +
      // 3 = 5 bytes.
      size += CodedOutputStream.computeStringSize(1, name_);
    }
    if (!phone_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, phone_);
    }
    if (!address_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, address_);
    }
    if (enabled_) {
      // returns the running total with this field's size included
      size = CommonHelper.protoSize(4, enabled_,1,size);
    }
    if (!photoUrl_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, photoUrl_);
    }
    if (!city_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(6, city_);
    }
    if (!country_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(7, country_);
    }
    if (!state_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(8, state_);
    }
    // Each entry is measured as its own field-9 message, matching the one record per entry that
    // writeTo emits.
    for (Map.Entry<String, String> entry : metadata_.entrySet()) {
      size += MetadataDefaultEntryHolder.DEFAULT_ENTRY.computeMessageSize(9, entry.getKey(), entry.getValue());
    }
    for (int i = 0; i < businesses_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(10, businesses_.get(i));
    }
    if (verified_) {
      size = CommonHelper.protoSize(11, verified_,1,size);
    }
    if (createdAt_ != 0) {
      size += CodedOutputStream.computeInt64Size(12, createdAt_);
    }
    if (updatedAt_ != 0) {
      size += CodedOutputStream.computeInt64Size(13, updatedAt_);
    }
    if (!this.about_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(14, this.about_);
    }
    if (!this.coverPhoto_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(15, this.coverPhoto_);
    }
    // From field 16 on the tag value exceeds 127 and needs two bytes: field 16 has tag 130, so a
    // firstName of "Ann" adds 2 + 1 + 3 = 6 bytes.
    if (!this.firstName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(16, this.firstName_);
    }
    if (!this.email_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(17, this.email_);
    }
    if (!this.uid_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(18, this.uid_);
    }
    if (!this.userName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(19, this.userName_);
    }
    if (this.suspended_) {
      // A true flag costs 3 bytes here: two for tag 160 and one for the value.
      size += com.google.protobuf.CodedOutputStream.computeBoolSize(20, this.suspended_);
    }
    memoizedSerializedSize = size;
    return size;
  }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UserProfile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserProfile parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public String getAbout() {
    return about_;
  }

  public String getCoverPhoto() {
    return coverPhoto_;
  }

  public String getFirstName() {
    return firstName_;
  }

  public String getEmail() {
    return email_;
  }

  public String getUid() {
    return uid_;
  }

  public String getUserName() {
    return userName_;
  }

  public boolean getSuspended() {
    return suspended_;
  }


  public String getName() {
    return name_;
  }

  public String getPhone() {
    return phone_;
  }

  public String getAddress() {
    return address_;
  }

  public boolean getEnabled() {
    return enabled_;
  }

  public String getPhotoUrl() {
    return photoUrl_;
  }

  public String getCity() {
    return city_;
  }

  public String getCountry() {
    return country_;
  }

  public String getState() {
    return state_;
  }

  public long getCreatedAt() {
    return createdAt_;
  }

  public long getUpdatedAt() {
    return updatedAt_;
  }

  public boolean getVerified() {
    return verified_;
  }

  /**
   * Returns the list itself, with no copy; once the message is frozen that list is immutable.
   */
  public java.util.List<BusinessInfo> getBusinessesList() {
    return businesses_;
  }

  /**
   * Returns a read-only view, so callers cannot change the map through it, while later changes to
   * the map still show through.
   */
  public java.util.Map<String, String> getMetadataMap() {
    return java.util.Collections.unmodifiableMap(metadata_);
  }


  /**
   * Reads photoUrl_ under a second name, the same value getPhotoUrl returns.
   */
  public String getPhoto() {
    return photoUrl_;
  }

  /**
   * The same list getBusinessesList returns.
   */
  public java.util.List<BusinessInfo> getBusinessInfoList() {
    return businesses_;
  }


  /**
   * Wraps a working UserProfile in instance; each setter calls copyOnWrite before changing it, so
   * a message already built from this builder is left as it was.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<
      UserProfile, Builder> implements
      UserProfileOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * Getters read the working copy directly and never call copyOnWrite.
     */
    public String getPhoto() {
      return instance.getPhoto();
    }

    public java.util.List<BusinessInfo> getBusinessInfoList() {
      return instance.getBusinessInfoList();
    }

    public String getAbout() {
      return instance.getAbout();
    }

    public String getCoverPhoto() {
      return instance.getCoverPhoto();
    }

    public String getFirstName() {
      return instance.getFirstName();
    }

    public String getEmail() {
      return instance.getEmail();
    }

    public String getUid() {
      return instance.getUid();
    }

    public String getUserName() {
      return instance.getUserName();
    }

    public boolean getSuspended() {
      return instance.getSuspended();
    }

    public String getName() {
      return instance.getName();
    }

    public String getPhone() {
      return instance.getPhone();
    }

    public String getAddress() {
      return instance.getAddress();
    }

    public boolean getEnabled() {
      return instance.getEnabled();
    }

    public String getPhotoUrl() {
      return instance.getPhotoUrl();
    }

    public String getCity() {
      return instance.getCity();
    }

    public String getCountry() {
      return instance.getCountry();
    }

    public String getState() {
      return instance.getState();
    }

    public long getCreatedAt() {
      return instance.getCreatedAt();
    }

    public long getUpdatedAt() {
      return instance.getUpdatedAt();
    }

    public boolean getVerified() {
      return instance.getVerified();
    }

    public java.util.List<BusinessInfo> getBusinessesList() {
      return instance.getBusinessesList();
    }

    public java.util.Map<String, String> getMetadataMap() {
      return instance.getMetadataMap();
    }

    /**
     * null is checked before copyOnWrite, so a rejected call leaves the builder untouched.
     */
    public Builder setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.setName(value);
      return this;
    }

    /**
     * The photo address goes into photoUrl (field 5).
     */
    public Builder setPhoto(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.setPhotoUrl(value);
      return this;
    }

    public Builder setVerified(boolean value) {
      copyOnWrite();
      UserProfile.assignVerified(instance, value);
      return this;
    }

    public Builder setEnabled(boolean value) {
      copyOnWrite();
      UserProfile.assignEnabled(instance, value);
      return this;
    }

    /**
     * Replaces the business list (field 10) with the given infos, in their order.
     */
    public Builder setBusinessInfo(java.util.List<BusinessInfo> values) {
      copyOnWrite();
      // Resetting to the shared empty list makes addAllBusinesses copy it before adding, so
      // earlier businesses are dropped and the new entries go into a fresh list.
      instance.businesses_ = emptyProtobufList();
      UserProfile.addAllBusinesses(instance, values);
      return this;
    }

    public Builder setAbout(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      // Unlike setName this writes the field directly; the null check above keeps the same no-null
      // rule.
      instance.about_ = value;
      return this;
    }

    public Builder setCoverPhoto(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.coverPhoto_ = value;
      return this;
    }

    public Builder setFirstName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.firstName_ = value;
      return this;
    }

    public Builder setEmail(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.email_ = value;
      return this;
    }

    public Builder setUid(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.uid_ = value;
      return this;
    }

    public Builder setUserName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.userName_ = value;
      return this;
    }

    public Builder setSuspended(boolean value) {
      copyOnWrite();
      instance.suspended_ = value;
      return this;
    }

  }
  /**
   * Holds the entry template for the metadata map, with string keys and string values; Java
   * creates it the first time a map entry is parsed, written or measured.
   */
  private static final class MetadataDefaultEntryHolder {
    public static final MapEntryLite<
            String, String> DEFAULT_ENTRY =
            MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

    public MetadataDefaultEntryHolder() {
    }
  }

  static {
    // makeImmutable runs MAKE_IMMUTABLE, freezing the shared instance's map and list, so code that
    // starts from it must copy them before changing them.
    DEFAULT_INSTANCE = new UserProfile();
    DEFAULT_INSTANCE.makeImmutable();
  }
}
