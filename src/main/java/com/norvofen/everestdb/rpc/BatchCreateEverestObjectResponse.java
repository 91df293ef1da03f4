/*
 * Carries four scalar results (app id, bucket, usn and modified) as protobuf fields 1 to 4 and
 * encodes them by hand. writeTo and getSerializedSize both omit a field that holds its default, an
 * empty string or 0, so the two must test the same conditions. dynamicMethod's stream case reads
 * the fields back by tag and leaves any absent field at its default. A merge keeps this message's
 * value unless the other message holds a non-default one. A frozen DEFAULT_INSTANCE seeds builders
 * and parsing.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class BatchCreateEverestObjectResponse extends
        GeneratedMessageLite<BatchCreateEverestObjectResponse, BatchCreateEverestObjectResponse.Builder> implements
        BatchCreateEverestObjectResponseOrBuilder {

    public static final BatchCreateEverestObjectResponse DEFAULT_INSTANCE;
    public static volatile Parser<BatchCreateEverestObjectResponse> PARSER;

    /**
     * Field 1; the empty string counts as absent and is never written.
     */
    public String appId_ = "";

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Example: appId_ "ab" takes 4 bytes: one tag byte, a length byte of 2, then the two
        // characters.
        if (!this.appId_.isEmpty()) {
            output.writeString(1, this.appId_);
        }
        if (!this.bucket_.isEmpty()) {
            output.writeString(2, this.bucket_);
        }
        // Zero is the default and writes nothing; usn_ 5 writes tag 24 and one varint byte, 2
        // bytes in all.
        if (this.usn_ != 0L) {
            output.writeInt64(3, this.usn_);
        }
        if (this.modified_ != 0L) {
            output.writeInt64(4, this.modified_);
        }
    }

    // serialized size, memoized in the inherited field memoizedSerializedSize
    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached value is never cleared here, so the fields must
        // not change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.appId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, this.appId_);
        }
        if (!this.bucket_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, this.bucket_);
        }
        if (this.usn_ != 0L) {
            // computeInt64Size counts 10 varint bytes for any negative long, so a negative usn_
            // costs 11 bytes including the tag.
            size += CodedOutputStream
                    .computeInt64Size(3, this.usn_);
        }
        if (this.modified_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, this.modified_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BatchCreateEverestObjectResponse();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Holds only strings and longs, with no lists or sub-messages, so there is nothing
                // to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                BatchCreateEverestObjectResponse other = (BatchCreateEverestObjectResponse) arg1;
                // visitString takes presence flags; with the merge visitor, other's value replaces
                // this one only when it is non-empty, so merging in a default message changes
                // nothing.
                this.appId_ = visitor.visitString(
                        !this.appId_.isEmpty(), this.appId_,
                        !other.appId_.isEmpty(), other.appId_);
                this.bucket_ = visitor.visitString(
                        !this.bucket_.isEmpty(), this.bucket_,
                        !other.bucket_.isEmpty(), other.bucket_);
                this.usn_ = visitor.visitLong(
                        this.usn_ != 0L, this.usn_,
                        other.usn_ != 0L, other.usn_);
                this.modified_ = visitor.visitLong(
                        this.modified_ != 0L, this.modified_,
                        other.modified_ != 0L, other.modified_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 means the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags are field << 3 | wire type: 10 and 18 are fields 1 and 2,
                            // length-delimited; 24 and 32 are fields 3 and 4, read as varints.
                            case 10: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException, which the
                                // catch below wraps.
                                String s = input.readStringRequireUtf8();

                                this.appId_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                this.bucket_ = s;
                                break;
                            }
                            case 24: {

                                // If the same field appears twice in the input, the later value
                                // overwrites the earlier one.
                                this.usn_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                this.modified_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped; an end-group tag makes skipField
                                // return false, and reading then stops.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wraps a parse error in a RuntimeException that carries this partly filled
                    // message; IOExceptions are converted first.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage())
                                    .setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class object, so one parser is shared by all
                // callers.
                if (PARSER == null) {    synchronized (BatchCreateEverestObjectResponse.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }
    /**
     * Field 2. Its place in the class does not matter, because every instance field gets its "" or
     * 0 before the constructor body runs, including for DEFAULT_INSTANCE.
     */
    public String bucket_ = "";

    static {
        // Created and frozen once when the class loads, and shared by newBuilder, parser and
        // parseFrom.
        DEFAULT_INSTANCE = new BatchCreateEverestObjectResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static BatchCreateEverestObjectResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<BatchCreateEverestObjectResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BatchCreateEverestObjectResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    /**
     * Declares no field setters, so a builder from newBuilder keeps DEFAULT_INSTANCE's empty and
     * zero values unless inherited methods such as mergeFrom change them.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<BatchCreateEverestObjectResponse, Builder> implements
            BatchCreateEverestObjectResponseOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Field 3, an int64 where 0 counts as absent; modified_ below is field 4 with the same rule.
     */
    public long usn_;
    public long modified_;
}
