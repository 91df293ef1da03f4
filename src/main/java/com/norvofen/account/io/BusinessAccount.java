/*
 * Holds a business account record as a protocol-buffer lite message and converts it to and from
 * the wire format. The record has eleven string fields, a nested Location, a repeated tag list and
 * two flags. The lite runtime drives everything through dynamicMethod: parsing creates a fresh
 * mutable instance and fills it through MERGE_FROM_STREAM, merging goes through VISIT, and
 * freezing goes through MAKE_IMMUTABLE. writeTo and getSerializedSize walk the same fields in
 * field-number order and skip the same default values, so the two must always change together. A
 * single shared, frozen DEFAULT_INSTANCE seeds builders and the lazily built PARSER.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.norvofen.everestbackend.account.Location;

import app.helpers.CommonHelper;

import java.io.IOException;

public final class BusinessAccount extends GeneratedMessageLite<
        BusinessAccount,
        BusinessAccount.Builder> implements
        BusinessAccountOrBuilder {
    /**
     * Built on the first GET_PARSER request and published through this volatile field, so other
     * threads see a fully constructed parser.
     */
    public static volatile Parser<BusinessAccount> PARSER;
    /**
     * Shared template whose fields keep their defaults: empty strings, a null location, an empty
     * list and false flags. The static block freezes it right after creation, so it must never be
     * modified.
     */
    public static final BusinessAccount DEFAULT_INSTANCE = new BusinessAccount();
    /**
     * Touched only in VISIT, where a merge ORs the other message's bits into this one.
     */
    public int bitField0_;
    public String name_ = "";
    public String email_ = "";
    public String mobile_ = "";
    public String website_ = "";
    public String panNumber_ = "";
    public String category_ = "";
    public String description_ = "";
    public String logoImageUrl_ = "";
    /**
     * Null means absent, so writeTo and getSerializedSize test for null rather than for emptiness.
     */
    public Location location_;
    public String facebookUrl_ = "";
    public String twitterUrl_ = "";
    public String instagramUrl_ = "";
    /**
     * Starts as the shared empty list. Parsing swaps in a mutable copy before the first add, and
     * MAKE_IMMUTABLE freezes it.
     */
    public Internal.ProtobufList<String> tag_ = emptyProtobufList();
    public boolean verified_;
    public boolean active_;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists here. This
        // call reaches MAKE_IMMUTABLE and freezes its tag list.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public BusinessAccount() {
    }

    public static Builder newBuilder() {
        // The builder is seeded from the default instance, so every field starts at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static BusinessAccount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<BusinessAccount> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BusinessAccount parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Fields absent from data keep their defaults. Malformed input throws
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BusinessAccount,
                    BusinessAccount.Builder> implements
            BusinessAccountOrBuilder {
        public Builder() {
            // The runtime gets the builder's working copy by asking the default instance for
            // NEW_MUTABLE_INSTANCE, so the shared template itself is never edited.
            super(DEFAULT_INSTANCE);
        }


    }


    @java.lang.Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BusinessAccount();
            }
            case IS_INITIALIZED: {
                // Any non-null result tells the runtime the message is initialized. No field is
                // checked here.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the tag list needs freezing, because Java strings and booleans are already
                // immutable values.
                tag_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new BusinessAccount.Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the other message. Each visit call decides which
                // side's value to keep, and for strings a non-empty value counts as set.
                Visitor visitor = (Visitor) arg0;
                BusinessAccount other = (BusinessAccount) arg1;
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                email_ = visitor.visitString(!email_.isEmpty(), email_,
                        !other.email_.isEmpty(), other.email_);
                mobile_ = visitor.visitString(!mobile_.isEmpty(), mobile_,
                        !other.mobile_.isEmpty(), other.mobile_);
                website_ = visitor.visitString(!website_.isEmpty(), website_,
                        !other.website_.isEmpty(), other.website_);
                panNumber_ = visitor.visitString(!panNumber_.isEmpty(), panNumber_,
                        !other.panNumber_.isEmpty(), other.panNumber_);
                category_ = visitor.visitString(!category_.isEmpty(), category_,
                        !other.category_.isEmpty(), other.category_);
                description_ = visitor.visitString(!description_.isEmpty(), description_,
                        !other.description_.isEmpty(), other.description_);
                logoImageUrl_ = visitor.visitString(!logoImageUrl_.isEmpty(), logoImageUrl_,
                        !other.logoImageUrl_.isEmpty(), other.logoImageUrl_);
                // The nested message is handed to the visitor whole; null on either side means
                // absent.
                location_ = (Location) visitor.visitMessage(location_, other.location_);
                facebookUrl_ = visitor.visitString(!facebookUrl_.isEmpty(), facebookUrl_,
                        !other.facebookUrl_.isEmpty(), other.facebookUrl_);
                twitterUrl_ = visitor.visitString(!twitterUrl_.isEmpty(), twitterUrl_,
                        !other.twitterUrl_.isEmpty(), other.twitterUrl_);
                instagramUrl_ = visitor.visitString(!instagramUrl_.isEmpty(), instagramUrl_,
                        !other.instagramUrl_.isEmpty(), other.instagramUrl_);
                // The lists are passed whole to the visitor, which combines them during a merge
                // instead of choosing one.
                tag_ = visitor.visitList(tag_, other.tag_);
                // For proto3 booleans the value doubles as its own presence flag, so false counts
                // as unset.
                verified_ = visitor.visitBoolean(verified_, verified_,
                        other.verified_, other.verified_);
                active_ = visitor.visitBoolean(active_, active_,
                        other.active_, other.active_);
                // Bits are merged only for a real merge, not for any other visitor.
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // Each tag is (field number << 3) | wire type. For example, 10 is field 1
                        // length-delimited, 112 is field 14 varint, and 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Bytes that are not valid UTF-8 are rejected with
                                // InvalidProtocolBufferException rather than decoded loosely.
                                String s = input.readStringRequireUtf8();

                                // If a singular string field occurs more than once, the later
                                // value overwrites the earlier one.
                                name_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                email_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                mobile_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                website_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                panNumber_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                category_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                description_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                logoImageUrl_ = s;
                                break;
                            }
                            case 74: {
                                // Tag 74 is field 9. If a Location was already read, the new one
                                // is merged on top of it, so repeated occurrences combine instead
                                // of replacing each other.
                                Location.Builder subBuilder = null;
                                if (location_ != null) {
                                    subBuilder = location_.toBuilder();
                                }
                                location_ = input.readMessage(Location.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(location_);
                                    // buildPartial keeps the merged value without running an
                                    // initialization check.
                                    location_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                facebookUrl_ = s;
                                break;
                            }
                            case 90: {
                                String s = input.readStringRequireUtf8();

                                twitterUrl_ = s;
                                break;
                            }
                            case 98: {
                                String s = input.readStringRequireUtf8();

                                instagramUrl_ = s;
                                break;
                            }
                            case 106: {
                                String s = input.readStringRequireUtf8();
                                // The list may still be the shared frozen empty list, so it is
                                // copied into a mutable list before the first add.
                                if (!tag_.isModifiable()) {
                                    tag_ = GeneratedMessageLite.mutableCopy(tag_);
                                }
                                // Each occurrence of tag 106 appends one entry, so the wire order
                                // is preserved.
                                tag_.add(s);
                                break;
                            }
                            case 112: {
                                verified_ = input.readBool();
                                break;
                            }
                            case 120: {

                                active_ = input.readBool();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the error travels wrapped
                    // in an unchecked one, carrying the partially filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are converted to InvalidProtocolBufferException, so
                    // callers see a single error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached both directly and by fall-through after a successful parse. In the parse
                // case the data has already been stored in this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. The outer unsynchronized check keeps later calls
                // lock-free, and the inner check stops two threads from each building a parser.
                if (PARSER == null) {
                    synchronized (BusinessAccount.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {

        // Proto3 defaults are not written: empty strings, a null location and false flags. Each
        // test here must match the one in getSerializedSize, or the declared size and the written
        // bytes disagree.
        if (!name_.isEmpty()) {
            output.writeString(1, name_);
        }
        if (!email_.isEmpty()) {
            output.writeString(2, email_);
        }
        if (!mobile_.isEmpty()) {
            output.writeString(3, mobile_);
        }
        if (!website_.isEmpty()) {
            output.writeString(4, website_);
        }
        if (!panNumber_.isEmpty()) {
            output.writeString(5, panNumber_);
        }
        if (!category_.isEmpty()) {
            output.writeString(6, category_);
        }
        if (!description_.isEmpty()) {
            output.writeString(7, description_);
        }
        if (!logoImageUrl_.isEmpty()) {
            output.writeString(8, logoImageUrl_);
        }
        if (location_ != null) {
            output.writeMessage(9, location_);
        }
        if (!facebookUrl_.isEmpty()) {
            output.writeString(10, facebookUrl_);
        }
        if (!twitterUrl_.isEmpty()) {
            output.writeString(11, twitterUrl_);
        }
        if (!instagramUrl_.isEmpty()) {
            output.writeString(12, instagramUrl_);
        }
        // Each entry is written as its own record with tag 13.
        for (int i = 0; i < tag_.size(); i++) {
            output.writeString(13, tag_.get(i));
        }
        if (verified_) {
            output.writeBool(14, verified_);
        }
        if (active_) {
            output.writeBool(15, active_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means not yet computed. Once set, later calls return the cached value, so the result
        // reflects the fields as they were at the first call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!name_.isEmpty()) {
            // Example: name_ "Acme" costs 1 tag byte + 1 length byte + 4 data bytes = 6.
            size += CodedOutputStream.computeStringSize(1, name_);
        }
        if (!email_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, email_);
        }
        if (!mobile_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, mobile_);
        }
        if (!website_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, website_);
        }
        if (!panNumber_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, panNumber_);
        }
        if (!category_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, category_);
        }
        if (!description_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, description_);
        }
        if (!logoImageUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, logoImageUrl_);
        }
        if (location_ != null) {
            size += CodedOutputStream.computeMessageSize(9, location_);
        }
        if (!facebookUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, facebookUrl_);
        }
        if (!twitterUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, twitterUrl_);
        }
        if (!instagramUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, instagramUrl_);
        }
        int dataSize = 0;
        for (int i = 0; i < tag_.size(); i++) {
            // Counts the length prefix plus data, without the tag. For ["a", "bc"], dataSize is
            // (1+1) + (1+2) = 5.
            dataSize += CodedOutputStream.computeStringSizeNoTag(tag_.get(i));
        }
        // one tag byte per repeated entry
        size = tag_.size() * 1 + (size + dataSize);
        if (verified_) {
            // Only reached when true, which matches writeTo skipping false flags.
            size = CommonHelper.addFieldSize(14, verified_, 1, size);
        }
        if (active_) {
            size = CommonHelper.addFieldSize(15, active_, 1, size);
        }
        // Stored so the early return at the top serves later calls.
        memoizedSerializedSize = size;
        return size;
    }


}
