/*
 * Holds two strings and an int, named parent, page size and page token, as fields 1 to 3 of a
 * protobuf lite message, and handles their wire encoding, size, parsing and building. Each field
 * counts as unset at its default, an empty string or 0: writeTo and getSerializedSize skip it and
 * VISIT reports it as absent. The string setters reject null, which keeps the strings non-null for
 * the isEmpty() calls in those methods; the Builder reaches these setters after copyOnWrite.
 * Parsing, merging and parser creation run through dynamicMethod, starting from the immutable
 * DEFAULT_INSTANCE built at class load.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code ListEverestObjectsRequest}
 */
public  final class ListEverestObjectsRequest extends
        GeneratedMessageLite<
        ListEverestObjectsRequest, ListEverestObjectsRequest.Builder> implements
                ListEverestObjectsRequestOrBuilder {
    /**
     * Set lazily by GET_PARSER under a class lock; volatile so other threads see the completed
     * parser.
     */
    public static volatile Parser<ListEverestObjectsRequest> PARSER;

    /**
     * The strings start as "" rather than null because writeTo, getSerializedSize() and VISIT call
     * isEmpty() on them without a null check.
     */
    public ListEverestObjectsRequest() {
        parent_ = "";
        pageToken_ = "";
    }
    // Field 1
    public String parent_;

    /**
     * Rejects null because the serializers call isEmpty() on this field; an empty string is
     * allowed and means unset.
     */
    public final void setParent(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        parent_ = value;
    }

    // Field 2
    public int pageSize_;

    // Field 3
    public String pageToken_;

    /**
     * Same null rule as setParent; an empty token is left off the wire.
     */
    public final void setPageToken(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        pageToken_ = value;
    }

    public static Builder newBuilder() {
        // The Builder starts from the default instance: empty strings and a page size of 0.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Empty strings and a zero page size are the defaults and are left off the wire, so a
        // receiver cannot tell 0 or "" from unset. Keep these conditions identical to those in
        // getSerializedSize().
        if (!parent_.isEmpty()) {
            output.writeString(1, parent_);
        }
        if (pageSize_ != 0) {
            output.writeInt32(2, pageSize_);
        }
        if (!pageToken_.isEmpty()) {
            output.writeString(3, pageToken_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!parent_.isEmpty()) {
            // Example: a parent of "abc" adds 1 tag byte, 1 length byte and 3 UTF-8 bytes, so 5.
            size += CodedOutputStream
                    .computeStringSize(1, parent_);
        }
        if (pageSize_ != 0) {
            // A varint: a page size of 10 adds 2 bytes, but a negative value is sign-extended to
            // 10 bytes, so -1 adds 11.
            size += CodedOutputStream
                    .computeInt32Size(2, pageSize_);
        }
        if (!pageToken_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, pageToken_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    // Dispatches the generated message operations (visit, parse, builders, parser)
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                Visitor visitor =
                        (Visitor) arg0;
                ListEverestObjectsRequest other = (ListEverestObjectsRequest) arg1;
                // Each presence flag treats an empty string or 0 as absent, so a merge takes the
                // other message's value only where that value is non-empty or nonzero, and
                // otherwise keeps this one.
                parent_ = visitor
                        .visitString(!parent_.isEmpty(), parent_,
                                !other.parent_.isEmpty(), other.parent_);
                pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
                        other.pageSize_ != 0, other.pageSize_);
                pageToken_ = visitor
                        .visitString(!pageToken_.isEmpty(), pageToken_,
                                !other.pageToken_.isEmpty(), other.pageToken_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited string;
                            // readStringRequireUtf8 throws on bytes that are not valid UTF-8.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                parent_ = s;
                                break;
                            }
                            // Tag 16 is (2 << 3) | 0, field 2 as a varint; any int, negative
                            // included, is stored with no range check.
                            case 16: {

                                pageSize_ = input.readInt32();
                                break;
                            }
                            // Tag 26 is (3 << 3) | 2, field 3; as with the other fields, a
                            // repeated occurrence replaces the earlier value.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                pageToken_ = s;
                                break;
                            }
                            default: {
                                // Other tags set no field here. The loop ends only when input.skipField
                                // returns false.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as an unchecked RuntimeException around an
                        // InvalidProtocolBufferException that holds this partly filled request.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ListEverestObjectsRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking, so the parser is built once even when several threads
                // ask for it at the same moment.
                if (PARSER == null) {
                    synchronized (ListEverestObjectsRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final ListEverestObjectsRequest DEFAULT_INSTANCE;

    static {
        // Built once at class load; the constructor gives it empty strings and the page size
        // defaults to 0, so all three fields read as unset.
        DEFAULT_INSTANCE = new ListEverestObjectsRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Protobuf type {@code ListEverestObjectsRequest}
     */
    public static ListEverestObjectsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ListEverestObjectsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ListEverestObjectsRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Empty input gives empty strings and a page size of 0; malformed bytes or invalid UTF-8
        // throw InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public String getParent() {
        return parent_;
    }

    public int getPageSize() {
        return pageSize_;
    }

    public String getPageToken() {
        return pageToken_;
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ListEverestObjectsRequest, Builder> implements
            ListEverestObjectsRequestOrBuilder {
        // Construct using ListEverestObjectsRequest.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getParent() {
            return instance.getParent();
        }

        public int getPageSize() {
            return instance.getPageSize();
        }

        public String getPageToken() {
            return instance.getPageToken();
        }

        public Builder setParent(
                String value) {
            copyOnWrite();
            // Passing null throws NullPointerException from setParent, after copyOnWrite() has
            // already run.
            instance.setParent(value);
            return this;
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            // No range check: 0 leaves the field off the wire, and negative values are written as
            // 10-byte varints.
            instance.pageSize_ = value;
            return this;
        }

        public Builder setPageToken(
                String value) {
            copyOnWrite();
            instance.setPageToken(value);
            return this;
        }
    }
}
